/*
 * Lists the finished matches of one game. fetchMatchResults requests the game's matches, keeps
 * those with status Result, and hands them to enrichMatchesWithJoinData, which sends two requests
 * per match, one asking whether the stored user joined and one fetching the joined users, and
 * writes the answers into copies of the matches. checkIfAllMatchesProcessed counts finished
 * matches and, when the last one is done, moves the copies into mlist, which the adapter reads,
 * and shows the list. The fetch runs at creation and on each pull-to-refresh, and showNoDataView
 * is the shared empty state.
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
import com.game.esports.WarAdda.Adapter.BgmiResultAdapter;
import com.game.esports.WarAdda.databinding.FragmentBgmiResultBinding;
import com.game.esports.WarAdda.model.CheckJoinedResponse;
import com.game.esports.WarAdda.model.Joined_Match_Model;
import com.game.esports.WarAdda.model.ResultModel;
import com.game.esports.WarAdda.model.ResultResponse;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Bgmi_Result_Fragment extends Fragment {

    FragmentBgmiResultBinding binding;
    ArrayList<ResultModel> mlist = new ArrayList<>();
    BgmiResultAdapter myAdapter;
    /**
     * Null when no arguments were passed; it is sent to the request as is.
     */
    String gamename; // Stores the "gamename" passed in the arguments

    public Bgmi_Result_Fragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBgmiResultBinding.inflate(inflater, container, false);

        // Get data passed from previous screen
        if (getArguments() != null) {
            gamename = getArguments().getString("gamename");
        }

        setupRecyclerView();
        fetchMatchResults();

        binding.swipeRefresh.setOnRefreshListener(() -> fetchMatchResults());

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout draws item 0 at the bottom, so the last match in server order appears at
        // the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        binding.bgmiResultRecy.setLayoutManager(layoutManager);
        myAdapter = new BgmiResultAdapter(mlist, getContext());
        binding.bgmiResultRecy.setAdapter(myAdapter);
    }

    private void fetchMatchResults() {
        // Only visibility is set here; the list and the empty text are hidden on refreshes too.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.shimmerContainer.setVisibility(View.VISIBLE);
        }
        binding.bgmiResultRecy.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.GONE);
        // Emptied at once; it is filled again only after every match has been enriched.
        mlist.clear();

        MyApi api = APIClient.getApiClient(getContext()).create(MyApi.class);
        api.fetchResultMatchData(gamename).enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (!isAdded()) return; // the user left the screen
                binding.swipeRefresh.setRefreshing(false);
                // An HTTP error, an empty body and a false success flag all lead to the same empty
                // view.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    showNoDataView();
                    return;
                }

                ArrayList<ResultModel> baseMatches = response.body().getMatches();

                // Filter for "Result" status only
                ArrayList<ResultModel> resultMatches = new ArrayList<>();
                for (ResultModel match : baseMatches) {
                    // Calling equalsIgnoreCase on the literal makes a null status simply fail the
                    // test.
                    if ("Result".equalsIgnoreCase(match.getMatchstatus())) {
                        resultMatches.add(match);
                    }
                }

                if (resultMatches.isEmpty()) {
                    showNoDataView();
                    return;
                }

                // Enrich with join status and player count
                enrichMatchesWithJoinData(resultMatches);
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                if (!isAdded()) return; // the user left the screen
                binding.swipeRefresh.setRefreshing(false);
                Toast.makeText(getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                showNoDataView();
            }
        });
    }

    /**
     * Each match needs two calls. updatedList holds the matches in server order, and the list
     * renders once both calls of every match have answered. For example, 3 matches make 6 calls,
     * and the list renders after the last of them.
     */
    private void enrichMatchesWithJoinData(ArrayList<ResultModel> baseMatches) {
        long userId = SharedPrefManager.getInstance(getContext()).getUserId();
        MyApi api = APIClient.getApiClient(getContext()).create(MyApi.class);

        ArrayList<ResultModel> updatedList = new ArrayList<>();
        // Shared by every match of this load; each match adds 1 when its second callback arrives,
        // so the count reaches total exactly once.
        AtomicInteger completed = new AtomicInteger(0); // Thread-safe counter

        // Never zero here, because fetchMatchResults returns before calling this when no match has
        // status Result.
        int total = baseMatches.size();

        for (ResultModel original : baseMatches) {
            // The setters below act on a new ResultModel, not on the instance from the response.
            ResultModel match = new ResultModel();
            match.copyFrom(original);

            // Whichever of the two callbacks for this match arrives second counts it as done.
            updatedList.add(match);
            // A new counter each loop pass, shared only by the four callbacks of this match.
            AtomicInteger subTasksCompleted = new AtomicInteger(0); // Counter for current match's 2 sub-tasks

            // Default values
            match.setMatchCode("not_joined");
            match.setTotalPlayerJoined("0");

            // 1. Check Join Status
            api.checkIfUserJoined(userId, match.getId()).enqueue(new Callback<CheckJoinedResponse>() {
                @Override
                public void onResponse(Call<CheckJoinedResponse> call, Response<CheckJoinedResponse> response) {
                    // Only a successful answer whose success flag is true marks the match joined.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        match.setMatchCode("joined");
                    }
                    // Mark 1 sub-task as done
                    if (subTasksCompleted.incrementAndGet() == 2) {
                        checkIfAllMatchesProcessed(updatedList, completed, total);
                    }
                }

                @Override
                public void onFailure(Call<CheckJoinedResponse> call, Throwable t) {
                    // A failure still counts as an answer; otherwise this match would never reach
                    // 2 and the list would never render.
                    if (subTasksCompleted.incrementAndGet() == 2) {
                        checkIfAllMatchesProcessed(updatedList, completed, total);
                    }
                }
            });

            // 2. Get Player Count
            api.fetchMatchJoinedUsers(match.getId()).enqueue(new Callback<ArrayList<Joined_Match_Model>>() {
                @Override
                public void onResponse(Call<ArrayList<Joined_Match_Model>> call, Response<ArrayList<Joined_Match_Model>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The player count is the number of entries in the returned list.
                        match.setTotalPlayerJoined(String.valueOf(response.body().size()));
                    }
                    // Mark 1 sub-task as done
                    if (subTasksCompleted.incrementAndGet() == 2) {
                        checkIfAllMatchesProcessed(updatedList, completed, total);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<Joined_Match_Model>> call, Throwable t) {
                    if (subTasksCompleted.incrementAndGet() == 2) {
                        checkIfAllMatchesProcessed(updatedList, completed, total);
                    }
                }
            });
        }
    }

    // Helper to track when ALL matches have been enriched
    private void checkIfAllMatchesProcessed(ArrayList<ResultModel> updatedList, AtomicInteger completed, int total) {
        // With total 3, the third finished match raises the count to 3 and fills mlist; the first
        // two only increment it.
        if (completed.incrementAndGet() == total) {
            mlist.clear();
            mlist.addAll(updatedList);
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }

            if (mlist.isEmpty()) {
                showNoDataView();
            } else {
                // The shimmer is hidden here on the success path; showNoDataView hides it on every
                // other path.
                binding.shimmerContainer.setVisibility(View.GONE);
                binding.bgmiResultRecy.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets all three views so the empty text is the only thing shown, whichever path ends here.
     */
    private void showNoDataView() {
        binding.shimmerContainer.setVisibility(View.GONE);
        binding.bgmiResultRecy.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }
}
