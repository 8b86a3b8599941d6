/*
 * Runs the screen where a player confirms the slots picked earlier, enters an in-game name and ID
 * for each, and pays the entry fee from the wallet. onCreate reads the chosen slots from the
 * Intent and starts loadUserData, which fills in the balances and the fee that the join button
 * needs. A join click checks the visible rows and then chains requests: updateUser with the
 * leader's name and played count, then deductCoin, then saveSoloMatchData for row 1, then one
 * storeMatchJoinedUser call per teammate, whose answers are counted in teammateAnswered. A failure
 * after the fee is charged goes through rollbackCoinDeduction, and isJoining blocks Back for the
 * whole chain.
 */
package com.game.esports.WarAdda;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Activities.Add_Money_Activity;
import com.game.esports.WarAdda.databinding.ActivityMatchJoiningBinding;
import com.game.esports.WarAdda.model.ApiResponse;
import com.game.esports.WarAdda.model.JoinedMatchResponse;
import com.game.esports.WarAdda.model.TransactionModel;
import com.game.esports.WarAdda.model.User;
import com.game.esports.WarAdda.model.UserResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the join state in fields that the chained Retrofit callbacks share, so each step reads
 * balances, fees and counters that an earlier step wrote.
 */
public class MatchJoiningActivity extends AppCompatActivity {

    ActivityMatchJoiningBinding binding;
    /**
     * Team numbers as strings, parallel to checkboxNoList: index i of both lists describes the
     * slot shown in teamLayouts[i].
     */
    ArrayList<String> slotsNoList;
    ArrayList<String> checkboxNoList;
    String gamename;
    /**
     * Number of selected slots, read from the Intent with 0 as the default. It sets how many rows
     * are shown and, through handleMatchRegistration, how many teammate registrations follow.
     */
    int totalChecked;
    /**
     * entryFee is per player. totalFee is entryFee times totalChecked and is set only after
     * loadUserData succeeds, so it stays 0 until the profile arrives, and deductCoin treats 0 as a
     * free match.
     */
    long entryFee, totalFee;
    long matchId;
    ProgressDialog progressDialog;
    private MyApi myApi;
    /**
     * Wallet balances from the profile. They are refreshed from the updateUser response before
     * deductCoin splits the fee across them.
     */
    double depoBalance, bonusBalance, winBalance;
    /**
     * totalCoin is deposit plus winnings only, truncated to a long, so bonus never counts toward
     * affordability. requiredFee is the amount checked against it.
     */
    long totalCoin, requiredFee;
    long userId;
    String email, name;
    /**
     * True from the join click until the chain ends in a failure, and Back is ignored while it is
     * set. The success paths leave it set because the success dialog leads off this screen.
     */
    boolean isJoining = false;
    /**
     * Played count from the profile; the join click sends it plus 1.
     */
    long matchPlayed;
    // The balances from before the fee (null for a free match) and the teammates' registrations still to answer
    Map<String, Object> coinsBeforeFee;
    int teammatesLeft;
    /**
     * Set by any failed teammate answer and never cleared, so a single failure decides the outcome
     * once the last answer arrives.
     */
    boolean teammateFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMatchJoiningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Both lists are read without a null check, and the loop below indexes them up to
        // totalChecked, so each must hold at least that many entries.
        slotsNoList = getIntent().getStringArrayListExtra("selectedSlotNumbers"); //team numbers
        checkboxNoList = getIntent().getStringArrayListExtra("selectedPositions"); //position checkbox numbers
        totalChecked = getIntent().getIntExtra("totalSelection", 0); // max selected numbers
        gamename = getIntent().getStringExtra("gamename");
        entryFee = getIntent().getLongExtra("entryFee", 0);
        matchId = getIntent().getLongExtra("matchId", 0);

