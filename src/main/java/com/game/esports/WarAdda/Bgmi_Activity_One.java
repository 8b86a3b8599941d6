/*
 * Shows one match's details screen. It fills the fields from intent extras at once, then, when a
 * match id is present, starts three asynchronous calls: the join check, the match details and the
 * rules. Each callback bumps a shared counter, and the shimmer placeholder hides the content and
 * bottom bar until all three have reported, whether they succeeded or failed. The join check and
 * the match status both write the join button. The shared roomMatch and isUserJoined fields let
 * the room credentials appear whichever answer arrives last. The participants list is fetched only
 * when its bottom sheet opens, then cached in mlist.
 */
package com.game.esports.WarAdda;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Adapter.BgmiPlayerAdapter;
import com.game.esports.WarAdda.Adapter.RulesAdapter;
import com.game.esports.WarAdda.model.CheckJoinedResponse;
import com.game.esports.WarAdda.model.Joined_Match_Model;
import com.game.esports.WarAdda.model.MatchResponse;
import com.game.esports.WarAdda.model.MatchRulesResponse;
import com.game.esports.WarAdda.model.Match_Model;
import com.game.esports.WarAdda.model.RulesModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Bgmi_Activity_One extends AppCompatActivity {
    // XML Variables defined

    private ShimmerFrameLayout shimmerViewContainer;


    /**
     * Hidden in initViews and shown only by checkAllDataLoaded, so with no match id the bar stays
     * hidden.
     */
    private View bottomBar;
    private NestedScrollView contentLayout;

    // API & Match Logic Variables
    private ArrayList<Joined_Match_Model> mlist;
    private String gamename, teamTypeStr;
    /**
     * A matchId of 0 means no id was passed. totalPlayerVal keeps 100 and entryFeeVal keeps 0.0
     * when their extras are missing or fail parsing. Both are forwarded as strings to
     * MatchSlotsActivity.
     */
    private long matchId, userId, totalPlayerVal = 100;
    private double entryFeeVal = 0.0;
    /**
     * Set only by the join check callback. It decides whether room credentials are shown and
     * whether a tap on the join button opens slot selection.
     */
    private boolean isUserJoined = false;
    private Match_Model roomMatch; // match details kept for a join check that answers after them
    private LinearLayout btnShowParticipants;
    private TextView btnEntryPrice;

    private ArrayList<RulesModel> rulesModels;
    private RulesAdapter rulesAdapter;
    private RecyclerView rulesRecy;
    private MaterialButton joinBtn;
    private TextView joinText, matchName, dateTxt, timeTxt, matchMap, prizepool, perkill, entryfee, roomId, roomPass, playerWisePrize, teamTypeTxt, toolText;
    private ImageView backArrow, roomIdCopy, roomPassCopy;
    private ImageView matchImage;
    private MyApi myApi;

    private ClipboardManager myClipboard;

    // --- SYNCHRONIZATION COUNTER ---
    private int completedAPICalls = 0;
    /**
     * Each of the three calls reports once from onResponse and once from onFailure, so the counter
     * reaches 3 only after every call has finished. Adding or removing a call means changing this
     * number, or the screen never unhides or unhides too early.
     */
    private final int TOTAL_API_CALLS_COUNT = 3; // User Check + Match Details + Rules

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bgmi_one);

        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        userId = SharedPrefManager.getInstance(this).getUserId();

        // initViews must run first because loadInstantData writes into the views it looks up, and
        // loadInstantData must run before the matchId check below because it is what reads matchId
        // from the intent.
        initViews();
        loadInstantData();

        // If we have a match ID, sync API data
        if (matchId != 0) {
            syncLiveUpdates();
        } else {
            // If No Match ID, unlock screen immediately
            if (shimmerViewContainer != null) {
                shimmerViewContainer.stopShimmer();
                shimmerViewContainer.setVisibility(View.GONE);
            }
            // The content is shown here but the bottom bar is not, so the join button stays out of
            // reach without a match id.
            contentLayout.setVisibility(View.VISIBLE);
        }

        setupClicks();
    }

    private void initViews() {
        shimmerViewContainer = findViewById(R.id.shimmerViewContainer);
        contentLayout = findViewById(R.id.contentLayout);
        bottomBar = findViewById(R.id.bottomBar);

        // --- SHIMMER START & HIDE CONTENT ---
        if (shimmerViewContainer != null) {
            shimmerViewContainer.startShimmer();
            shimmerViewContainer.setVisibility(View.VISIBLE);
        }
        // Content stays hidden until checkAllDataLoaded or the no-match-id branch in onCreate
        // reveals it.
        contentLayout.setVisibility(View.GONE);
        if (bottomBar != null) bottomBar.setVisibility(View.GONE);

        btnShowParticipants = findViewById(R.id.btnShowParticipants);
        btnEntryPrice = findViewById(R.id.btnEntryPrice);
        joinBtn = findViewById(R.id.joinBtn);
        joinText = findViewById(R.id.joinText);
        backArrow = findViewById(R.id.backArrow);
        toolText = findViewById(R.id.toolText);
        matchImage = findViewById(R.id.imageView5);
        matchName = findViewById(R.id.matchName);
        dateTxt = findViewById(R.id.dateTxt);
        timeTxt = findViewById(R.id.timeTxt);
        matchMap = findViewById(R.id.matchMap);
        teamTypeTxt = findViewById(R.id.teamType);
        prizepool = findViewById(R.id.prizepool);
        perkill = findViewById(R.id.perkill);
        entryfee = findViewById(R.id.entryfee);
        playerWisePrize = findViewById(R.id.playerWisePrize);
        roomId = findViewById(R.id.roomId);
        roomPass = findViewById(R.id.roomPass);
        roomIdCopy = findViewById(R.id.roomIdCopy);
        roomPassCopy = findViewById(R.id.roomPassCopy);

        rulesRecy = findViewById(R.id.rulesRecy);
        rulesRecy.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the rules list scrolls together with the enclosing NestedScrollView rather
        // than on its own.
        rulesRecy.setNestedScrollingEnabled(false);
    }

    private void loadInstantData() {
        // Match data check From Intent
        Intent intent = getIntent();
        matchId = intent.getLongExtra("matchid", 0);
        gamename = intent.getStringExtra("gamename");

        String matchno = intent.getStringExtra("matchNo");
        String totalPlayerIntent = intent.getStringExtra("totalPlayer");
        String entryFeeIntent = intent.getStringExtra("entryFee");

        toolText.setText(gamename != null ? gamename : "Match Details");
        // For gamename "BGMI" and matchNo "12" this shows "BGMI #12". With both extras missing it
        // shows "Game #".
        matchName.setText((gamename != null ? gamename : "Game") + " #" + (matchno != null ? matchno : ""));
        dateTxt.setText(intent.getStringExtra("date"));
        timeTxt.setText(intent.getStringExtra("time"));
        matchMap.setText(intent.getStringExtra("map"));
        teamTypeTxt.setText(intent.getStringExtra("teamType"));
        prizepool.setText("₹" + intent.getStringExtra("prizePool"));
        perkill.setText("₹" + intent.getStringExtra("perKill"));
        entryfee.setText("₹" + entryFeeIntent);

        if (btnEntryPrice != null) btnEntryPrice.setText(" | ₹" + entryFeeIntent);

        matchImage.setImageResource(R.drawable.imagessss);

        teamTypeStr = intent.getStringExtra("teamType");
        try {
            // A value such as "50" gives 50, while "50a" is skipped and keeps 100. An empty string
            // passes isDigitsOnly but makes parseLong throw, as does a digit string too long for a
            // long. Both land in the catch and reset the total to 100.
            if (totalPlayerIntent != null && TextUtils.isDigitsOnly(totalPlayerIntent))
                totalPlayerVal = Long.parseLong(totalPlayerIntent);
            // Only plain decimals such as "49" or "49.5" are parsed. Values like ".5" or "49."
            // keep 0.0.
            if (entryFeeIntent != null && isNumeric(entryFeeIntent))
                entryFeeVal = Double.parseDouble(entryFeeIntent);
        } catch (Exception e) {
            // Because the fee is parsed after the total, an exception from the total also leaves
            // entryFeeVal at 0.0.
            totalPlayerVal = 100;
        }
    }

    // --- SYNCHRONIZATION LOGIC: CHECK ALL 3 APIS ---
    private void checkAllDataLoaded() {
        // Retrofit on Android delivers enqueue callbacks on the main thread, so this counter is
        // only touched from that thread. The >= test means any extra report just re-applies the
        // same visible state.
        completedAPICalls++;
        // Jab 3 baar API khatam ho jayengi (User Check + Match Details + Rules), tab hi
        if (completedAPICalls >= TOTAL_API_CALLS_COUNT) {

            if (shimmerViewContainer != null) {
                shimmerViewContainer.stopShimmer();
                shimmerViewContainer.setVisibility(View.GONE);
            }
            contentLayout.setVisibility(View.VISIBLE);

            // Bottom Button bar bhi dikhao
            if (bottomBar != null) bottomBar.setVisibility(View.VISIBLE);
        }
    }

    private void syncLiveUpdates() {
        // Reset counter for fresh sync
        completedAPICalls = 0;

        // API CALL 1: CHECK USER STATUS
        myApi.checkIfUserJoined(userId, matchId).enqueue(new Callback<CheckJoinedResponse>() {
            @Override
            public void onResponse(Call<CheckJoinedResponse> call, Response<CheckJoinedResponse> response) {
                // When the activity is finishing, the UI updates are skipped, but the completion
                // report below still runs.
                if (!isFinishing() && response.isSuccessful() && response.body() != null) {
                    // A successful body means the user is already in the match. This sets JOINED
                    // whatever the match status is, and fills the room fields if the match details
                    // arrived first.
                    if (response.body().isSuccess()) {
                        isUserJoined = true;
                        if (roomMatch != null) showRoom(roomMatch);
                        joinBtn.setText("JOINED");
                        joinBtn.setBackgroundTintList(ColorStateList.valueOf(Color.DKGRAY));
                        joinBtn.setClickable(false);
                        if (joinText != null) joinText.setText("JOINED");
                    } else if (roomMatch == null || !"Ongoing".equalsIgnoreCase(roomMatch.getMatchstatus())) {
                        // A started match stays STARTED when this answer comes after the match details
                        isUserJoined = false;
                        joinBtn.setText("JOIN MATCH");
                        joinBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4F46E5")));
                        joinBtn.setClickable(true);
                        if (joinText != null) joinText.setText("JOIN MATCH");
                    }
                }
                // Called outside the checks so unsuccessful or empty responses still count toward
                // unhiding the screen.
                checkAllDataLoaded(); // Report completion
            }

            @Override
            public void onFailure(Call<CheckJoinedResponse> call, Throwable t) {
                checkAllDataLoaded(); // Even on failure, don't block UI forever
            }
        });

        // API CALL 2: FETCH FULL MATCH DETAILS
        myApi.getMatchDataById(matchId).enqueue(new Callback<MatchResponse>() {
            @Override
            public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                // Without a match object, the fields keep their intent values and the room views
                // keep their layout text.
                if (!isFinishing() && response.isSuccessful() && response.body() != null && response.body().getMatch() != null) {
                    Match_Model match = response.body().getMatch();

                    // Room details are written once the join check has set isUserJoined, here or,
                    // when the check answers later, from roomMatch. "Wait" is the placeholder that
                    // copyText refuses to copy.
                    roomMatch = match;
                    if (isUserJoined) showRoom(match);
                    if (match.getPlayerPrize() != null) playerWisePrize.setText(match.getPlayerPrize());
                    // Compared case-insensitively, so "ongoing" also counts. If the join check
                    // later answers that the user has joined, it overwrites STARTED with JOINED.
                    if ("Ongoing".equalsIgnoreCase(match.getMatchstatus())) {
                        joinBtn.setText("STARTED");
                        joinBtn.setBackgroundTintList(ColorStateList.valueOf(Color.DKGRAY));
                        joinBtn.setClickable(false);
                        if (joinText != null) joinText.setText("STARTED");
                    }
                }
                checkAllDataLoaded(); // Report completion
            }

            @Override
            public void onFailure(Call<MatchResponse> call, Throwable t) {
                checkAllDataLoaded();
            }
        });

        // API CALL 3: FETCH RULES
        String prefix = (gamename == null) ? "BGMI" : gamename;
        // Falls back to "BGMI" as the rules key when no game name came in the intent.
        myApi.fetchMatchRules(prefix).enqueue(new Callback<MatchRulesResponse>() {
            @Override
            public void onResponse(Call<MatchRulesResponse> call, Response<MatchRulesResponse> response) {
                if (!isFinishing() && response.isSuccessful() && response.body() != null && response.body().getMatchRules() != null) {
                    // A fresh adapter is built on every successful answer, replacing whatever the
                    // list showed before.
                    rulesModels = new ArrayList<>(response.body().getMatchRules());
                    rulesAdapter = new RulesAdapter(rulesModels, Bgmi_Activity_One.this);
                    rulesRecy.setAdapter(rulesAdapter);
                }
                checkAllDataLoaded(); // Report completion
            }

            @Override
            public void onFailure(Call<MatchRulesResponse> call, Throwable t) {
                checkAllDataLoaded();
            }
        });
    }

    private void showRoom(Match_Model match) {
        // A missing or empty room id, e.g. "", is shown as "Wait". copyText then refuses that
        // value.
        roomId.setText((match.getRoomid() != null && !match.getRoomid().isEmpty()) ? match.getRoomid() : "Wait");
        roomPass.setText((match.getRoompass() != null && !match.getRoompass().isEmpty()) ? match.getRoompass() : "Wait");
    }

    private void setupClicks() {
        backArrow.setOnClickListener(v -> finish());
        // The copy buttons read the displayed text, so whatever placeholder is on screen is what
        // copyText checks.
        roomIdCopy.setOnClickListener(v -> copyText("Room ID", roomId.getText().toString()));
        roomPassCopy.setOnClickListener(v -> copyText("Password", roomPass.getText().toString()));
        btnShowParticipants.setOnClickListener(v -> showParticipantsSheet());
        joinBtn.setOnClickListener(v -> {
            // A joined user's tap does nothing here. The join callback also turns clicking off for
            // that case.
            if (!isUserJoined) {
                Intent intent = new Intent(this, MatchSlotsActivity.class);
                intent.putExtra("teamType", teamTypeStr);
                // Numbers go out as strings: 100 becomes "100", and an entry fee of 0.0 becomes
                // "0.0".
                intent.putExtra("totalPlayer", String.valueOf(totalPlayerVal));
                intent.putExtra("matchId", matchId);
                intent.putExtra("gamename", gamename);
                intent.putExtra("entryFee", String.valueOf(entryFeeVal));
                startActivity(intent);
            }
        });
    }

    private void showParticipantsSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.layout_participants_sheet, null);
        bottomSheetDialog.setContentView(sheetView);
        RecyclerView sheetRecycler = sheetView.findViewById(R.id.sheetRecycler);
        ProgressBar sheetProgressBar = sheetView.findViewById(R.id.sheetProgressBar);

        sheetRecycler.setLayoutManager(new LinearLayoutManager(this));
        // After one fetch with a non-empty result, later openings reuse the cached list without a
        // network call. An empty result leaves the list empty, so the next opening fetches again.
        if (mlist != null && !mlist.isEmpty()) {
            sheetProgressBar.setVisibility(View.GONE);
            sheetRecycler.setAdapter(new BgmiPlayerAdapter(mlist, this));
        } else {
            // The list is replaced before each fetch so a repeated fetch does not append to an
            // earlier one.
            mlist = new ArrayList<>();
            sheetProgressBar.setVisibility(View.VISIBLE);
            myApi.fetchMatchJoinedUsers(matchId).enqueue(new Callback<ArrayList<Joined_Match_Model>>() {
                @Override
                public void onResponse(Call<ArrayList<Joined_Match_Model>> call, Response<ArrayList<Joined_Match_Model>> response) {
                    // A response that arrives after the sheet is closed is dropped before addAll,
                    // leaving mlist empty so the next opening fetches again.
                    if (isFinishing() || !bottomSheetDialog.isShowing()) return;
                    sheetProgressBar.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.body() != null) {
                        mlist.addAll(response.body());
                        BgmiPlayerAdapter adapter = new BgmiPlayerAdapter(mlist, Bgmi_Activity_One.this);
                        sheetRecycler.setAdapter(adapter);
                    } else {
                        // Any unsuccessful or empty-bodied response shows this message, including
                        // server errors.
                        Toast.makeText(Bgmi_Activity_One.this, "No participants yet", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<ArrayList<Joined_Match_Model>> call, Throwable t) {
                    if (isFinishing() || !bottomSheetDialog.isShowing()) return;
                    sheetProgressBar.setVisibility(View.GONE);
                    Toast.makeText(Bgmi_Activity_One.this, "Failed to load list", Toast.LENGTH_SHORT).show();
                }
            });
        }
        bottomSheetDialog.show();
    }

    private void copyText(String name, String val) {
        // The placeholder check is a case-sensitive substring test: any text containing "HIDDEN",
        // "Wait" or "Soon" anywhere is refused, while "wait" in lower case would be copied.
        if (val == null || val.contains("HIDDEN") || val.contains("Wait") || val.contains("Soon")) {
            Toast.makeText(this, "Not available yet!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The clip label is always "text". The name is used only in the toast.
        ClipData clip = ClipData.newPlainText("text", val);
        myClipboard.setPrimaryClip(clip);
        Toast.makeText(this, name + " Copied", Toast.LENGTH_SHORT).show();
    }

    private boolean isNumeric(String strNum) {
        // matches needs the whole string to fit, so "-3" and "2.50" pass, and " 2" or "1e3" fail.
        return strNum != null && strNum.matches("-?\\d+(\\.\\d+)?");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stop a still-running shimmer once all API calls have completed
        if (shimmerViewContainer != null && shimmerViewContainer.isShimmerStarted() && completedAPICalls >= TOTAL_API_CALLS_COUNT) {
            shimmerViewContainer.stopShimmer();
        }
    }

    @Override
    protected void onPause() {
        // onResume never restarts the shimmer, so after a pause during loading it stays visible
        // but still until checkAllDataLoaded hides it.
        if (shimmerViewContainer != null) shimmerViewContainer.stopShimmer();
        super.onPause();
    }
}
