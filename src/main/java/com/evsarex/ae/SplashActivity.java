/*
 * Shows the launch screen with a scale animation, records the device's Android ID, starts Firebase
 * and asks for a messaging token, then routes to the next screen after a two-second delay. The
 * route depends on two stored preferences: an empty "language" leads to language selection,
 * otherwise the saved locale is applied and "is_login" picks the main screen or the login screen.
 * The token request runs on its own and writes GlobalVariables.FCM_TOKEN whenever it completes,
 * which need not be before the redirect.
 */
package com.evsarex.ae;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evsarex.ae.databinding.ActivitySplashActivityBinding;
import com.evsarex.ae.login.LanguageChooseActivity;
import com.evsarex.ae.login.LoginActivity;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

public class SplashActivity extends AppCompatActivity {
    GlobalMethods gm;
    private static ActivitySplashActivityBinding binding;
    private static final int SPLASH_DISPLAY_LENGTH = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final SplashActivity context = this;
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.scale);
        binding.loggSplash.startAnimation(myanim);

        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        // Kept in the static GlobalVariables.deviceId, so the value outlives this activity.
        GlobalVariables.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        System.out.println("Android ID: "+GlobalVariables.deviceId);

        // Initialisation runs only when no FirebaseApp exists yet for this context, so
        // FirebaseMessaging.getInstance below has a default app to use.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // On failure GlobalVariables.FCM_TOKEN keeps whatever it held before; only a
                    // successful task overwrites it.
                    if (!task.isSuccessful()) {
                        Log.d("FCM", "TokenFAIL: ");
                        return;
                    }
                    String token = task.getResult();
                    Log.d("FCM", "TokenMg: " + token);
                    GlobalVariables.FCM_TOKEN = token;
                });

        // The runnable runs on this thread's looper, and the 2000 ms delay passed at the end sets
        // how long the splash stays before routing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String lang = PreferenceManager.readString(context, "language", "");

                // An empty stored language means no choice has been made yet: English is applied,
                // and the extra type "splash" tells the language screen where it was opened from.
                if (lang.equals("")) {
                    gm.setLocale("en", SplashActivity.this);
                    Intent intent = new Intent(context, LanguageChooseActivity.class);
                    Bundle bd = new Bundle();
                    bd.putString("type", "splash");
                    intent.putExtras(bd);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Each branch calls finish() after starting the next screen, so Back does not
                    // return to the splash.
                    finish();
                } else {
                    gm.setLocale(lang, SplashActivity.this);
                    // The default is false, so a missing flag routes to LoginActivity.
                    boolean islogin = PreferenceManager.readBoolean(context, "is_login", false);
                    if (islogin) {
                        Intent intent = new Intent(context, MainActivity.class);
                        Bundle bd = new Bundle();
                        intent.putExtras(bd);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        Bundle bd = new Bundle();
                        intent.putExtras(bd);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }, 2000);
    }

}
