/*
 * Fetches every match for one game and the logged-in user, keeps those whose status is "Upcoming"
 * with case ignored, and lists them, showing a shimmer placeholder while loading and a no-data
 * text when nothing remains. The game name comes from the "gamename" argument and falls back to a
 * default when that argument is missing or empty. Pull-to-refresh reruns the same fetch, and each
 * non-empty response builds a fresh BgmiMatchAdapter. Both callbacks check isAdded first, so a
 * response arriving after the fragment has left its activity touches no views.
 */
package com.game.esports.WarAdda.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
 * Lists the matches for one game whose status is "Upcoming", the ones a user can join. Same
 * structure as BgmiOngoingFragment.
 */
public class BgmiUpcomingFragment extends Fragment {

    FragmentBgmiUpcomingBinding binding;
    MyApi myApi;

    /**
     * Default used when no non-empty "gamename" argument is passed.
     */
    String gamename = "Free Fire";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBgmiUpcomingBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            String passedGame = getArguments().getString("gamename");
            if (passedGame != null && !passedGame.isEmpty()) {
                gamename = passedGame;
            }
        }

        // Built once per view creation and reused by every refresh.
        myApi = APIClient.getApiClient(getContext()).create(MyApi.class);

        binding.bgmiMatchRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        // Refresh and first load share one method; the isRefreshing check inside it decides which
        // loading indicator shows.
        binding.swipeRefresh.setOnRefreshListener(this::fetchUpcomingMatches);

        fetchUpcomingMatches();
        return binding.getRoot();
    }

    private void fetchUpcomingMatches() {
        // The swipe spinner is the indicator during pull-to-refresh; otherwise the placeholder.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.bgmiMatchRecy.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        // Read on each fetch rather than cached, so every request carries whatever id is stored at
        // that moment.
        long userId = SharedPrefManager.getInstance(getContext()).getUserId();

        // Retrofit delivers these callbacks on the main thread on Android, so the view changes
        // inside them need no thread switch.
        myApi.getMatchDataByGameName(gamename, userId).enqueue(new Callback<MatchResponse>() {
            @Override
            public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                if (!isAdded()) return;
                // Runs before filtering so both indicators stop on every outcome, including an
                // unsuccessful HTTP status.
                stopLoading();

                ArrayList<Match_Model> filteredList = new ArrayList<>();
                // An error status, an empty body or a null match list all leave filteredList
                // empty, which falls through to the no-data view.
                if (response.isSuccessful() && response.body() != null && response.body().getMatches() != null) {
                    for (Match_Model match : response.body().getMatches()) {
                        // "UPCOMING" and "upcoming" both match; a null status does not, since
                        // equalsIgnoreCase returns false for null.
                        if ("Upcoming".equalsIgnoreCase(match.getMatchstatus())) filteredList.add(match);
                    }
                }

                if (filteredList.isEmpty()) {
                    showNoDataView();
                } else {
                    // A new adapter per load, since BgmiMatchAdapter sorts by date when built.
                    binding.bgmiMatchRecy.setAdapter(new BgmiMatchAdapter(getContext(), filteredList));
                    binding.bgmiMatchRecy.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MatchResponse> call, Throwable t) {
                if (!isAdded()) return;
                stopLoading();
                showNoDataView();
                // Unlike an error status, a transport failure also shows a toast.
                Toast.makeText(getContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears both indicators regardless of which one was shown.
     */
    private void stopLoading() {
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerContainer.setVisibility(View.GONE);
    }

    /**
     * Only hides the list; the previous adapter stays attached but out of sight.
     */
    private void showNoDataView() {
        binding.bgmiMatchRecy.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }
}
