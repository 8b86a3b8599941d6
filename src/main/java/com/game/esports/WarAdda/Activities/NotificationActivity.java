/*
 * Lists notifications fetched from the backend. Each item becomes one inflated row, appended to a
 * LinearLayout in the order received. A failed request, an error status and a null body all end
 * with the empty text showing. isFinishing checks keep a closed screen from being changed.
 */
package com.game.esports.WarAdda.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.NotificationModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All notifications in the order the server sends them (newest first).
 */
public class NotificationActivity extends AppCompatActivity {

    private LinearLayout list;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        list = findViewById(R.id.notificationList);
        tvEmpty = findViewById(R.id.tvEmpty);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        APIClient.getApiClient(this).create(MyApi.class).fetchNotification().enqueue(new Callback<ArrayList<NotificationModel>>() {
            @Override
            public void onResponse(Call<ArrayList<NotificationModel>> call, Response<ArrayList<NotificationModel>> response) {
                if (isFinishing()) return;
                // A non-success status or a null body becomes an empty list, so the same path
                // below sets the empty text.
                ArrayList<NotificationModel> items = response.isSuccessful() && response.body() != null ? response.body() : new ArrayList<>();
                LayoutInflater inflater = getLayoutInflater();
                for (NotificationModel n : items) {
                    // Passing the parent with attachToRoot false applies the row's layout params
                    // without adding the row; addView below adds it.
                    View row = inflater.inflate(R.layout.item_notification, list, false);
                    ((TextView) row.findViewById(R.id.tvTitle)).setText(n.getTitle());
                    ((TextView) row.findViewById(R.id.tvMessage)).setText(n.getMessage());
                    ((TextView) row.findViewById(R.id.tvDate)).setText(n.getDate());
                    // Rows are only ever added, never removed, so this list fills once per
                    // creation of the screen.
                    list.addView(row);
                }
                // The empty text is shown only when no rows were added, and hidden otherwise.
                tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ArrayList<NotificationModel>> call, Throwable t) {
                if (!isFinishing()) tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
