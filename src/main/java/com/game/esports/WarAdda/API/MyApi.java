/*
 * Declares the app's HTTP endpoints as a Retrofit service. Retrofit generates the implementation
 * (callers get it with create(MyApi.class) on the APIClient instance), and each method only builds
 * a Call that the caller must enqueue or execute to send the request. Relative paths resolve
 * against that client's base URL. @Path and @Query values fill the URL, @Field values go into a
 * form body, @Part values into a multipart body, and @Body objects go through the client's
 * converter. Responses are parsed into the model type named in each Call, except where
 * ResponseBody is asked for and the raw body comes back.
 */
package com.game.esports.WarAdda.API;

import com.game.esports.WarAdda.model.ApiResponse;
import com.game.esports.WarAdda.model.AppModel;
import com.game.esports.WarAdda.model.ApplyCouponResponse;
import com.game.esports.WarAdda.model.BannerModel;
import com.game.esports.WarAdda.model.ChangePasswordRequest;
import com.game.esports.WarAdda.model.CheckEmailPhoneResponse;
import com.game.esports.WarAdda.model.CheckEmailResponse;
import com.game.esports.WarAdda.model.CheckJoinedResponse;
import com.game.esports.WarAdda.model.CouponResponse;
import com.game.esports.WarAdda.model.ForgetPasswordRequest;
import com.game.esports.WarAdda.model.ForgetPasswordResponse;
import com.game.esports.WarAdda.model.GameModel;
import com.game.esports.WarAdda.model.JoinedMatchResponse;
import com.game.esports.WarAdda.model.Joined_Match_Model;
import com.game.esports.WarAdda.model.LoginResponse;
import com.game.esports.WarAdda.model.LotteryJoinedResponse;
import com.game.esports.WarAdda.model.LotteryModel;
import com.game.esports.WarAdda.model.MatchResponse;
import com.game.esports.WarAdda.model.MatchRulesResponse;
import com.game.esports.WarAdda.model.NotificationModel;
import com.game.esports.WarAdda.model.OtpVerifyRequest;
import com.game.esports.WarAdda.model.OtpVerifyResponse;
import com.game.esports.WarAdda.model.PaymentModel;
import com.game.esports.WarAdda.model.ResultResponse;
import com.game.esports.WarAdda.model.SliderModel;
import com.game.esports.WarAdda.model.TicketResponse;
import com.game.esports.WarAdda.model.TransactionModel;
import com.game.esports.WarAdda.model.TransactionResponse;
import com.game.esports.WarAdda.model.User;
import com.game.esports.WarAdda.model.UserResponse;
import com.game.esports.WarAdda.model.VideoModel;
import com.game.esports.WarAdda.model.Winner_Model;
import com.game.esports.WarAdda.model.WithdrawModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyApi {
    /**
     * Sends both ids as query parameters, so userId 7 and matchId 12 request
     * match/joinuser/checkjoined?userId=7&matchid=12. The lottery overload further down shares
     * this name and is told apart only by its HashMap parameter.
     */
    @GET("match/joinuser/checkjoined")
    Call<CheckJoinedResponse> checkIfUserJoined(
            @Query("userId") long userId,
            @Query("matchid") long matchId
    );

    /**
     * The id replaces the {userId} placeholder, so 42 requests users/transaction/42.
     */
    @GET("users/transaction/{userId}")
    Call<TransactionResponse> fetchUserTransaction(@Path("userId") long userId);

    /**
     * Every field is a String, so the caller formats amount and date itself and the server
     * receives exactly that text. The UPI and bank fields are sent together in one form.
     */
    @FormUrlEncoded
    @POST("withdraw/store")
    Call<WithdrawModel> storeWithdraw(
            @Field("userId") String userId,
            @Field("amount") String amount,
            @Field("username") String username,
            @Field("emailId") String emailId,
            @Field("phoneno") String phoneno,
            @Field("date") String date,
            @Field("upiId") String upiId,
            @Field("bankname") String bankname,
            @Field("accountno") String accountno,
            @Field("ifsccode") String ifsccode,
            @Field("holdername") String holdername,
            @Field("status") String status,
            @Field("method") String method
    );
    /**
     * The map is serialized by the client's converter as the request body. The same
     * users/update/{id} path takes a multipart form in updateProfileWithImage.
     */
    @POST("users/update/{id}")
    Call<UserResponse> updateUser(@Path("id") long id, @Body Map<String, Object> body);
    /**
     * Takes the same nine fields as storeUserTransaction, but posts to transaction/store and
     * parses a different response type.
     */
    @FormUrlEncoded
    @POST("transaction/store")
    Call<ApiResponse> addDepositTransaction(
            @Field("userId") String userId,
            @Field("type") String type,
            @Field("email") String email,
            @Field("amount") String amount,
            @Field("date") String date,
            @Field("time") String time,
            @Field("transactionId") String transactionId,
            @Field("method") String method,
            @Field("status") String status
    );
    @GET("users/order-by-earning")
    Call<List<User>> getUsersOrderedByEarning();

    /**
     * The whole request object is converted into the body, while forgetPassword posts its own
     * request type to user/forgetpass.
     */
    @POST("change-forget-password")
    Call<ApiResponse> changeForgetPassword(@Body ChangePasswordRequest request);

    @GET("banner")
    Call<List<BannerModel>> fetchBanner();

    /**
     * Both values go into the query string. Retrofit leaves out any query parameter whose value is
     * null, so either one can be checked alone.
     */
    @GET("check-email-or-phone")
    Call<CheckEmailPhoneResponse> checkEmailOrPhoneExists(
            @Query("email") String email,
            @Query("phoneno") String phoneNo
    );


    /**
     * Numbers are sent in their default string form, so depositAmount 500 and bonusGiven 50 arrive
     * as deposit_amount=500.0 and bonus_given=50.0, while userId goes as an int and couponId as a
     * long.
     */
    @FormUrlEncoded
    @POST("coupons/store")
    Call<CouponResponse> storeCouponUsage(
            @Field("user_id") int userId,
            @Field("coupon_id") long couponId,
            @Field("deposit_amount") double depositAmount,
            @Field("bonus_given") double bonusGiven
    );
    /**
     * Sends the code together with the deposit it would apply to, and the response is parsed as an
     * ApplyCouponResponse.
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Call<ApplyCouponResponse> applyCoupon(
            @Field("coupon_code") String couponCode,
            @Field("deposit_amount") double depositAmount
    );
    @GET("coupons")
    Call<CouponResponse> getCoupons();
    @POST("user/forgetpass")
    Call<ForgetPasswordResponse> forgetPassword(
            @Body ForgetPasswordRequest request
    );
    /**
     * Sends an empty POST and returns the raw ResponseBody unparsed, which the caller should close
     * after reading.
     */
    @POST("users/logout")
    Call<ResponseBody> logout();
    @POST("verify-otp")
    Call<OtpVerifyResponse> verifyOtp(@Body OtpVerifyRequest request);
    @GET("app-setting")
    Call<ArrayList<AppModel>> fetchAppSetting();
    /**
     * Each RequestBody becomes a form-data part named by its annotation. The unnamed image part
     * must already carry its own name and filename, as MultipartBody.Part.createFormData sets
     * them.
     */
    @Multipart
    @POST("create_ticket.php")
    Call<TicketResponse> createTicket(
            @Part("user_id") RequestBody userId,
            @Part("issue_type") RequestBody issueType,
            @Part("description") RequestBody description,
            @Part("match_no") RequestBody matchNo,
            @Part("ign") RequestBody ign,
            @Part("date") RequestBody date,
            @Part MultipartBody.Part image  // <--- PHOTO YAHAN AAYEGI
    );

    // Tickets List Karne ka Function
    @FormUrlEncoded
    @POST("get_tickets.php")
    Call<TicketResponse> getTickets(
            @Field("user_id") String userId
    );

    @GET("games")
    Call<ArrayList<GameModel>> fetchGameSetting();

    @GET("latest-notification")
    Call<NotificationModel> fetchLatestNotification();

    @GET("payment-setting")
    Call<ArrayList<PaymentModel>> fetchPaymentSetting();

    @GET("sliders")
    Call<List<SliderModel>> fetchSlider();

    @GET("user/profile/{userId}")
    Call<ApiResponse> fetchProfileData(
            @Path("userId") long userId
    );

    @GET("match/joineduser/{matchid}")
    Call<ArrayList<Joined_Match_Model>> fetchMatchJoinedUsers(
            @Path("matchid") long matchid
    );
    /**
     * The header value is sent exactly as passed, so any prefix the server expects must already be
     * inside authToken. This is the only endpoint that takes a header as a parameter.
     */
    @FormUrlEncoded
    @POST("users/update-fcm")
    Call<ResponseBody> updateFcmToken(
            @Header("Authorization") String authToken,
            @Field("fcm_token") String fcmToken
    );
    @GET("videos")
    Call<ArrayList<VideoModel>> fetchVideos();
    @GET("check-email")
    Call<CheckEmailResponse> checkEmailExists(@Query("email") String email);

    /**
     * Uses the same path as updateUser, but as multipart so a photo can go along with the three
     * text parts. The result is left as a raw ResponseBody.
     */
    @Multipart
    @POST("users/update/{id}")
    Call<ResponseBody> updateProfileWithImage(
            @Path("id") long userId,
            @Part("name") RequestBody name,
            @Part("username") RequestBody username,
            @Part("phoneno") RequestBody phone,
            @Part MultipartBody.Part image
    );

    @GET("results")
    Call<ResultResponse> fetchResultMatchData(
            @Query("gamename") String gameName
    );

    @GET("results/joineduser/{matchid}")
    Call<ArrayList<Winner_Model>> fetchResultMatchUserData(
            @Path("matchid") long matchid
    );

    @GET("notification")
    Call<ArrayList<NotificationModel>> fetchNotification();

    /**
     * Retrofit URL-encodes the path value, so a game name containing a space stays in one segment
     * with the space as %20.
     */
    @GET("matchrules/{gamename}")
    Call<MatchRulesResponse> fetchMatchRules(
            @Path("gamename") String gamename
    );

    @GET("lottery/joineduser/{lotteryid}")
    Call<LotteryJoinedResponse> fetchLotteryJoined(
            @Path("lotteryid") long lotteryid
    );

    /**
     * Shares the match endpoint with getMatchDataByGameName, and the query parameters present
     * decide the lookup. The boxed Long lets a null id drop matchid from the URL entirely.
     */
    @GET("match")
    Call<MatchResponse> getMatchDataById(
            @Query("matchid") Long matchid
    );

    /**
     * userId is a primitive long, so it is always sent alongside gamename.
     */
    @GET("match")
    Call<MatchResponse> getMatchDataByGameName(
            @Query("gamename") String gamename,
            @Query("user_id") long userId
    );

    @GET("lottery")
    Call<ArrayList<LotteryModel>> fetchLottery();

    /**
     * Overloads the GET checkIfUserJoined above. Here the ids travel in a converted map body to
     * the lottery path, and passing a HashMap selects this version.
     */
    @POST("lottery/joineduser/checkjoined")
    Call<CheckJoinedResponse> checkIfUserJoined(@Body HashMap<String, Object> body);

    /**
     * All values except lotteryid are caller-formatted strings, including totalPay and prize.
     */
    @FormUrlEncoded
    @POST("lottery/users/store")
    Call<JoinedMatchResponse> storeLotteryUser(
            @Field("lotteryid") long lotteryid,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phoneno") String phoneno,
            @Field("userId") String userId,
            @Field("date") String date,
            @Field("time") String time,
            @Field("totalPay") String totalPay,
            @Field("prize") String prize,
            @Field("status") String status
    );

    /**
     * Mixes number and text fields: matchid and userId go as long, slot_no as int, and kill, prize
     * and totalPay as caller-formatted strings.
     */
    @FormUrlEncoded
    @POST("match/users/store")
    Call<JoinedMatchResponse> storeMatchJoinedUser(
            @Field("matchid") long matchid,
            @Field("email") String email,
            @Field("username") String username,
            @Field("game_userId") String gameUserId,
            @Field("name") String name,
            @Field("gamename") String gamename,
            @Field("playerStatus") String playerStatus,
            @Field("kill") String kill,
            @Field("prize") String prize,
            @Field("totalPay") String totalPay,
            @Field("userId") long userId,
            @Field("joinedBy") String joinedBy,
            @Field("slot_no") int slotNo,
            @Field("position") String position
    );

    @GET("match/user-joined-list/{userId}")
    Call<MatchResponse> getMyJoinedMatches(@Path("userId") long userId);

    /**
     * Takes the same fields as addDepositTransaction, but posts under users/transaction/store and
     * parses a single TransactionModel.
     */
    @FormUrlEncoded
    @POST("users/transaction/store")
    Call<TransactionModel> storeUserTransaction(
            @Field("userId") String userId,
            @Field("type") String type,
            @Field("email") String email,
            @Field("amount") String amount,
            @Field("date") String date,
            @Field("time") String time,
            @Field("transactionId") String transactionId,
            @Field("method") String method,
            @Field("status") String status
    );

    /**
     * Balances and counters are longs sent as decimal text, so an account created with zero
     * balances posts depoBalance=0 and likewise for the others.
     */
    @FormUrlEncoded
    @POST("users/store")
    Call<User> registerUser(
            @Field("username") String username,
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("phoneno") String phoneno,
            @Field("profile") String profile,
            @Field("depoBalance") long depoBalance,
            @Field("winBalance") long winBalance,
            @Field("bonusBalance") long bonusBalance,
            @Field("referred") String referred,
            @Field("joinedDate") String joinedDate,
            @Field("loginVia") String loginVia,
            @Field("status") String status,
            @Field("totalKills") long totalKills,
            @Field("matchPlayed") long matchPlayed,
            @Field("referCode") String referCode,
            @Field("totalEarning") long totalEarning
    );

    /**
     * The credentials travel as form fields in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<LoginResponse> loginUser(
            @Field("username") String username,
            @Field("password") String password
    );

    @GET("checkReferral")
    Call<ApiResponse> checkReferral(
            @Query("referCode") String referCode
    );

    /**
     * userId is sent as a number alongside the current and new password.
     */
    @FormUrlEncoded
    @POST("changepass")
    Call<ApiResponse> changePassword(
            @Field("userId") long userId,
            @Field("currentPass") String currentPass,
            @Field("newPass") String newPass
    );

}
