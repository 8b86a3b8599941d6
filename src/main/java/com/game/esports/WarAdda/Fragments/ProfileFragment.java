/*
 * Fetches the logged-in user's profile once when the view is created and fills in name, email,
 * matches played and total earning; the logout button clears the stored session and restarts at
 * LoginActivity in a fresh task. Responses that arrive after the view is gone, that fail, or that
 * carry no user leave the screen as the layout drew it.
 */
package com.game.esports.WarAdda.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Activities.LoginActivity;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.ApiResponse;
import com.game.esports.WarAdda.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user's name, email, matches played and total earning, and logout.
 */
public class ProfileFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the callback's null check depends on this
     * pairing.
     */
    private View root;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_profile, container, false);
        root.findViewById(R.id.btnLogout).setOnClickListener(v -> logout());
        loadProfile();
        return root;
    }

    private void loadProfile() {
        long userId = SharedPrefManager.getInstance(requireContext()).getUserId();
        APIClient.getApiClient(requireContext()).create(MyApi.class).fetchProfileData(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Any of these conditions leaves the layout's own text in place.
                if (root == null || !response.isSuccessful() || response.body() == null || response.body().getUser() == null) return;
                // Each field is looked up by id on every response rather than held in fields.
                User user = response.body().getUser();
                ((TextView) root.findViewById(R.id.tvName)).setText(user.getName());
                ((TextView) root.findViewById(R.id.tvEmail)).setText(user.getEmail());
                ((TextView) root.findViewById(R.id.tvMatchPlayed)).setText("Matches played: " + user.getMatchPlayed());
                ((TextView) root.findViewById(R.id.tvTotalEarning)).setText(String.format("Total earning: ₹%.0f", user.getTotalEarning()));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {}
        });
    }

    private void logout() {
        // The stored session is cleared before the login screen starts.
        SharedPrefManager.getInstance(requireContext()).logout();
        Intent i = new Intent(requireContext(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so
        // pressing back on the login screen cannot return here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
    }
}
