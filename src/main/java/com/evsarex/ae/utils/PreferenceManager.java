/*
 * Static helpers that read and write strings and booleans in one private SharedPreferences file,
 * looking the file up by name on each call, so callers need only a Context and the class holds no
 * state.
 */
package com.evsarex.ae.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (session, user, bank details, language) in one SharedPreferences file.
 */
public class PreferenceManager {
    private static final String PREFS_NAME = "evsarex_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply() saves to disk in the background, while the new value is visible at once to later
        // reads in this process.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns defaultValue when the key has never been written.
     */
    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
