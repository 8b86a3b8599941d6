/*
 * Binds game records to tiles showing a name and an image loaded with Picasso, and a tap starts
 * GameMatchesActivity with the game name as the "gamename" extra. Tiles whose name is null, empty
 * or "Loading..." still display but ignore taps, so placeholder rows can sit in the list before
 * real data arrives. Each bind sets the image and the click listener again, because rows are
 * recycled between positions.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.Activities.GameMatchesActivity;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.GameModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Home grid: one tile per game; a tap opens that game's matches. MainActivity's "Loading..."
 * placeholder tiles open nothing.
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.Holder> {

    private final Context mContext;
    private final ArrayList<GameModel> models;

    public GameAdapter(Context context, ArrayList<GameModel> models) {
        this.mContext = context;
        this.models = models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GameModel model = models.get(position);
        String name = model.getGamename();
        holder.gameName.setText(name);

        // Picasso refuses an empty path, so a missing image just shows the placeholder.
        String img = model.getImage();
        if (img != null && !img.isEmpty()) {
            // Placeholder and error both use loading_img, so a slow or failed download looks the
            // same as a game with no image.
            Picasso.get().load(img).placeholder(R.drawable.loading_img).error(R.drawable.loading_img).into(holder.gameImage);
        } else {
            // Set explicitly because a recycled tile may still hold the previous game's image.
            holder.gameImage.setImageResource(R.drawable.loading_img);
        }

        // The listener is replaced on every bind and captures this row's name, so a recycled tile
        // opens the game it now shows rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (name == null || name.isEmpty() || "Loading...".equals(name)) return;
            Intent intent = new Intent(mContext, GameMatchesActivity.class);
            // The game travels under the "gamename" key, the same key name BgmiUpcomingFragment
            // reads its game from.
            intent.putExtra("gamename", name);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        ImageView gameImage;
        TextView gameName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            gameImage = itemView.findViewById(R.id.gameImage);
            gameName = itemView.findViewById(R.id.gameName);
        }
    }
}
