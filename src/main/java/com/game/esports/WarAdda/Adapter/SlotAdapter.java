/*
 * Lets a player pick seats in a match: each row is a slot with seats A to D shown as check boxes.
 * The team type given to the constructor sets both how many boxes show (Solo one, Duo two, any
 * other value four) and the cap on picked seats across the whole list (1, 2 or 4). Seat state
 * lives in the SlotItem fields: binding reads it, each box's listener writes it through
 * updateState, and getTotalChecked and getSelectedSlotIds read it back. Boxes stay disabled until
 * updateList or setClickable(true), and seats already joined show ticked and locked.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.SlotItem;

import java.util.ArrayList;
import java.util.List;

public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotViewHolder> {

    private List<SlotItem> slotList;
    private final Context context;
    private final String teamType;
    /**
     * The cap is counted over every slot in the list, not per slot.
     */
    private final int maxSelection;
    private final int redColor;
    private final int joinedColor;
    /**
     * Starts false, so no seat can be picked until updateList or setClickable(true) is called.
     */
    private boolean isClickable = false;

    public SlotAdapter(Context context, List<SlotItem> initialList, String teamType) {
        this.context = context;
        // A null list becomes an empty one so getItemCount and the counting loops still work.
        this.slotList = initialList != null ? initialList : new ArrayList<>();
        this.teamType = teamType;

        this.redColor = ContextCompat.getColor(context, android.R.color.holo_red_dark);
        this.joinedColor = ContextCompat.getColor(context, R.color.joinedTint);

        // teamType must not be null, since equalsIgnoreCase is called on it; matching ignores
        // case, so "solo" also gives 1.
        if (teamType.equalsIgnoreCase("Solo")) maxSelection = 1;
        else if (teamType.equalsIgnoreCase("Duo")) maxSelection = 2;
        else maxSelection = 4;
    }

    public void updateList(List<SlotItem> newList) {
        // The list is copied, so later edits to the caller's list do not show, but the SlotItem
        // objects are shared, so picks made here are visible in them; this call also enables
        // picking.
        this.slotList = new ArrayList<>(newList);
        this.isClickable = true;
        notifyDataSetChanged();
    }

    public void setClickable(boolean clickable) {
        this.isClickable = clickable;
        // Enabled state is applied only while binding, so every row is redrawn to pick up the new
        // value.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_slot, parent, false);
        return new SlotViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SlotViewHolder holder, int position) {
        SlotItem slot = slotList.get(position);
        holder.tvSlotNumber.setText(String.valueOf(slot.getSlotNumber()));

        setupCheckbox(holder.cbA, slot, 'A');
        setupCheckbox(holder.cbB, slot, 'B');
        setupCheckbox(holder.cbC, slot, 'C');
        setupCheckbox(holder.cbD, slot, 'D');

        // Visibility is set on every bind because a recycled holder may come from a row drawn for
        // a different state.
        handleVisibility(holder);
    }

    private void handleVisibility(SlotViewHolder holder) {
        holder.cbA.setVisibility(View.VISIBLE);
        if (teamType.equalsIgnoreCase("Solo")) {
            holder.cbB.setVisibility(View.GONE);
            holder.cbC.setVisibility(View.GONE);
            holder.cbD.setVisibility(View.GONE);
        } else if (teamType.equalsIgnoreCase("Duo")) {
            holder.cbB.setVisibility(View.VISIBLE);
            holder.cbC.setVisibility(View.GONE);
            holder.cbD.setVisibility(View.GONE);
        } else {
            holder.cbB.setVisibility(View.VISIBLE);
            holder.cbC.setVisibility(View.VISIBLE);
            holder.cbD.setVisibility(View.VISIBLE);
        }
    }

    private void setupCheckbox(CheckBox cb, SlotItem slot, char label) {
        // Removing the old listener first stops setChecked below from firing the listener of the
        // slot this recycled box showed before, which would write this state into the wrong
        // SlotItem.
        cb.setOnCheckedChangeListener(null);

        boolean isChecked, isJoined;
        switch (label) {
            case 'A': isChecked = slot.isCheckedA; isJoined = slot.isJoinedA; break;
            case 'B': isChecked = slot.isCheckedB; isJoined = slot.isJoinedB; break;
            case 'C': isChecked = slot.isCheckedC; isJoined = slot.isJoinedC; break;
            case 'D': isChecked = slot.isCheckedD; isJoined = slot.isJoinedD; break;
            default: isChecked = false; isJoined = false;
        }

        cb.setText(String.valueOf(label));
        // A joined seat shows ticked whether or not it is picked.
        cb.setChecked(isChecked || isJoined);

        if (isJoined) {
            cb.setEnabled(false);
            cb.setButtonTintList(ColorStateList.valueOf(joinedColor));
            cb.setTextColor(Color.GRAY);
        } else {
            // Free seats follow isClickable, so they stay disabled until picking is switched on.
            cb.setEnabled(isClickable);
            cb.setButtonTintList(ColorStateList.valueOf(redColor));
            cb.setTextColor(Color.BLACK);

            cb.setOnCheckedChangeListener((v, checked) -> {
                if (!isClickable) {
                    v.setChecked(false);
                    return;
                }

                // Strict limit check: if max already reached, don't allow new check
                if (checked && getTotalChecked() >= maxSelection) {
                    v.setChecked(false);
                    Toast.makeText(context, "Max " + maxSelection + " slots allowed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the model is written; no notify is needed because the box already shows its
                // new state.
                updateState(slot, label, checked);
            });
        }
    }

    private void updateState(SlotItem slot, char label, boolean checked) {
        switch (label) {
            case 'A': slot.isCheckedA = checked; break;
            case 'B': slot.isCheckedB = checked; break;
            case 'C': slot.isCheckedC = checked; break;
            case 'D': slot.isCheckedD = checked; break;
        }
    }

    // Helper to get total checked count safely
    public int getTotalChecked() {
        // Joined seats are skipped so only this player's new picks count against maxSelection.
        int count = 0;
        for (SlotItem s : slotList) {
            if (s.isCheckedA && !s.isJoinedA) count++;
            if (s.isCheckedB && !s.isJoinedB) count++;
            if (s.isCheckedC && !s.isJoinedC) count++;
            if (s.isCheckedD && !s.isJoinedD) count++;
        }
        return count;
    }

    public List<String> getSelectedSlotIds() {
        List<String> ids = new ArrayList<>();
        for (SlotItem s : slotList) {
            // IDs take the form slot number, dash, letter, so slot 3 seat B gives "3-B", listed in
            // slot order and then A to D.
            if (s.isCheckedA && !s.isJoinedA) ids.add(s.getSlotNumber() + "-A");
            if (s.isCheckedB && !s.isJoinedB) ids.add(s.getSlotNumber() + "-B");
            if (s.isCheckedC && !s.isJoinedC) ids.add(s.getSlotNumber() + "-C");
            if (s.isCheckedD && !s.isJoinedD) ids.add(s.getSlotNumber() + "-D");
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        return slotList.size();
    }

    static class SlotViewHolder extends RecyclerView.ViewHolder {
        TextView tvSlotNumber;
        CheckBox cbA, cbB, cbC, cbD;

        public SlotViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSlotNumber = itemView.findViewById(R.id.tvSlotNumber);
            cbA = itemView.findViewById(R.id.cbA);
            cbB = itemView.findViewById(R.id.cbB);
            cbC = itemView.findViewById(R.id.cbC);
            cbD = itemView.findViewById(R.id.cbD);
        }
    }
}
