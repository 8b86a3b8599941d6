/*
 * Shows the user's wallet balances from the backend profile, with a shimmer placeholder covering
 * the content until the request answers. The profile supplies the deposit, winning and bonus
 * balances, which the screen sums into a total and a cash figure. Back closes the screen and Add
 * Money opens the deposit screen.
 */
package com.game.esports.WarAdda.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.databinding.ActivityWalletBinding;
import com.game.esports.WarAdda.model.ApiResponse;
import com.game.esports.WarAdda.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's wallets: total, deposit, winning and bonus balances; Add Money opens the deposit screen.
 */
public class WalletActivity extends AppCompatActivity {

    ActivityWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backArrow.setOnClickListener(v -> finish());
        binding.addMoneyBtn.setOnClickListener(v -> startActivity(new Intent(this, Add_Money_Activity.class)));

        // The shimmer shows and the content hides before the request. Both callbacks reverse this
        // first, so the content reappears on success, on an error status and on failure alike.
        binding.shimmerViewContainer.startShimmer();
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.mainContentLayout.setVisibility(View.GONE);
        loadBalances();
    }

    private void loadBalances() {
        MyApi myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        // With no saved login the id is -1, and it is sent as is; the answer decides what shows.
        myApi.fetchProfileData(SharedPrefManager.getInstance(this).getUserId()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.mainContentLayout.setVisibility(View.VISIBLE);
                if (response.isSuccessful() && response.body() != null && response.body().getUser() != null) {
                    User user = response.body().getUser();
                    double depo = user.getDepoBalance(), win = user.getWinBalance(), bonus = user.getBonusBalance();
                    // The cast to long drops the fraction after summing. For example, 10.5 + 2.4 +
                    // 1.0 = 13.9 shows as 13. This total has no rupee sign, unlike the other
                    // figures.
                    binding.balanceTxt.setText(String.valueOf((long) (depo + win + bonus)));
                    binding.depoBalanceTxt.setText("₹" + (long) depo);
                    binding.winBalanceTxt.setText("₹" + (long) win);
                    binding.bonusBalanceTxt.setText("₹" + (long) bonus);
                    // Cash counts deposit and winnings only, leaving out the bonus. For example,
                    // 10.5 and 2.4 sum to 12.9 and show as ₹12.
                    binding.cashBalanceTxt.setText("₹" + (long) (depo + win));
                } else {
                    // The balance texts are left unchanged when the status, the body or the user
                    // is missing.
                    Toast.makeText(WalletActivity.this, "Failed to load wallet", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.mainContentLayout.setVisibility(View.VISIBLE);
                Toast.makeText(WalletActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
