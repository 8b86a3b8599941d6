/*
 * Builds one slot row per team from the match's player count and team type, marks positions
 * already taken from the joined-users list fetched from the server, and passes the positions the
 * user picked on to MatchJoiningActivity. Rows are created synchronously in onCreate so the list
 * shows at once; the fetch then sets joined flags on those same SlotItem objects and hands the
 * list back to the adapter. The player count and entry fee arrive as strings and go through
 * parseNumber, which turns unreadable values into 0.
 */
package com.game.esports.WarAdda;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.Adapter.SlotAdapter;
import com.game.esports.WarAdda.model.Joined_Match_Model;
import com.game.esports.WarAdda.model.SlotItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Slot picker of a match: one row per team, positions already taken are marked joined; the picks
 * go on to MatchJoiningActivity.
 */
public class MatchSlotsActivity extends AppCompatActivity {

    /**
     * Index i holds team i + 1; markJoined relies on this 1-based mapping.
     */
    private final List<SlotItem> slotList = new ArrayList<>();
    private SlotAdapter adapter;
    private long matchId;
    private String gamename, entryFeeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_slots);

        Intent intent = getIntent();
        // 0 when the extra is missing; that id is still sent to the server.
        matchId = intent.getLongExtra("matchId", 0);
        String teamType = intent.getStringExtra("teamType");
        if (teamType == null) teamType = "Solo";
        gamename = intent.getStringExtra("gamename");
        entryFeeStr = intent.getStringExtra("entryFee");

        // "Solo" gives 1, "Duo" gives 2, and any other value gives 4; comparisons ignore case.
        int teamSize = teamType.equalsIgnoreCase("Solo") ? 1 : teamType.equalsIgnoreCase("Duo") ? 2 : 4;
        // 100 players as Duo give 50 rows; 50 players at team size 4 give 12, since long division
        // drops the remainder; an unparsable count gives 0 rows.
        int rows = (int) (parseNumber(intent.getStringExtra("totalPlayer")) / teamSize);
        for (int i = 1; i <= rows; i++) slotList.add(new SlotItem(i));

        ((TextView) findViewById(R.id.slotTitle)).setText((gamename != null ? gamename + " - " : "") + teamType + " Slots");
        RecyclerView slotRecy = findViewById(R.id.slotRecy);
        slotRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SlotAdapter(this, slotList, teamType);
        slotRecy.setAdapter(adapter);

        Button nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(v -> proceed());

        loadJoinedSlots();
    }

    private void loadJoinedSlots() {
        MyApi myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        myApi.fetchMatchJoinedUsers(matchId).enqueue(new Callback<ArrayList<Joined_Match_Model>>() {
            @Override
            public void onResponse(Call<ArrayList<Joined_Match_Model>> call, Response<ArrayList<Joined_Match_Model>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Each record marks one position of its team; records whose slot lies outside
                    // the rows built here are dropped by markJoined.
                    for (Joined_Match_Model j : response.body()) markJoined(j.getSlot_no(), j.getPosition());
                    // Called once after every record has been applied.
                    adapter.updateList(slotList);
                } else {
                    // On an error status no position is marked, so every slot stays selectable.
                    Toast.makeText(MatchSlotsActivity.this, "Failed to load slots", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Joined_Match_Model>> call, Throwable t) {
                Toast.makeText(MatchSlotsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void markJoined(int slotNo, String position) {
        // Slot numbers are 1-based; 0, negatives and numbers past the last row are ignored, as is
        // a null position.
        if (slotNo < 1 || slotNo > slotList.size() || position == null) return;
        SlotItem s = slotList.get(slotNo - 1);
        // " b" and "B" both mark position B; any value other than A to D matches no case and
        // changes nothing.
        switch (position.trim().toUpperCase()) {
            case "A": s.isJoinedA = true; break;
            case "B": s.isJoinedB = true; break;
            case "C": s.isJoinedC = true; break;
            case "D": s.isJoinedD = true; break;
        }
    }

    private void proceed() {
        List<String> ids = adapter.getSelectedSlotIds();
        if (ids.isEmpty()) {
            Toast.makeText(this, "Please select at least one slot", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> slotNumbers = new ArrayList<>();
        ArrayList<String> positions = new ArrayList<>();
        for (String id : ids) {
            // Each id is read as "<slot>-<position>", so "3-B" yields slot "3" and position "B";
            // the two lists stay in step index by index.
            String[] parts = id.split("-");
            slotNumbers.add(parts[0]);
            positions.add(parts[1]);
        }
        Intent intent = new Intent(this, MatchJoiningActivity.class);
        intent.putStringArrayListExtra("selectedSlotNumbers", slotNumbers);
        intent.putStringArrayListExtra("selectedPositions", positions);
        // Equals the number of entries in each of the two lists above.
        intent.putExtra("totalSelection", ids.size());
        intent.putExtra("gamename", gamename);
        // Sent as a long, not the original string: "50.0" becomes 50 and "Free" becomes 0.
        intent.putExtra("entryFee", parseNumber(entryFeeStr));
        intent.putExtra("matchId", matchId);
        startActivity(intent);
    }

    /** "50" and "50.0" give 50; "Free", empty or null give 0. */
    private static long parseNumber(String s) {
        try {
            // Parsing through double accepts decimal strings; the cast drops any fraction, so
            // "49.9" gives 49.
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