        // The join button stays hidden until loadUserData succeeds, so no click can happen before
        // the balances and totalFee are known.
        binding.pleaseWaitTxt.setVisibility(View.VISIBLE);
        binding.balanceInfoTxt.setVisibility(View.GONE);
        binding.joinBtn.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Joining Match");
        progressDialog.setMessage("Please Wait.....");
        progressDialog.setCancelable(false);

        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        // The user ID comes from stored preferences; a value of 0 or less makes loadUserData stop
        // early and saveSoloMatchData reject the join.
        userId = SharedPrefManager.getInstance(this).getUserId();

        loadUserData();

        // Rows exist for four slots only, so totalChecked must be between 0 and 4 to stay inside
        // these arrays.
        ConstraintLayout[] teamLayouts = {binding.team1Layout, binding.team2Layout, binding.team3Layout, binding.team4Layout};
        TextView[] teamTexts = {binding.teamNo1, binding.teamNo2, binding.teamNo3, binding.teamNo4};
        TextView[] positionTexts = {binding.positionNo1, binding.positionNo2, binding.positionNo3, binding.positionNo4};

        // Unhides one row per selected slot. For example, slots ["3","3"] with positions ["1","2"]
        // show "Team 3" twice, with positions 1 and 2. parseInt throws on a slot string that is
        // not a number.
        for (int i = 0; i < totalChecked; i++) {
            int team = Integer.parseInt(slotsNoList.get(i));
            String position = checkboxNoList.get(i);
            teamLayouts[i].setVisibility(View.VISIBLE);
            teamTexts[i].setText("Team " + team);
            positionTexts[i].setText(position + "");
        }

