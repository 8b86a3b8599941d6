/*
 * Shows a list of joined-player records as rows, each with a username and a "Team <slot> -
 * <position>" label. The list passed in is held by reference, so later changes to it appear only
 * after the adapter is notified; a null list shows as empty.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.Joined_Match_Model;

import java.util.ArrayList;

/**
 * Participants sheet of Bgmi_Activity_One: one row per joined player with the username and
 * "Team <slot> - <position>".
 */
public class BgmiPlayerAdapter extends RecyclerView.Adapter<BgmiPlayerAdapter.Holder> {

    /**
     * Read by position in onBindViewHolder; it may be null, which getItemCount treats as zero
     * rows.
     */
    private final ArrayList<Joined_Match_Model> mlist;
    private final Context mContext;

    public BgmiPlayerAdapter(ArrayList<Joined_Match_Model> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_player, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Joined_Match_Model player = mlist.get(position);
        holder.playerName.setText(player.getUsername());
        // Slot 3 with position "B" reads "Team 3 - B"; a null position is concatenated as the text
        // "null".
        holder.playerSlot.setText("Team " + player.getSlot_no() + " - " + player.getPosition());
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row, so binding a recycled row does not search the view tree
         * again.
         */
        TextView playerName, playerSlot;

        public Holder(@NonNull View itemView) {
            super(itemView);
            playerName = itemView.findViewById(R.id.playerName);
            playerSlot = itemView.findViewById(R.id.playerSlot);
        }
    }
}
