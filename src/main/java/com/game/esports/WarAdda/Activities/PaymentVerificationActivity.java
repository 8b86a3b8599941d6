/*
 * Checks a gateway order after payment and, when the gateway reports it paid, credits the user's
 * deposit wallet. The status call blocks, so it runs on a new thread and hands its JSON text back
 * to the main thread. A success answer then chains three backend calls: read the profile, write
 * the new deposit balance, then record a deposit transaction. The done flag is saved with the
 * instance state, so a recreated screen shows a message instead of checking and crediting again.
 */
package com.game.esports.WarAdda.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.API.ZapUPIGetway;
import com.game.esports.WarAdda.MainActivity;
import com.game.esports.WarAdda.databinding.ActivityPaymentVerificationBinding;
import com.game.esports.WarAdda.model.ApiResponse;
import com.game.esports.WarAdda.model.User;
import com.game.esports.WarAdda.model.UserResponse;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the gateway whether the order is paid; a paid order's amount is added to the deposit wallet
 * and recorded as a deposit, an unpaid one credits nothing.
 */
public class PaymentVerificationActivity extends AppCompatActivity {

    /**
     * Bundle key for the done flag; onCreate reads it before any check starts.
     */
    private static final String KEY_DONE = "verification_done";

    ActivityPaymentVerificationBinding binding;
    private MyApi myApi;
    private String orderId, amount;
    private boolean done = false; // set once the order was checked, so recreation never credits twice

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        orderId = getIntent().getStringExtra("orderId");
        amount = getIntent().getStringExtra("amount");
        String apiKey = getIntent().getStringExtra("apiKey");
        String apiToken = getIntent().getStringExtra("apiToken");

        binding.tvAmount.setText("Amount: ₹" + amount);
        binding.tvTxnId.setText("Order ID: " + orderId);
        binding.btnHome.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });

        // A recreated screen whose earlier instance had already checked the order stops here,
        // before any network call.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_DONE)) {
            done = true;
            showResult("Payment already verified", false);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("Verifying payment...");
        // checkOrderStatus blocks on the network, so it must not run on the main thread.
        // runOnUiThread moves the result back to the main thread for view updates.
        new Thread(() -> {
            String response = ZapUPIGetway.checkOrderStatus(apiKey, apiToken, orderId);
            // response is null when the gateway call failed. Parsing null throws, the catch in
            // handleStatus turns that into a null status, and the screen shows "Could not verify
            // payment".
            runOnUiThread(() -> handleStatus(response));
        }).start();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_DONE, done);
    }

    private void handleStatus(String response) {
        // Keeps a result that arrives after the screen closed from touching its views.
        if (isFinishing() || isDestroyed()) return;
        // Set before parsing, so even an unverifiable answer counts as checked and is not retried
        // after recreation.
        done = true;
        String status = null, paidAmount = amount, txnId = orderId;
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            // The data object is used only when its order_id equals the one asked about. Otherwise
            // status stays null and nothing is credited.
            if (data != null && orderId != null && orderId.equals(data.optString("order_id"))) {
                status = data.optString("status");
                // The gateway's amount and txn_id replace the intent's values when present. For
                // example, data without "amount" keeps the intent's amount.
                paidAmount = data.optString("amount", amount);
                txnId = data.optString("txn_id", orderId);
            }
        } catch (Exception e) {
            status = null;
        }
        if (status == null || status.isEmpty()) {
            showResult("Could not verify payment", false);
        } else if (status.equalsIgnoreCase("Success")) {
            binding.tvStatus.setText("Payment Successful. Adding money...");
            creditDeposit(paidAmount, txnId);
        } else {
            showResult("Payment " + status, false);
        }
    }

    private void creditDeposit(String paidAmount, String txnId) {
        long userId = SharedPrefManager.getInstance(this).getUserId();
        double credit;
        try {
            // A non-numeric amount stops here, before any backend call. A null amount throws
            // NullPointerException on trim, and the same catch handles it.
            credit = Double.parseDouble(paidAmount.trim());
        } catch (Exception e) {
            showResult("Invalid amount", false);
            return;
        }
        myApi.fetchProfileData(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getUser() == null) {
                    showResult("Payment received, wallet update failed", false);
                    return;
                }
                User user = response.body().getUser();
                Map<String, Object> update = new HashMap<>();
                // The new balance is the profile's current deposit balance plus the credit. For
                // example, 120.0 on record and "50" paid give 170.0.
                update.put("depoBalance", user.getDepoBalance() + credit);
                myApi.updateUser(userId, update).enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The transaction is recorded only after the balance write succeeds. A
                            // failure in recording shows a toast but does not change the success
                            // result shown.
                            recordDeposit(userId, user.getEmail(), paidAmount, txnId);
                            showResult("Payment Successful", true);
                        } else {
                            showResult("Payment received, wallet update failed", false);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        showResult("Payment received, wallet update failed", false);
                    }
                });
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                showResult("Payment received, wallet update failed", false);
            }
        });
    }

    private void recordDeposit(long userId, String email, String paidAmount, String txnId) {
        Calendar now = Calendar.getInstance();
        String date = new SimpleDateFormat("dd-MM-yy", Locale.getDefault()).format(now.getTime());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now.getTime());
        // The user id is sent as a string. The date is day-month-two-digit-year and the time is
        // 24-hour, both formatted in the device's default locale and time zone.
        myApi.addDepositTransaction(String.valueOf(userId), "Deposit", email, paidAmount, date, time, txnId, "ZapUPI", "Success")
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (!response.isSuccessful()) {
                            Toast.makeText(PaymentVerificationActivity.this, "Failed to record transaction", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Toast.makeText(PaymentVerificationActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Hides the spinner and shows the message, with a checked box for success or an alert icon
     * otherwise.
     */
    private void showResult(String status, boolean success) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvStatus.setText(status);
        binding.imgStatus.setImageResource(success ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_alert);
        binding.imgStatus.setVisibility(View.VISIBLE);
    }
}
