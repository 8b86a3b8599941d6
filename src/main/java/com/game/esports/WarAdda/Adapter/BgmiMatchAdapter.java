/*
 * Shows match cards in a list and turns taps into the slot or detail screens. The constructor
 * sorts the given list in place, earliest date first, using shared strict date formats, and the
 * same parser later shortens each card's date for display. Binding works out remaining slots and a
 * fill percentage from the player counts, then sets the slot label and the join button from the
 * match status, join marker and space left. Join and card taps share one click timestamp for
 * debouncing, and each passes match fields as intent extras to its target activity.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.Bgmi_Activity_One;
import com.game.esports.WarAdda.MatchSlotsActivity;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.BgmiMatchDesignBinding;
import com.game.esports.WarAdda.model.Match_Model;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class BgmiMatchAdapter extends RecyclerView.Adapter<BgmiMatchAdapter.Holder> {

    private Context mContext;
    private ArrayList<Match_Model> models;

    private long lastClickTime = 0;

    // Shared formatters, each used under its own lock
    private static final SimpleDateFormat[] DATE_FORMATS = new SimpleDateFormat[]{
            new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH),
            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH),
            new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH),
            new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH),
            new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH),
            new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    };
    /**
     * Turns a parsed date into a short day and month label; like the input formats it is static
     * and shared, so it is only used under a lock on itself.
     */
    private static final SimpleDateFormat OUTPUT_FORMAT = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    static {
        // Strict, so that a date in another order fails a format instead of rolling over into a wrong date
        for (SimpleDateFormat f : DATE_FORMATS) f.setLenient(false);
    }

    /**
     * The list passed in is kept and sorted in place, so the caller's list changes order too.
     */
    public BgmiMatchAdapter(Context context, ArrayList<Match_Model> models) {
        this.mContext = context;
        this.models = models;

        // Sort by date, ignoring failures
        if (models != null && !models.isEmpty()) {
            // A failure while sorting is printed and ignored, so the list keeps whatever order it
            // reached and the adapter still works.
            try {
                sortMatchesByDateTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Stable ids make RecyclerView key rows by getItemId, so each match's id must be distinct
        // within the list.
        setHasStableIds(true);
    }

    private void sortMatchesByDateTime() {
        Collections.sort(models, new Comparator<Match_Model>() {
            @Override
            public int compare(Match_Model m1, Match_Model m2) {
                Date d1 = parseDateFast(m1.getDate());
                Date d2 = parseDateFast(m2.getDate());

                if (d1 != null && d2 != null) return d1.compareTo(d2);
                // Ascending order; two unreadable dates compare equal, and since Collections.sort
                // is stable they keep their existing relative order.
                return d1 == null ? (d2 == null ? 0 : 1) : -1; // unreadable dates last
            }
        });
    }

    /**
     * Tries each known date format in turn.
     */
    private Date parseDateFast(String dateStr) {
        if (dateStr == null) return null;

        // Formats are tried in array order and the first that parses wins, so a slash date
        // readable as both day-first and month-first is read day-first; a null input or one no
        // format accepts gives null.
        for (SimpleDateFormat f : DATE_FORMATS) {
            try {
                // SimpleDateFormat keeps parsing state and is not thread-safe, and these instances
                // are static, so each parse holds that format's own lock.
                synchronized (f) {
                    return f.parse(dateStr);
                }
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Date show helper
     */
    private String getNiceDate(String rawDate) {
        Date d = parseDateFast(rawDate);
        if (d != null) {
            synchronized (OUTPUT_FORMAT) {
                return OUTPUT_FORMAT.format(d);
            }
        }
        // A date no format accepts is shown exactly as received.
        return rawDate;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bgmi_match_design, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Match_Model model = models.get(position);

        // --- TEXTS ---
        String dateAndTime = getNiceDate(model.getDate()) + "  " + model.getTime();
        holder.binding.dateTxt.setText(dateAndTime);

        holder.binding.matchName.setText(model.getGamename());
        holder.binding.matchIdTxt.setText("#" + model.getMatchno());

        // A missing prize value shows as 0 after the rupee sign.
        holder.binding.prizepool.setText("\u20b9 " + (model.getPrizepool() != null ? model.getPrizepool() : "0"));
        holder.binding.perkill.setText("\u20b9 " + (model.getPerkill() != null ? model.getPerkill() : "0"));

        // --- IMAGE ---
        String imgUrl = model.getImages();
        // Setting the image in both branches keeps a recycled row from showing the previous
        // match's picture.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Picasso.get()
                    .load(imgUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.loading_img)
                    .error(R.drawable.loading_img)
                    .into(holder.binding.matchImages);
        } else {
            holder.binding.matchImages.setImageResource(R.drawable.loading_img);
        }

        // --- STATUS & LOGIC ---
        boolean isLive = model.getMatchstatus() != null && model.getMatchstatus().equalsIgnoreCase("Live");
        // Only the status Live, in any letter case, shows the live indicator.
        holder.binding.liveIndicator.setVisibility(isLive ? View.VISIBLE : View.GONE);

        // --- SLOT CALCULATION ---
        long totalSlots = parseLongSafe(model.getTotalPlayer(), 100);
        // A missing or non-numeric total counts as 100 slots and a missing joined count as 0,
        // through parseLongSafe.
        long joined = parseLongSafe(model.getTotalPlayerJoined(), 0);
        // Remaining is floored at 0, so an over-filled match still reads as full.
        long remaining = Math.max(0, totalSlots - joined);

        int progress = 0;
        if (totalSlots > 0) {
            // Percentage taken, by integer division: 37 joined of 50 gives 3700 / 50 = 74. A zero
            // total keeps progress at 0 and avoids dividing by zero.
            progress = (int) ((joined * 100) / totalSlots);
        }
        holder.binding.progressBar.setProgress(progress);

        if (remaining <= 0) {
            holder.binding.slotsCountTxt.setText("MATCH FULL");
            holder.binding.slotsCountTxt.setTextColor(Color.parseColor("#D32F2F"));
        } else if (remaining <= 10) {
            // From 1 to 10 remaining the label warns: 100 total and 95 joined gives "ONLY 5 SPOTS
            // LEFT", while 89 joined gives "11 SPOTS LEFT" in the branch below.
            holder.binding.slotsCountTxt.setText("ONLY " + remaining + " SPOTS LEFT");
            holder.binding.slotsCountTxt.setTextColor(Color.parseColor("#E65100"));
        } else {
            holder.binding.slotsCountTxt.setText(remaining + " SPOTS LEFT");
            holder.binding.slotsCountTxt.setTextColor(Color.parseColor("#FF6D00"));
        }

        // --- BUTTON STATE ---
        updateJoinButton(holder, model, remaining);

        // --- CLICK LISTENERS ---
        holder.binding.joinBtn.setOnClickListener(v -> handleJoinClick(model));

        holder.itemView.setOnClickListener(v -> openMatchDetails(model));
    }

    private void updateJoinButton(Holder holder, Match_Model item, long remaining) {

        String status = item.getMatchstatus();
        String matchCode = item.getMatchCode();

        // Ongoing, Completed and Live all count as started, the same statuses handleJoinClick
        // refuses.
        boolean matchStarted = status != null && (
                "Ongoing".equalsIgnoreCase(status)
                        || "Completed".equalsIgnoreCase(status)
                        || "Live".equalsIgnoreCase(status)
        );

        boolean isJoined = "joined".equalsIgnoreCase(matchCode);
        boolean isFull = remaining <= 0;

        // Every branch sets text, tint and enabled state, since a recycled holder still carries
        // the previous match's button state.
        holder.binding.joinBtn.setBackgroundResource(R.drawable.bg_join_button);

        // Checks run in a fixed priority: a started match shows STARTED even if the user joined or
        // it is full, and a joined match shows JOINED even if it is full.
        if (matchStarted) {
            holder.binding.joinBtn.setText("STARTED");
            holder.binding.joinBtn.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#757575"))
            );
            holder.binding.joinBtn.setEnabled(false);
            return;
        }

        if (isJoined) {
            holder.binding.joinBtn.setText("JOINED");
            holder.binding.joinBtn.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#333333"))
            );
            holder.binding.joinBtn.setEnabled(false);
            return;
        }

        if (isFull) {
            holder.binding.joinBtn.setText("FULL");
            holder.binding.joinBtn.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#D32F2F"))
            );
            holder.binding.joinBtn.setEnabled(false);
            return;
        }

        String entry = item.getEntryfee();
        // Any entry value other than Free, in any case, is shown as a price; a null fee also gets
        // the FREE label.
        if (entry != null && !entry.equalsIgnoreCase("Free")) {
            holder.binding.joinBtn.setText("JOIN ₹ " + entry);
        } else {
            holder.binding.joinBtn.setText("JOIN | FREE");
        }

        // Clearing the tint restores the drawable's own colours after a grey or red tint from an
        // earlier bind.
        holder.binding.joinBtn.setBackgroundTintList(null);
        holder.binding.joinBtn.setEnabled(true);
    }

    private void handleJoinClick(Match_Model item) {

        // One lastClickTime serves both the join button and the card, and each tap updates it;
        // after any tap, join taps are ignored for 1000 ms and card taps for 500 ms.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();

        String status = item.getMatchstatus();

        // Same order as updateJoinButton: started, then joined, then full, each answered by a
        // toast instead of opening the slot screen.
        if (status != null && (
                status.equalsIgnoreCase("Ongoing")
                        || status.equalsIgnoreCase("Live")
                        || status.equalsIgnoreCase("Completed")
        )) {
            Toast.makeText(mContext, "Match Started!", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("joined".equalsIgnoreCase(item.getMatchCode())) {
            Toast.makeText(mContext, "Already Joined!", Toast.LENGTH_SHORT).show();
            return;
        }

        long total = parseLongSafe(item.getTotalPlayer(), 100);
        long joined = parseLongSafe(item.getTotalPlayerJoined(), 0);

        // Full when joined meets or exceeds the total, with the same defaults as binding, so a
        // missing total counts as 100.
        if (joined >= total) {
            Toast.makeText(mContext, "Match Full!", Toast.LENGTH_SHORT).show();
            return;
        }

        startDirectJoinProcess(item);
    }

    private void startDirectJoinProcess(Match_Model item) {
        try {
            Intent intent = new Intent(mContext, MatchSlotsActivity.class);

            // The key here is "matchId", while openMatchDetails sends "matchid", so a key rename
            // has to match the activity it is sent to.
            intent.putExtra("matchId", item.getId());
            intent.putExtra("teamType", item.getTeamtype());
            intent.putExtra("totalPlayer", item.getTotalPlayer());
            intent.putExtra("gamename", item.getGamename());
            intent.putExtra("entryFee", item.getEntryfee());

            mContext.startActivity(intent);

        } catch (Exception e) {
            // Any exception while starting the slot screen is caught and reported with a toast.
            Toast.makeText(mContext, "Error opening slot screen.", Toast.LENGTH_SHORT).show();
        }
    }

    private void openMatchDetails(Match_Model item) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(mContext, Bgmi_Activity_One.class);

        // The raw date and time are passed, not the shortened label shown on the card.
        intent.putExtra("matchid", item.getId());
        intent.putExtra("gamename", item.getGamename());
        intent.putExtra("matchNo", item.getMatchno());
        intent.putExtra("date", item.getDate());
        intent.putExtra("time", item.getTime());
        intent.putExtra("map", item.getMap());
        intent.putExtra("entryFee", item.getEntryfee());
        intent.putExtra("prizePool", item.getPrizepool());
        intent.putExtra("perKill", item.getPerkill());
        intent.putExtra("teamType", item.getTeamtype());
        intent.putExtra("matchType", item.getMatchType());
        intent.putExtra("totalPlayer", item.getTotalPlayer());
        intent.putExtra("image", item.getImages());
        intent.putExtra("matchStatus", item.getMatchstatus());

        mContext.startActivity(intent);
    }

    /**
     * Returns def for null, blank or any text that is not plain digits, so signs and decimals fall
     * back: " 48 " gives 48, while "-5" or "4.5" gives def. A digit string too large for a long
     * throws NumberFormatException, which is also caught.
     */
    private long parseLongSafe(String val, long def) {
        try {
            if (val != null) {
                val = val.trim();
                if (val.length() > 0 && TextUtils.isDigitsOnly(val)) {
                    return Long.parseLong(val);
                }
            }
        } catch (Exception ignored) {
        }
        return def;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of failing.
        return models != null ? models.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The match's id serves as the item id
        return models.get(position).getId();
    }

    /**
     * The view binding is created once per inflated row, so each bind reaches the views without
     * repeated lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        BgmiMatchDesignBinding binding;

        public Holder(@NonNull View itemView) {
            super(itemView);
            binding = BgmiMatchDesignBinding.bind(itemView);
        }
    }
}
