/*
 * Lets the user pick one of twelve fixed deposit amounts and passes it to ZapUPIPaymentActivity.
 * On start it shows a shimmer and fetches the payment settings, and the first entry supplies the
 * minimum deposit plus the gateway key and token that each tap needs. A tap before those keys
 * arrive starts another fetch instead of paying, and an amount below the minimum is refused.
 */
package com.game.esports.WarAdda.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.MainActivity;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.ActivityAddMoneyBinding;
import com.game.esports.WarAdda.model.PaymentModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Add_Money_Activity extends AppCompatActivity {
    ActivityAddMoneyBinding binding;
    MyApi myApi;
    /**
     * Both stay empty until a settings fetch succeeds, and proceedToPayment treats empty or null
     * as not loaded.
     */
    String apiKey = "", apiToken = "";
    /**
     * Stays zero until the settings load, so before then no amount is rejected as too small.
     */
    long minDeposit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every request in this screen goes through this one service instance.
        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);

        binding.backArrow.setOnClickListener(view -> onBackPressed());

        // Initial loading shimmer dikhayein
        showLoading(true);

        // Settings fetch karein (apikey aur api_token)
        fetchPaymentSettings();

        // Each amount is tied to a view id rather than to its position on screen, so the card
        // holding img4 pays 20 and the card holding img3 pays 30.
        setupCardClick(R.id.img1, "1");
        setupCardClick(R.id.img2, "10");
        setupCardClick(R.id.img3, "30");
        setupCardClick(R.id.img4, "20");
        setupCardClick(R.id.img5, "70");
        setupCardClick(R.id.img6, "150");
        setupCardClick(R.id.img7, "100");
        setupCardClick(R.id.img8, "45");
        setupCardClick(R.id.img9, "400");
        setupCardClick(R.id.img10, "300");
        setupCardClick(R.id.img11, "700");
        setupCardClick(R.id.img12, "1000");
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started with CLEAR_TOP, so an existing
        // MainActivity is brought forward and the screens above it are removed.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        // Purani activities clear karne ke liye flags
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showLoading(boolean isLoading) {
        if (isLoading) {
            binding.shimmerViewContainer.startShimmer();
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.mainContentLayout.setVisibility(View.GONE);
        } else {
            binding.shimmerViewContainer.stopShimmer();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.mainContentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener goes on the image's parent so that the whole card responds. If the view or its
     * parent is missing, that card silently does nothing.
     */
    private void setupCardClick(int viewId, String amount) {
        ImageView imageView = findViewById(viewId);
        if (imageView != null) {
            View parent = (View) imageView.getParent();
            if (parent != null) {
                parent.setOnClickListener(v -> proceedToPayment(amount));
            }
        }
    }

    private void proceedToPayment(String amount) {
        // Check if keys are valid (API key aur Token dono check karein)
        if (apiKey == null || apiKey.isEmpty() || apiToken == null || apiToken.isEmpty()) {
            Toast.makeText(this, "Gateway loading... please wait", Toast.LENGTH_SHORT).show();
            // Agar keys nahi hain toh retry fetch karein
            showLoading(true);
            // Each tap while the keys are missing shows the shimmer again and starts another
            // fetch, so repeated taps can send several requests.
            fetchPaymentSettings();
            return;
        }
        // Amounts come only from the fixed strings above, so this parse gets a plain number. With
        // minDeposit 50, tapping 10 shows the toast and stays on this screen.
        if (Long.parseLong(amount) < minDeposit) {
            Toast.makeText(this, "Minimum deposit is ₹" + minDeposit, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Intent intent = new Intent(this, ZapUPIPaymentActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("apiKey", apiKey);
            intent.putExtra("apiToken", apiToken);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Error opening Scanner: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void fetchPaymentSettings() {
        // Retrofit on Android delivers these callbacks on the main thread, so views and fields are
        // updated directly.
        myApi.fetchPaymentSetting().enqueue(new Callback<ArrayList<PaymentModel>>() {
            @Override
            public void onResponse(Call<ArrayList<PaymentModel>> call, Response<ArrayList<PaymentModel>> response) {
                // The shimmer is hidden before the body is checked, so the content appears even
                // when the settings are unusable.
                showLoading(false); // Data aane par shimmer band kardein

                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // Only the first settings entry is read, and any others are ignored.
                    PaymentModel settings = response.body().get(0);
                    minDeposit = settings.getMinDeposit();

                    apiKey = settings.getApikey();
                    apiToken = settings.getApiToken();

                    Log.d("PAYMENT_DEBUG", "Keys loaded");

                } else {
                    Toast.makeText(Add_Money_Activity.this, "Gateway Error. Please restart app.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<PaymentModel>> call, Throwable t) {
                // On failure the fields keep their previous values, so a later tap fetches again
                // if the keys are still empty.
                showLoading(false); // Error aane par bhi loading hatayein
                Toast.makeText(Add_Money_Activity.this, "Connection failed. Check internet.", Toast.LENGTH_SHORT).show();
                Log.e("PAYMENT_DEBUG", "API Failure: " + t.getMessage());
            }
        });
    }

}
