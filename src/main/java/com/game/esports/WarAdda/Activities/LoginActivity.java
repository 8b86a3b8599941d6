/*
 * Logs a user in by username and password against the backend. login checks the fields, then
 * disables the button while the request is in flight and re-enables it on any answer or failure. A
 * body marked success with a user saves the user's id through SharedPrefManager and starts the
 * home screen in a cleared task, so back cannot return here. Anything else shows the server's
 * message, or a fallback text.
 */
package com.game.esports.WarAdda.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.MainActivity;
import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Username and password login; success keeps the user's id and opens the home screen in a new task.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText etUsername, etPassword;
    private TextView tvMessage;
    private Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        tvMessage = findViewById(R.id.tvMessage);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the username is trimmed. The password is sent as typed, so any spaces in it count.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            tvMessage.setText("Enter username and password");
            return;
        }
        tvMessage.setText("");
        // Disabling the button stops a second tap from sending a duplicate request before the
        // first one answers.
        btnLogin.setEnabled(false);
        APIClient.getApiClient(this).create(MyApi.class).loginUser(username, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                btnLogin.setEnabled(true);
                // The body is read without checking the HTTP status. A non-2xx answer has a null
                // body in Retrofit, so it falls through to the "Login failed" text.
                LoginResponse body = response.body();
                if (body != null && body.isSuccess() && body.getUser() != null) {
                    SharedPrefManager.getInstance(LoginActivity.this).saveUserId(body.getUser().getId());
                    Intent i = new Intent(LoginActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, this one
                    // included, before the home screen starts.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else {
                    tvMessage.setText(body != null && body.getMessage() != null ? body.getMessage() : "Login failed");
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                btnLogin.setEnabled(true);
                tvMessage.setText("Could not reach the server");
            }
        });
    }
}
