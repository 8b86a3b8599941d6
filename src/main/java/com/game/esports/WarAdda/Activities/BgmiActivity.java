/*
 * Shows one match's result: a header built from the launching intent's extras, then a list of
 * players fetched from the backend by match id. The id arrives as a string and is parsed first; a
 * non-numeric or missing id skips the request and goes straight to the empty state. The request's
 * answer and its failure both end in showPlayers, which hides the spinner and shows either the
 * list or the no-data text.
 */
package com.game.esports.WarAdda.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.Winner_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result details of one match, opened by BgmiResultAdapter's VIEW RESULT (extras matchid as a
 * String, gamename, date, time, images, matchno): the header and each player's kills and prize.
 */
public class BgmiActivity extends AppCompatActivity {

    private RecyclerView playersRecy;
    private TextView tvNoData;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bgmi);

        String gamename = getIntent().getStringExtra("gamename");
        String images = getIntent().getStringExtra("images");
        ((TextView) findViewById(R.id.toolText)).setText(gamename != null ? gamename + " Result" : "Match Result");
        ((TextView) findViewById(R.id.matchName)).setText((gamename != null ? gamename : "Match") + " #" + getIntent().getStringExtra("matchno"));
        ((TextView) findViewById(R.id.dateTxt)).setText(getIntent().getStringExtra("date") + " • " + getIntent().getStringExtra("time"));
        ImageView matchImage = findViewById(R.id.matchImage);
        // Without an image URL the view keeps what the layout gives it. With one, Picasso shows
        // the loading image while fetching and also on error.
        if (images != null && !images.isEmpty()) {
            Picasso.get().load(images).placeholder(R.drawable.loading_img).error(R.drawable.loading_img).into(matchImage);
        }
        findViewById(R.id.backArrow).setOnClickListener(v -> finish());

        playersRecy = findViewById(R.id.playersRecy);
        tvNoData = findViewById(R.id.tvNoData);
        progressBar = findViewById(R.id.progressBar);
        playersRecy.setLayoutManager(new LinearLayoutManager(this));

        long matchId;
        try {
            // Long.parseLong throws NumberFormatException for null as well as for text like "12a",
            // so both cases land in the empty state.
            matchId = Long.parseLong(getIntent().getStringExtra("matchid"));
        } catch (NumberFormatException e) {
            showPlayers(null);
            return;
        }
        MyApi myApi = APIClient.getApiClient(this).create(MyApi.class);
        myApi.fetchResultMatchUserData(matchId).enqueue(new Callback<ArrayList<Winner_Model>>() {
            @Override
            public void onResponse(Call<ArrayList<Winner_Model>> call, Response<ArrayList<Winner_Model>> response) {
                // An unsuccessful HTTP status is treated like no data. isFinishing keeps a screen
                // the user already left from being updated.
                if (!isFinishing()) showPlayers(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<ArrayList<Winner_Model>> call, Throwable t) {
                if (!isFinishing()) showPlayers(null);
            }
        });
    }

    /**
     * Runs on the main thread once per load. A null or empty list shows tvNoData instead of the
     * list, and the adapter is set only when there are rows.
     */
    private void showPlayers(ArrayList<Winner_Model> players) {
        progressBar.setVisibility(View.GONE);
        boolean empty = players == null || players.isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        playersRecy.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) playersRecy.setAdapter(new WinnerAdapter(players));
    }

    /** One row per player: rank and name, kills, prize. */
    static class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.Holder> {
        /**
         * Kept as passed in; every bind and the item count read it directly.
         */
        private final ArrayList<Winner_Model> list;

        WinnerAdapter(ArrayList<Winner_Model> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winner, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Winner_Model w = list.get(position);
            // The rank prefix is dropped when the rank is null. For example, rank "1" and username
            // "Ace" give "#1  Ace", with two spaces.
            holder.name.setText((w.getRank() != null ? "#" + w.getRank() + "  " : "") + w.getUsername());
            // A null kill count or prize shows as "0", so neither text ever prints the word null.
            holder.kills.setText(w.getKill() != null ? w.getKill() : "0");
            holder.prize.setText("₹" + (w.getPrize() != null ? w.getPrize() : "0"));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the three row views once per inflated row, so binding only has to set text.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final TextView name, kills, prize;

            Holder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.winnerName);
                kills = itemView.findViewById(R.id.winnerKills);
                prize = itemView.findViewById(R.id.winnerPrize);
            }
        }
    }
}
