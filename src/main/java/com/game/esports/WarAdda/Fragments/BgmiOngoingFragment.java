/*
 * Shows the live matches for one game: it reads the game name from the arguments, falling back to
 * "Free Fire", requests that game's matches for the stored user, keeps those whose status is
 * Ongoing or Live, and lists them through BgmiMatchAdapter. fetchOngoingMatches runs once at
 * creation and again on each pull-to-refresh, and both callbacks stop the spinner and the shimmer
 * before showing rows or the empty view. mlist is shared with the adapter, so it is cleared and
 * refilled in place, never reassigned. Both callbacks return early once the fragment is no longer
 * added.
 */
package com.game.esports.WarAdda.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Adapter.BgmiMatchAdapter;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.FragmentBgmiOngoingBinding;
import com.game.esports.WarAdda.model.MatchResponse;
import com.game.esports.WarAdda.model.Match_Model;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BgmiOngoingFragment extends Fragment {

    FragmentBgmiOngoingBinding binding;
    /**
     * The adapter holds this same list, so replacing the reference would leave the adapter showing
     * the old one.
     */
    ArrayList<Match_Model> mlist = new ArrayList<>();
    BgmiMatchAdapter myAdapter;
    MyApi myApi;

    TextView tvNoData;

    /**
     * Kept when the arguments are missing, or when they hold a null or empty "gamename".
     */
    String gamename = "Free Fire";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBgmiOngoingBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();

        if (getArguments() != null) {
            String passedGame = getArguments().getString("gamename");
            if (passedGame != null && !passedGame.isEmpty()) {
                gamename = passedGame;
            }
        }

        try {
            // findViewById returns null if the layout has no view with this id, so every later use
            // of tvNoData checks for null.
            tvNoData = rootView.findViewById(R.id.tvNoData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created once per view and reused by every fetch, including refreshes.
        myApi = APIClient.getApiClient(getContext()).create(MyApi.class);

        setupRecyclerView();

        // Pull to Refresh Logic
        binding.swipeRefresh.setOnRefreshListener(() -> {
            fetchOngoingMatches();
        });

        fetchOngoingMatches();
        return rootView;
    }

    private void setupRecyclerView() {
        binding.bgmiMatchRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bgmiMatchRecy.setHasFixedSize(true);
        binding.bgmiMatchRecy.setItemViewCacheSize(20); // Keep more views in memory

        myAdapter = new BgmiMatchAdapter(getContext(), mlist);
        binding.bgmiMatchRecy.setAdapter(myAdapter);
    }

    private void fetchOngoingMatches() {
        // On a pull-to-refresh the swipe spinner already shows progress, so the shimmer is skipped
        // and the old rows stay visible until the answer arrives.
        if (!binding.swipeRefresh.isRefreshing()) {
             binding.shimmerContainer.setVisibility(View.VISIBLE); // Not refreshing, show shimmer
             binding.shimmerContainer.startShimmer();
             binding.bgmiMatchRecy.setVisibility(View.GONE);
             if (tvNoData != null) tvNoData.setVisibility(View.GONE);
        }


        // The user id stored on the device is sent with the game name.
        long userId = SharedPrefManager.getInstance(getContext()).getUserId();

        // Fetch match list for this game
        myApi.getMatchDataByGameName(gamename,userId).enqueue(new Callback<MatchResponse>() {
            @Override
            public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                // A late answer can arrive after the user has left; returning early keeps it from
                // touching the views or the context.
                if (!isAdded()) return;

                // Stop Loading
                binding.swipeRefresh.setRefreshing(false);
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getMatches() != null){

                        ArrayList<Match_Model> allMatches = response.body().getMatches();
                        ArrayList<Match_Model> filteredList = new ArrayList<>();

                        for (Match_Model matchDetail : allMatches) {
                            String status = matchDetail.getMatchstatus();
                            // Filter logic: Check for "Ongoing" or "Live"
                            if (status != null && (status.equalsIgnoreCase("Ongoing") || status.equalsIgnoreCase("Live"))) {
                                filteredList.add(matchDetail);
                            }
                        }

                        // When nothing passes, mlist keeps its previous rows; only the list view
                        // is hidden.
                        if (filteredList.isEmpty()) {
                            showNoDataView();
                        } else {
                            // Cleared and refilled in place because the adapter reads this same
                            // list.
                            mlist.clear();
                            mlist.addAll(filteredList);
                            myAdapter.notifyDataSetChanged();

                            binding.bgmiMatchRecy.setVisibility(View.VISIBLE);
                            if (tvNoData != null) tvNoData.setVisibility(View.GONE);
                        }


                    }else {
                        showNoDataView();
                    }
                } else {
                    showNoDataView();
                }
            }

            @Override
            public void onFailure(Call<MatchResponse> call, Throwable t) {
                if (!isAdded()) return;

                // Stop loading animations on error
                binding.swipeRefresh.setRefreshing(false);
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);

                showNoDataView();
                Toast.makeText(getContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showNoDataView() {

        binding.bgmiMatchRecy.setVisibility(View.GONE);
        // Only the list and the empty text change; each caller stops the shimmer and the spinner
        // before calling this.
        if (tvNoData != null) tvNoData.setVisibility(View.VISIBLE);
    }
}
