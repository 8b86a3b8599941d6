/*
 * Binds a list of User records into leaderboard rows, each showing a rank, a name, a shortened
 * earnings figure and a profile picture. The RecyclerView gets each row from onCreateViewHolder
 * through view binding, and onBindViewHolder fills it from the list entry at that position. The
 * constructor stores the caller's list reference without copying it, so the caller's later edits
 * show after a notify call.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.ItemLeaderboardBinding;
import com.game.esports.WarAdda.model.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.viewHolder> {

    ArrayList<User> list;
    Context context;

    public LeaderboardAdapter(ArrayList<User> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemLeaderboardBinding binding = ItemLeaderboardBinding.inflate(inflater, parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        User model = list.get(position);

        // Show the rank number; ranks in this list start at 4.
        holder.binding.serialNo.setText(String.valueOf(position + 4));

        holder.binding.userNam.setText(model.getName());

        // formatAmount shortens the earnings before the rupee sign is put in front.
        String formattedAmount = formatAmount(model.getTotalEarning());
        holder.binding.userScore.setText("₹" + formattedAmount);

        // Load the profile picture if URL exists, otherwise show default icon
        if (model.getProfile() != null && !model.getProfile().isEmpty()) {
            Picasso.get()
                    .load(model.getProfile())
                    .placeholder(R.drawable.new_users)
                    .into(holder.binding.userPp);
        } else {
            holder.binding.userPp.setImageResource(R.drawable.new_users);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Helper method to format numbers like 1500 -> 1.5K
    private String formatAmount(double amount) {
        // Amounts of 100000 or more are shown in units of 100000 with an L suffix, and 1000 or
        // more in thousands with K, so 250000 gives "2.5L" and 1500 gives "1.5K"; 99999 gives
        // "100.0K" because %.1f rounds 99.999 up.
        if (amount >= 100000) {
            return String.format("%.1fL", amount / 100000);
        } else if (amount >= 1000) {
            return String.format("%.1fK", amount / 1000);
        } else {
            // %.0f rounds, so 999.6 is below the K threshold yet shows "1000"; String.format uses
            // the default locale, so separators can differ by device.
            return String.format("%.0f", amount);
        }
    }

    /**
     * Holding the binding lets onBindViewHolder reach the row's views without findViewById on each
     * bind.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ItemLeaderboardBinding binding;

        public viewHolder(@NonNull ItemLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
