/*
 * Stores the logged-in user's id in private shared preferences. Each getInstance call builds a new
 * wrapper over the same file, so every instance sees the same id. A missing id reads as -1.
 */
package com.game.esports.WarAdda.API;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in user's id; -1 means nobody is logged in.
 */
public class SharedPrefManager {
    private static final String PREFS_NAME = "user_session";
    private static final String KEY_USER_ID = "userId";
    private final SharedPreferences prefs;

    private SharedPrefManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context);
    }

    public long getUserId() {
        return prefs.getLong(KEY_USER_ID, -1);
    }

    public void saveUserId(long userId) {
        prefs.edit().putLong(KEY_USER_ID, userId).apply();
    }

    /**
     * Clears every key in the file, not just the id, so getUserId then returns -1.
     */
    public void logout() {
        prefs.edit().clear().apply();
    }
}
