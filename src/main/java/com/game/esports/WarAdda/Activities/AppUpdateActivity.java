package com.game.esports.WarAdda.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.R;

/**
 * Asks for an update; the button opens the "updateLink" extra.
 */
public class AppUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        String link = getIntent().getStringExtra("updateLink");
        findViewById(R.id.btnUpdate).setOnClickListener(v -> {
            if (link == null || link.isEmpty()) {
                Toast.makeText(this, "Update link not available", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
                Toast.makeText(this, "Cannot open link", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