        binding.joinBtn.setOnClickListener(v -> {

            // A selection of 0 is treated as one player for this check and for validation, so
            // requiredFee is at least entryFee.
            int maxPlayers = Math.max(1, totalChecked);
            TextView[] usernames = {binding.username1, binding.username2, binding.username3, binding.username4};
            TextView[] gameIds = {binding.gameId1, binding.gameId2, binding.gameId3, binding.gameId4};
            String[] names = {"Player 1", "Player 2", "Player 3", "Player 4"};
            String[] ids = {"User ID 1", "User ID 2", "User ID 3", "User ID 4"};
            requiredFee = entryFee * maxPlayers;
            // The balance is checked again at click time because the button stays clickable even
            // when it reads Add Money. For example, entryFee 10 with 3 slots needs 30 from deposit
            // plus winnings.
            if (totalCoin < requiredFee) {
                Toast.makeText(this, "Not enough balance. Redirecting...", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(MatchJoiningActivity.this, Add_Money_Activity.class));
                return;
            }

            // One pass marks every error on every visible row, so each field shows its own
            // message, but only the first invalid view is kept for focus.
            View firstInvalidView = null;
            int firstErrorIndex = -1;

            for (int i = 0; i < maxPlayers; i++) {
                if (teamLayouts[i].getVisibility() == View.VISIBLE) {
                    TextView usernameTv = usernames[i];
                    TextView gameIdTv = (i < 4) ? gameIds[i] : null;

                    String user = (usernameTv != null && usernameTv.getText() != null) ? safeStr(usernameTv.getText().toString()) : "";
                    String gid = (gameIdTv != null && gameIdTv.getText() != null) ? safeStr(gameIdTv.getText().toString()) : "";

                    String userErrMsg = (i == 0) ? "Enter Username" : "Enter Player " + (i + 1) + " Username";
                    String idErrMsg = "Enter Player " + (i + 1) + " User ID";

                    // A name is rejected if it is blank, equals its placeholder ignoring case
                    // ("player 2" on row 2), or equals the field's hint, so a row the player never
                    // filled in fails.
                    if (isEmpty(user) || user.equalsIgnoreCase(names[i]) || equalsHint(usernameTv, user)) {
                        usernameTv.setError(userErrMsg);
                        if (firstErrorIndex == -1) {
                            firstErrorIndex = i;
                        }
                        if (firstInvalidView == null) firstInvalidView = usernameTv;
                    }

                    if (gameIdTv != null && (isEmpty(gid) || gid.equalsIgnoreCase(ids[i]) || equalsHint(gameIdTv, gid))) {
                        gameIdTv.setError(idErrMsg);
                        if (firstErrorIndex == -1) {
                            firstErrorIndex = i;
                        }
                        if (firstInvalidView == null) firstInvalidView = gameIdTv;
                    }
                }
            }

            // This returns before any request is sent, so a validation failure leaves the balances
            // and isJoining untouched.
            if (firstInvalidView != null) {
                firstInvalidView.requestFocus();
                Toast.makeText(this, "Please fill all player details", Toast.LENGTH_SHORT).show();
                return;
            }

            // The played count and the leader's name are written first, and the balances only
            // after that succeeds. rollbackCoinDeduction later restores only the balances.
            long updatedMatchPlayed = matchPlayed + 1;

            Map<String, Object> updatedDataMap = new HashMap<>();
            String raw1 = (binding.username1.getText() != null) ? binding.username1.getText().toString() : "";
            updatedDataMap.put("username", safeStr(raw1));
            updatedDataMap.put("matchPlayed", updatedMatchPlayed);

            // The guard is set before the first request so Back cannot leave mid-chain. Each
            // failure callback below clears it and dismisses the dialog.
            isJoining = true;
            progressDialog.show();
            myApi.updateUser(userId, updatedDataMap).enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Toast.makeText(MatchJoiningActivity.this, "Match Joined!", Toast.LENGTH_SHORT).show();
                        User now = response.body().getUser(); // the fee is taken from the balances of now, not of the screen's start
                        if (now != null) {
                            depoBalance = now.getDepoBalance();
                            winBalance = now.getWinBalance();
                            bonusBalance = now.getBonusBalance();
                            totalCoin = (long) (depoBalance + winBalance);
                        }
                        // Continues the chain; deductCoin skips the charge when totalFee is 0.
                        deductCoin();
                    } else {
                        progressDialog.dismiss();
                        isJoining = false;
                        try {
                            // errorBody().string() can throw IOException, which is swallowed so
                            // the toast still shows.
                            Log.e("API_ERROR", "Error response: " + (response.errorBody() != null ? response.errorBody().string() : ""));
                        } catch (IOException e) {
                        }
                        Toast.makeText(MatchJoiningActivity.this, "Failed to update user data.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    isJoining = false;
                    Log.e("RETROFIT_FAILURE", "Error cause: ", t);
                    Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        });

        // Attach click listeners
        binding.team1Layout.setOnClickListener(v -> addUsernameDialog(binding.username1, binding.gameId1));
        // Each row opens the same entry dialog, with that row's name and ID views as the targets.
        binding.team2Layout.setOnClickListener(v -> addUsernameDialog(binding.username2, binding.gameId2));
        binding.team3Layout.setOnClickListener(v -> addUsernameDialog(binding.username3, binding.gameId3));
        binding.team4Layout.setOnClickListener(v -> addUsernameDialog(binding.username4, binding.gameId4));
    }




