/*
 * Shows an earnings leaderboard, with a shimmer placeholder until one request to the API finishes.
 * onCreateView hides the content and starts the shimmer, then calls loadLeaderboard. Its Retrofit
 * callback passes either the server's list or an empty list to show. show fills the three top
 * slots and hands every remaining user to a LeaderboardAdapter. The binding is shared state:
 * onDestroyView clears it, so an answer that arrives after the view is gone is dropped.
 */
package com.game.esports.WarAdda.ui.Earn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.Adapter.LeaderboardAdapter;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.ActivitySubjectBinding;
import com.game.esports.WarAdda.model.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leaderboard by total earning: the server's first three in the top slots, the rest listed from
 * rank 4.
 */
public class EarnFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; show reads it only after a null check.
     */
    private ActivitySubjectBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivitySubjectBinding.inflate(inflater, container, false);
        binding.recyclerViewLeaderboard.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewLeaderboard.setNestedScrollingEnabled(false);
        // Content stays hidden behind the shimmer until show runs, whether the request succeeds or
        // fails.
        binding.contentLayout.setVisibility(View.GONE);
        binding.shimmerViewContainer.startShimmer();
        loadLeaderboard();
        return binding.getRoot();
    }

    private void loadLeaderboard() {
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, so show may touch views directly.
        APIClient.getApiClient(requireContext()).create(MyApi.class).getUsersOrderedByEarning().enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                // An error status or a null body becomes an empty list, so the shimmer still stops
                // and the screen shows empty slots rather than loading forever.
                show(response.isSuccessful() && response.body() != null ? response.body() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                show(new ArrayList<>());
            }
        });
    }

    private void show(List<User> users) {
        // The answer can arrive after onDestroyView; without this check the views of a destroyed
        // binding would be touched.
        if (binding == null) return;
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        TextView[] names = {binding.top1Name, binding.top2Name, binding.top3Name};
        TextView[] amounts = {binding.top1Amount, binding.top2Amount, binding.top3Amount};
        ImageView[] images = {binding.top1Image, binding.top2Image, binding.top3Image};
        // Fills at most three slots. With two users, the third slot keeps whatever the layout
        // shows by default.
        for (int i = 0; i < 3 && i < users.size(); i++) {
            User user = users.get(i);
            names[i].setText(user.getName());
            // %.0f rounds to a whole number, so an earning of 1234.6 shows as "₹1235".
            amounts[i].setText(String.format("₹%.0f", user.getTotalEarning()));
            // A null or empty profile URL uses the default drawable. Otherwise Picasso shows that
            // drawable until the image loads.
            if (user.getProfile() != null && !user.getProfile().isEmpty()) {
                Picasso.get().load(user.getProfile()).placeholder(R.drawable.new_users).into(images[i]);
            } else {
                images[i].setImageResource(R.drawable.new_users);
            }
        }
        // Gives the list everyone after the podium. With 5 users, top is 3 and the adapter gets
        // users 3 and 4. With 2 users, subList(2, 2) is empty.
        int top = Math.min(3, users.size());
        binding.recyclerViewLeaderboard.setAdapter(new LeaderboardAdapter(new ArrayList<>(users.subList(top, users.size())), requireContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed; show uses this null as its signal
        // to ignore late answers.
        binding = null;
    }
}
