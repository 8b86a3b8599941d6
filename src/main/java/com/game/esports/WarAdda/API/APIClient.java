package com.game.esports.WarAdda.API;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.game.esports.WarAdda.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The backend's address is the api_base_url setting; the system property "api.base.url"
     * overrides it. Callbacks run on the main thread, where the screens touch their views.
     */
    public static Retrofit getApiClient(Context context) {
        String baseUrl = System.getProperty("api.base.url", context.getString(R.string.api_base_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
