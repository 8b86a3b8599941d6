/*
 * Shows the update prompt and opens the update link in a viewer when the button is pressed. The
 * link comes from the launching intent. If the intent has none, the link is fetched from the
 * backend's app settings in the background and stored in the field the click handler reads. A tap
 * before that answer arrives, or after a failed or empty answer, only shows a toast.
 */
package com.game.esports.WarAdda.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.AppModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for an update; the button opens the "updateLink" extra, or, when none is handed on, the
 * first app setting's update link.
 */
public class AppUpdateActivity extends AppCompatActivity {

    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        link = getIntent().getStringExtra("updateLink");
        if (link == null) {
            APIClient.getApiClient(this).create(MyApi.class).fetchAppSetting().enqueue(new Callback<ArrayList<AppModel>>() {
                @Override
                public void onResponse(Call<ArrayList<AppModel>> call, Response<ArrayList<AppModel>> response) {
                    // Only the first setting is used. A null update link there leaves the button
                    // in its "not available" state.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) link = response.body().get(0).getUpdateLink();
                }
                @Override
                public void onFailure(Call<ArrayList<AppModel>> call, Throwable t) {}
            });
        }
        findViewById(R.id.btnUpdate).setOnClickListener(v -> {
            if (link == null || link.isEmpty()) {
                Toast.makeText(this, "Update link not available", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_VIEW throws when no installed activity handles the link; the catch turns that
            // into a toast.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
                Toast.makeText(this, "Cannot open link", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