    // --- Guard: prevent back when joining ---
    @Override
    public void onBackPressed() {
        // Back is refused only while isJoining is set; otherwise the default handling runs.
        if (isJoining) {
            Toast.makeText(this, "Please wait, joining process is running...", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Splits totalFee across the wallet and writes the new balances with updateUser, sending only
     * the keys that change. When bonus is at least 1, one coin of the fee comes from bonus; the
     * rest comes from deposit first and then from winnings. On success it records a "Match Fee"
     * transaction and registers the leader, passing along the pre-fee snapshot so a later failure
     * can restore it.
     */
    private void deductCoin() {
        if (totalFee == 0) {
            saveSoloMatchData(null);
            return;
        }

        // origCoins snapshots all three balances before any change; it is what
        // rollbackCoinDeduction writes back.
        Map<String, Object> updatedCoins = new HashMap<>();
        Map<String, Object> origCoins = new HashMap<>();
        origCoins.put("depoBalance", depoBalance);
        origCoins.put("bonusBalance", bonusBalance);
        origCoins.put("winBalance", winBalance);

        double newWinBalance;
        double newdepoBalance;
        double newBonusBalance;

        // Deposit covers the fee, with bonus. For example, fee 20, deposit 25 and bonus 3 give
        // deposit 25 - 19 = 6 and bonus 2.
        if (totalFee <= depoBalance && bonusBalance >= 1) {
            newdepoBalance = depoBalance - (totalFee - 1);
            newBonusBalance = bonusBalance - 1;
            updatedCoins.put("depoBalance", newdepoBalance);
            updatedCoins.put("bonusBalance", newBonusBalance);
        } else if (totalFee <= depoBalance) {
            newdepoBalance = depoBalance - totalFee;
            updatedCoins.put("depoBalance", newdepoBalance);
        } else if (totalFee <= totalCoin && bonusBalance >= 1) {
            double remainingFee = totalFee - 1 - depoBalance;
            newWinBalance = winBalance - remainingFee;
            newBonusBalance = bonusBalance - 1;
            updatedCoins.put("depoBalance", 0L);
            updatedCoins.put("bonusBalance", newBonusBalance);
            updatedCoins.put("winBalance", newWinBalance);
        } else if (totalFee <= totalCoin) {
            double remainingFee = totalFee - depoBalance;
            newWinBalance = winBalance - remainingFee;
            updatedCoins.put("depoBalance", 0L);
            updatedCoins.put("winBalance", newWinBalance);
        } else {
            progressDialog.dismiss();
            isJoining = false; // Reset guard
            Toast.makeText(this, "Not Enough Money", Toast.LENGTH_SHORT).show();
            return;
        }

        Call<UserResponse> call = myApi.updateUser(userId, updatedCoins);

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The transaction record is sent without waiting for it; its result only shows
                    // a toast and never stops the registration.
                    saveUsersTransactionDetails("Match Fee");
                    saveSoloMatchData(origCoins);
                } else {
                    progressDialog.dismiss();
                    isJoining = false; // Reset guard
                    Log.e("DeductCoinError", "Failed to deduct coins. Response: " + response.message());
                    Toast.makeText(MatchJoiningActivity.this, "Failed to deduct coins. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                progressDialog.dismiss();
                isJoining = false; // Reset guard
                Log.e("DeductCoinError", "API call failed: " + t.getMessage());
                Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the pre-fee balances back in one updateUser call, then logs a "Refund" transaction
     * for totalFee. On the paths that call it, it ends the chain, because both outcomes dismiss
     * the dialog and clear isJoining. A null or empty map returns at once without clearing them,
     * which is why callers check for null and reset those themselves.
     */
    private void rollbackCoinDeduction(Map<String, Object> origCoins) {
        if (origCoins == null || origCoins.isEmpty()) return;

        // Copies only the keys that are present; deductCoin always stores all three.
        Map<String, Object> restoreCoins = new HashMap<>();
        if (origCoins.containsKey("depoBalance"))
            restoreCoins.put("depoBalance", origCoins.get("depoBalance"));
        if (origCoins.containsKey("bonusBalance"))
            restoreCoins.put("bonusBalance", origCoins.get("bonusBalance"));
        if (origCoins.containsKey("winBalance"))
            restoreCoins.put("winBalance", origCoins.get("winBalance"));

        myApi.updateUser(userId, restoreCoins).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    saveUsersTransactionDetails("Refund");
                } else {
                    Toast.makeText(MatchJoiningActivity.this, "Failed to revert balance.", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
                isJoining = false; // Reset guard
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                isJoining = false; // Reset guard
            }
        });
    }

    /**
     * Registers row 1 as the leader with storeMatchJoinedUser. origCoins is null when no fee was
     * charged and otherwise holds the pre-fee balances. Each failure path either rolls back the
     * fee, which ends the chain, or, when there was no fee, dismisses the dialog and clears
     * isJoining itself. On success it disables the join button and passes the snapshot on to the
     * teammate stage.
     */
    private void saveSoloMatchData(Map<String, Object> origCoins) {
        if (gamename == null || matchId <= 0 || userId <= 0) {
            Toast.makeText(this, "Invalid match details. Please try again.", Toast.LENGTH_SHORT).show();
            if (origCoins != null) rollbackCoinDeduction(origCoins);
            else {
                isJoining = false; // Reset guard since nothing else will reset it
                progressDialog.dismiss();
            }
            return;
        }

        String user = binding.username1.getText().toString();
        String gameid = binding.gameId1.getText().toString();
        // The team number is parsed from the row label by dropping every non-digit: "Team 3"
        // becomes "3" and then 3. A label with no digit makes parseInt throw.
        int slots = Integer.parseInt(binding.teamNo1.getText().toString().replaceAll("[^0-9]", ""));
        String position = binding.positionNo1.getText().toString();

        // For the leader, the username fills both the player slot and the leader-name slot; the
        // teammate calls put row 1's name in the leader-name slot instead.
        myApi.storeMatchJoinedUser(matchId, email, user, gameid, name, gamename, "Expert", "0", "0", String.valueOf(entryFee), userId, user, slots, position)
                .enqueue(new Callback<JoinedMatchResponse>() {
                    @Override
                    public void onResponse(Call<JoinedMatchResponse> call, Response<JoinedMatchResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().success) {
                                binding.joinText.setText("Already Joined");
                                binding.joinBtn.setBackgroundResource(R.drawable.btn_false);
                                binding.joinBtn.setClickable(false);
                                Toast.makeText(MatchJoiningActivity.this, "Joined Successfully...", Toast.LENGTH_SHORT).show();
                                // Kept in a field because the teammate callbacks that may need a
                                // refund do not receive the snapshot as an argument.
                                coinsBeforeFee = origCoins;
                                handleMatchRegistration(); // success path
                            } else {
                                Toast.makeText(MatchJoiningActivity.this, response.body().message, Toast.LENGTH_LONG).show();
                                if (origCoins != null) rollbackCoinDeduction(origCoins);
                                else {
                                    progressDialog.dismiss();
                                    isJoining = false;
                                }
                            }
                        } else {
                            if (origCoins != null) rollbackCoinDeduction(origCoins);
                            else {
                                progressDialog.dismiss();
                                isJoining = false;
                            }
                            try {
                                // Falls back to the HTTP status message when there is no error
                                // body.
                                String errorBody = response.errorBody() != null ? response.errorBody().string() : response.message();
                                Log.e("JoinMatchError", "Error Response: " + errorBody);
                                Toast.makeText(MatchJoiningActivity.this, "Failed: " + errorBody, Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JoinedMatchResponse> call, Throwable t) {
                        Log.e("JoinMatchError", "API call failed: " + t.getMessage());
                        if (origCoins != null) rollbackCoinDeduction(origCoins);
                        else {
                            progressDialog.dismiss();
                            isJoining = false;
                        }
                        Toast.makeText(MatchJoiningActivity.this, "Failed to join: " + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Starts one registration per teammate row, rows 2 to 4, all at once. teammatesLeft counts the
     * answers still due, and teammateAnswered decides the outcome when it reaches 0. A one-slot
     * match is already complete here, so it shows the success dialog directly.
     */
    private void handleMatchRegistration() {
        if (totalChecked > 0) {
            // For a trio, 3 - 1 = 2 answers are awaited, one from joinUsers2 and one from
            // joinUsers3.
            teammatesLeft = totalChecked - 1;
            if (totalChecked == 2) {
                joinUsers2();
                Toast.makeText(this, "Register Duo Match", Toast.LENGTH_SHORT).show();
            } else if (totalChecked == 3) {
                joinUsers2();
                joinUsers3();
                Toast.makeText(this, "Register Trio Match", Toast.LENGTH_SHORT).show();
            } else if (totalChecked == 4) {
                joinUsers2();
                joinUsers3();
                joinUsers4();
                Toast.makeText(this, "Register Squad Match", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Match Joining Successfully...", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                successDialog();
            }
        } else {
            // Only reached with totalChecked 0, in which case totalFee is 0, deductCoin charged
            // nothing and there is nothing to refund.
            Toast.makeText(this, "Please fill in at least one username.", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            isJoining = false;
        }
    }

    /**
     * Registers row 2 under the leader's account, email and entry fee, with row 1's username as
     * the leader name. Each outcome reports to teammateAnswered exactly once, which keeps the
     * countdown accurate.
     */
    private void joinUsers2() {
        String user = binding.username2.getText().toString();
        String gameId2 = binding.gameId2.getText().toString();
        String leaderUsername = binding.username1.getText().toString();
        int teamNumber = Integer.parseInt(binding.teamNo2.getText().toString().replaceAll("[^0-9]", ""));
        String teamPosition = binding.positionNo2.getText().toString();

        myApi.storeMatchJoinedUser(matchId, email, user, gameId2, name, gamename, "Expert", "0", "0", String.valueOf(entryFee), userId, leaderUsername, teamNumber, teamPosition)
                .enqueue(new Callback<JoinedMatchResponse>() {
                    @Override
                    public void onResponse(Call<JoinedMatchResponse> call, Response<JoinedMatchResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            teammateAnswered(true);
                            Toast.makeText(MatchJoiningActivity.this, "Player 2nd Joined Successfully.", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(MatchJoiningActivity.this, "Failed to join the match. Please try again.", Toast.LENGTH_SHORT).show();
                            teammateAnswered(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<JoinedMatchResponse> call, Throwable t) {
                        Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        teammateAnswered(false);
                    }
                });
    }

    /**
     * Same as joinUsers2, for row 3.
     */
    private void joinUsers3() {
        String user = binding.username3.getText().toString();
        String leaderUsername = binding.username1.getText().toString();
        String gameId3 = binding.gameId3.getText().toString();
        int teamNumber = Integer.parseInt(binding.teamNo3.getText().toString().replaceAll("[^0-9]", ""));
        String teamPosition = binding.positionNo3.getText().toString();


        myApi.storeMatchJoinedUser(matchId, email, user, gameId3, name, gamename, "Expert", "0", "0", String.valueOf(entryFee), userId, leaderUsername, teamNumber, teamPosition)
                .enqueue(new Callback<JoinedMatchResponse>() {
                    @Override
                    public void onResponse(Call<JoinedMatchResponse> call, Response<JoinedMatchResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            teammateAnswered(true);
                            Toast.makeText(MatchJoiningActivity.this, "Player 3rd Joined Successfully.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MatchJoiningActivity.this, "Failed to join the match. Please try again.", Toast.LENGTH_SHORT).show();
                            teammateAnswered(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<JoinedMatchResponse> call, Throwable t) {
                        Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        teammateAnswered(false);
                    }
                });
    }

    /**
     * Same as joinUsers2, for row 4.
     */
    private void joinUsers4() {
        String user = binding.username4.getText().toString();
        String leaderUsername = binding.username1.getText().toString();
        String gameId4 = binding.gameId4.getText().toString();
        int teamNumber = Integer.parseInt(binding.teamNo4.getText().toString().replaceAll("[^0-9]", ""));
        String teamPosition = binding.positionNo4.getText().toString();


        myApi.storeMatchJoinedUser(matchId, email, user, gameId4, name, gamename, "Expert", "0", "0", String.valueOf(entryFee), userId, leaderUsername, teamNumber, teamPosition)
                .enqueue(new Callback<JoinedMatchResponse>() {
                    @Override
                    public void onResponse(Call<JoinedMatchResponse> call, Response<JoinedMatchResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            teammateAnswered(true);
                            Toast.makeText(MatchJoiningActivity.this, "Player 4th Joined Successfully.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MatchJoiningActivity.this, "Failed to join the match. Please try again.", Toast.LENGTH_SHORT).show();
                            teammateAnswered(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<JoinedMatchResponse> call, Throwable t) {
                        Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        teammateAnswered(false);
                    }
                });
    }

    /** Once every teammate's registration has answered: success, or the fee back when one failed. */
    private void teammateAnswered(boolean joined) {
        if (!joined) teammateFailed = true;
        // Pre-decrement: with 2 teammates, the first answer leaves 1 and returns, and the second
        // reaches 0 and goes on to decide.
        if (--teammatesLeft > 0) return;
        if (!teammateFailed) {
            progressDialog.dismiss();
            successDialog();
        } else if (coinsBeforeFee != null) rollbackCoinDeduction(coinsBeforeFee);
        else {
            progressDialog.dismiss();
            isJoining = false;
        }
    }

    /**
     * Shows a dialog for one row's username and game ID. Confirm writes both values, trimmed, into
     * the row's views, but only when neither is empty, so the join check later sees either real
     * values or the untouched placeholders. Cancel changes nothing.
     */
    private void addUsernameDialog(final TextView target, final TextView targetId) {
        // The parent is passed only so the inflated layout gets layout params; with attachToRoot
        // set to false, the view is not added to it.
        ConstraintLayout constraintLayout = findViewById(R.id.paymentSumConstraint);
        View view1 = LayoutInflater.from(MatchJoiningActivity.this).inflate(
                R.layout.item_game_username, constraintLayout, false
        );

        Button confirm = view1.findViewById(R.id.confirmBtn);
        Button cancel = view1.findViewById(R.id.cancelBtn);
        EditText usernameEdt = view1.findViewById(R.id.usernameEdt);
        EditText gameId = view1.findViewById(R.id.gameId);

        setupUsernameField(usernameEdt);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view1);
        final AlertDialog alertDialog = builder.create();




        confirm.setOnClickListener(view -> {
            String user = usernameEdt.getText().toString().trim();
            String gameId_edt = gameId.getText().toString().trim();
            if (TextUtils.isEmpty(user)) {
                Toast.makeText(MatchJoiningActivity.this, "Please Enter Username", Toast.LENGTH_SHORT).show();
                usernameEdt.setError("Username Required");
            } else if (TextUtils.isEmpty(gameId_edt)) {
                gameId.setError("Game Id Required");
                Toast.makeText(MatchJoiningActivity.this, "Please Enter Game Id", Toast.LENGTH_SHORT).show();
            } else {
                target.setText(user);
                targetId.setText(gameId_edt);
                alertDialog.dismiss();
            }
        });

        cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        if (alertDialog.getWindow() != null) {
            // A ColorDrawable with no color is transparent, so only the inflated layout's own
            // background shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        alertDialog.show();
    }

    /**
     * Shows the final dialog, which cannot be cancelled, and plays a join sound. Its only exit is
     * Back Home, which restarts MainActivity in a cleared task and finishes this screen.
     */
    private void successDialog() {
        ConstraintLayout constraintLayout = findViewById(R.id.successConstraint);
        View view1 = LayoutInflater.from(MatchJoiningActivity.this).inflate(
                R.layout.joining_dialog, constraintLayout, false
        );
        Button backHome = view1.findViewById(R.id.btnBackHome);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view1);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);



        backHome.setOnClickListener(view -> {

            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from
            // the home screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        });

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }

        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.matchjoining);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                // The player is released when playback ends. Any exception from sound playback is
                // caught so the dialog is still shown.
                mediaPlayer.setOnCompletionListener(mp -> {
                    if (mp != null) mp.release();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialog.show();
    }


    /**
     * Makes the username field drop spaces and ignore the Enter key.
     */
    private void setupUsernameField(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // Calling setText here runs onTextChanged again, but the second pass finds no
                // space and stops. For example, pasting "ab c" leaves "abc" with the cursor at 3.
                String noSpace = input.replace(" ", "");
                if (!noSpace.equals(input)) {
                    editText.setText(noSpace);
                    editText.setSelection(noSpace.length()); // move cursor to last
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consuming Enter on key-down keeps the key from reaching the field, so it cannot
                // insert a line break.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Records a wallet transaction for totalFee under the given reason, "Match Fee" or "Refund".
     * It sends the local date as dd-MM-yy, the time as HH:mm:ss and a number made of "TRAN" plus
     * the epoch milliseconds. Status is always sent as "Success", and the result only produces a
     * toast.
     */
    private void saveUsersTransactionDetails(String reason) {
        String uId = String.valueOf(SharedPrefManager.getInstance(this).getUserId());
        String date = new SimpleDateFormat("dd-MM-yy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        String transactionNo = "TRAN" + System.currentTimeMillis();
        String transactionAmount = String.valueOf(totalFee);
        String status = "Success"; // Default status

        Call<TransactionModel> call = myApi.storeUserTransaction(
                uId, reason, email, transactionAmount, date, time, transactionNo, "Wallet", status);

        call.enqueue(new Callback<TransactionModel>() {
            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(MatchJoiningActivity.this, "Transaction Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MatchJoiningActivity.this, "Failed to Record Transaction: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TransactionModel> call, Throwable t) {
                Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the profile, shows the balances and fees, and stores the balances, email, name and
     * played count that the join chain reads; it is the only place totalFee is set. When the call
     * fails or userId is not positive, the join button stays hidden and the wait text stays on
     * screen.
     */
    private void loadUserData() {
        if (userId <= 0) {
            Toast.makeText(this, "Invalid user ID", Toast.LENGTH_SHORT).show();
            return;
        }

        Call<ApiResponse> call = myApi.fetchProfileData(userId);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    User user = response.body().getUser();

                    binding.pleaseWaitTxt.setVisibility(View.GONE);
                    binding.balanceInfoTxt.setVisibility(View.VISIBLE);
                    binding.joinBtn.setVisibility(View.VISIBLE);

                    binding.depoBalance.setText(String.valueOf((long) user.getDepoBalance()));
                    binding.winBalance.setText(String.valueOf((long) user.getWinBalance()));
                    binding.bonusBalance.setText(String.valueOf((long) user.getBonusBalance()));
                    // The total shown includes bonus but totalCoin below does not. For example,
                    // deposit 10, winnings 5 and bonus 3 show 18 but allow fees up to 15.
                    double totalBal = user.getDepoBalance() + user.getWinBalance() + user.getBonusBalance();
                    binding.totalBalance.setText(String.valueOf((long) totalBal));

                    winBalance = user.getWinBalance();
                    depoBalance = user.getDepoBalance();
                    bonusBalance = user.getBonusBalance();
                    email = user.getEmail();
                    name = user.getName();

                    matchPlayed = (long) user.getMatchPlayed();

                    totalCoin = (long) (user.getDepoBalance() + user.getWinBalance());

                    // Unlike the click handler, this uses totalChecked without the minimum of 1.
                    requiredFee = entryFee * totalChecked;
                    totalFee = entryFee * totalChecked;

                    binding.entryFee.setText(String.valueOf(entryFee));
                    binding.totalFee.setText(String.valueOf(totalFee));

                    // Only the label and colors change here; the button stays clickable and the
                    // click handler repeats the balance check.
                    if (requiredFee <= totalCoin) {
                        binding.joinText.setText("Join Now");
                        binding.joinBtn.setCardBackgroundColor(getColor(R.color.primary_color));
                    } else {
                        binding.joinText.setText("Add Money");
                        binding.balanceInfoTxt.setText("You Don't have sufficient PlayCoin");
                        binding.balanceInfoTxt.setTextColor(getColor(R.color.red));
                        binding.joinBtn.setCardBackgroundColor(getColor(R.color.dark_blue));
                    }


                } else {
                    Toast.makeText(MatchJoiningActivity.this, "Failed to fetch user data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(MatchJoiningActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String safeStr(String s) {
        return (s == null) ? "" : s.trim();
    }
    private boolean isEmpty(String s) {
        return (s == null) || s.trim().isEmpty();
    }
    /**
     * True when the value equals the view's trimmed hint, ignoring case. It is false when either
     * one is missing, so a view without a hint never rejects input on this ground.
     */
    private boolean equalsHint(TextView tv, String value) {
        if (tv == null) return false;
        CharSequence hint = tv.getHint();
        if (hint == null || value == null) return false;
        return value.equalsIgnoreCase(hint.toString().trim());
    }
}
