/*
 * Loads the logged-in user's joined matches and lists them in the same layout the upcoming list
 * uses, reloading on pull-down. Every outcome, a network failure included, goes through show,
 * which treats missing data as an empty list and shows the no-data text for it.
 */
package com.game.esports.WarAdda.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Adapter.BgmiMatchAdapter;
import com.game.esports.WarAdda.databinding.FragmentBgmiUpcomingBinding;
import com.game.esports.WarAdda.model.MatchResponse;
import com.game.esports.WarAdda.model.Match_Model;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The matches the logged-in user has joined; pulling down reloads them.
 */
public class HistoryFragment extends Fragment {

    /**
     * Cleared in onDestroyView; show checks it so a late response does not write to a destroyed
     * view.
     */
    private FragmentBgmiUpcomingBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBgmiUpcomingBinding.inflate(inflater, container, false);
        binding.bgmiMatchRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeRefresh.setOnRefreshListener(this::loadMatches);
        // No shimmer is turned on here; show only hides it when the result arrives.
        loadMatches();
        return binding.getRoot();
    }

    private void loadMatches() {
        long userId = SharedPrefManager.getInstance(requireContext()).getUserId();
        APIClient.getApiClient(requireContext()).create(MyApi.class).getMyJoinedMatches(userId).enqueue(new Callback<MatchResponse>() {
            @Override
            public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                // An unsuccessful status, a null body and a null list all collapse to an empty
                // list.
                ArrayList<Match_Model> matches = response.isSuccessful() && response.body() != null && response.body().getMatches() != null
                        ? response.body().getMatches() : new ArrayList<>();
                show(matches);
            }

            @Override
            public void onFailure(Call<MatchResponse> call, Throwable t) {
                // A failure looks the same as having no matches; no error message appears.
                show(new ArrayList<>());
            }
        });
    }

    private void show(ArrayList<Match_Model> matches) {
        if (binding == null) return;
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerContainer.setVisibility(View.GONE);
        // A new adapter per load replaces the old one, so the list reflects only the latest
        // response.
        binding.bgmiMatchRecy.setAdapter(new BgmiMatchAdapter(requireContext(), matches));
        binding.tvNoData.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the view tree and
        // arms the null check in show.
        binding = null;
    }
}
