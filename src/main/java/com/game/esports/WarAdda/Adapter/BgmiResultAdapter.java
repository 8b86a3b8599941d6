/*
 * Lists match results newest first and links each row to its video and its result screen. The
 * constructor sorts the given list in place by the date and time text joined together, trying
 * several formats. Each bind fills the row and then asks the server whether the current user
 * joined that match; a yes relabels the button to MY RESULT if the holder still shows that row.
 * The watch button opens the video link in another app and the result button opens BgmiActivity
 * with the match fields.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Activities.BgmiActivity;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.ResultMatchBinding;
import com.game.esports.WarAdda.model.CheckJoinedResponse;
import com.game.esports.WarAdda.model.ResultModel;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BgmiResultAdapter extends RecyclerView.Adapter<BgmiResultAdapter.holder> {

    Context mContext;
    ArrayList<ResultModel> mlist;

    public BgmiResultAdapter(ArrayList<ResultModel> mlist, Context mContext) {
        this.mContext = mContext;
        this.mlist = mlist;

        // --- AUTO SORT: Newest Result on Top ---
        if (mlist != null) {
            try {
                // Descending order by combined date and time; if sorting throws, the list keeps
                // the order it reached and the adapter still works.
                Collections.sort(mlist, new Comparator<ResultModel>() {
                    @Override
                    public int compare(ResultModel m1, ResultModel m2) {
                        // Date and time are joined with one space, so a dashed day-first date with
                        // a 12-hour time and AM/PM suits the first format, and a 24-hour time
                        // suits the second or third.
                        Date d1 = parseDate(m1.getDate() + " " + m1.getTime());
                        Date d2 = parseDate(m2.getDate() + " " + m2.getTime());

                        if (d1 != null && d2 != null) {
                            return d2.compareTo(d1); // Descending Order
                        }
                        return d1 == null ? (d2 == null ? 0 : 1) : -1; // unreadable dates last
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Date parseDate(String dateTimeStr) {
        // Formats are tried in order and the first success wins; a missing date or time puts the
        // text "null" into the string, which no format accepts, so that row sorts last.
        String[] formats = {"dd-MM-yyyy hh:mm a", "dd-MM-yyyy HH:mm", "yyyy-MM-dd HH:mm", "dd/MM/yyyy hh:mm a"};
        for (String format : formats) {
            try {
                // A new formatter per attempt shares no SimpleDateFormat state, at the cost of
                // creating objects on every comparison.
                SimpleDateFormat f = new SimpleDateFormat(format, Locale.ENGLISH);
                f.setLenient(false); // a year-first date fails the day-first formats instead of rolling over
                return f.parse(dateTimeStr);
            } catch (ParseException e) {
            }
        }
        return null;
    }

    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.result_match, parent, false);
        return new holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull holder holder, int position) {
        final ResultModel model = mlist.get(position);

        // Match Name
        if (model.getGamename() != null && !model.getGamename().isEmpty()) {
            holder.binding.matchName.setText(model.getGamename());
        } else {
            holder.binding.matchName.setText("Match Result");
        }

        // Date, time and match number in one line
        String infoText = model.getDate() + " • " + model.getTime() + "   #" + model.getMatchno();
        holder.binding.dateTxt.setText(infoText);

        holder.binding.prizepool.setText(model.getPrizepool());
        holder.binding.perkill.setText(model.getPerkill());

        // Image
        if (model.getImages() != null && !model.getImages().isEmpty()) {
            Picasso.get().load(model.getImages())
                    .placeholder(R.drawable.loading_img)
                    .into(holder.binding.matchImage);
        } else {
            holder.binding.matchImage.setImageResource(R.drawable.loading_img);
        }

        // The label is reset on every bind before the join check, because a recycled holder may
        // still show MY RESULT from another match.
        holder.binding.btnText.setText("VIEW RESULT");

        // Check join status
        checkUserJoinedStatus(holder, model);

        // 1. Watch Button (video link)
        holder.binding.matchWatchBtn.setOnClickListener(v -> {
            try {
                // Any exception from parsing the link or from no app handling it is caught and
                // turned into a toast.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getVideourl()));
                // NEW_TASK lets the start succeed when mContext is not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
            } catch (Exception e) {
                Toast.makeText(mContext, "Video link not available", Toast.LENGTH_SHORT).show();
            }
        });

        // 2. View Result / Details Button
        holder.binding.matchResultBtn.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(mContext, BgmiActivity.class);

                intent.putExtra("matchid", String.valueOf(model.getId()));
                intent.putExtra("gamename", model.getGamename());
                intent.putExtra("date", model.getDate());
                intent.putExtra("time", model.getTime());
                intent.putExtra("images", model.getImages());
                intent.putExtra("matchno", model.getMatchno());

                // Same flag as the watch button; the match id travels as a String under "matchid".
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mContext, "Error opening result", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one request per bind, so scrolling back to a row asks again; Retrofit delivers the
     * callback on the main thread, where the label can be changed.
     */
    private void checkUserJoinedStatus(holder holders, ResultModel model) {
        // The stored user id is paired with this match's id in the request.
        long userId = SharedPrefManager.getInstance(mContext).getUserId();
        MyApi api = APIClient.getApiClient(mContext).create(MyApi.class);

        if (api == null)
            return;

        api.checkIfUserJoined(userId, model.getId()).enqueue(new Callback<CheckJoinedResponse>() {
            @Override
            public void onResponse(Call<CheckJoinedResponse> call, Response<CheckJoinedResponse> response) {
                // Only while the holder still shows this match, as a recycled one shows another
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && holders.getAdapterPosition() == mlist.indexOf(model)) {
                    // The user joined this match, so show their own result
                    holders.binding.btnText.setText("MY RESULT");
                }
            }

            // A failed request leaves the label at VIEW RESULT.
            @Override
            public void onFailure(Call<CheckJoinedResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * The row's view binding is created once per inflated view.
     */
    public class holder extends RecyclerView.ViewHolder {
        ResultMatchBinding binding;

        public holder(@NonNull View itemView) {
            super(itemView);
            binding = ResultMatchBinding.bind(itemView);
        }
    }
}
