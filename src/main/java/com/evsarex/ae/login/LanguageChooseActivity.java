/*
 * Lets the user pick English ("en") or Hindi ("hi") through two checkboxes that act as a mutually
 * exclusive pair, applying the locale at once and refreshing the heading, subheading and button
 * text. The continue button reads the stored "language" preference and routes by the "type" extra:
 * "splash" goes on to LoginActivity, "my_account" reapplies the locale and reopens MainActivity in
 * a fresh task after a delay, and any other value just closes the screen.
 */
package com.evsarex.ae.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityLanguageChooseBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

public class LanguageChooseActivity extends AppCompatActivity {
    private ActivityLanguageChooseBinding binding;
    Context context;
    ProgressDialog pDialog;
    GlobalMethods gm;
    private static final String TAG = "LanguageChooseActivity";
    String selected_language = "";
    Bundle bundle;
    /**
     * Holds the "type" extra; it stays "" when the activity is started without extras, which sends
     * the button to its final branch.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBarWhite(this);
        pDialog = GlobalMethods.getProgressBar(context);

        bundle = getIntent().getExtras();
        if (bundle != null){
            type = bundle.getString("type");
        }

        // Pre-checks the box matching the saved language; with nothing saved, neither box starts
        // checked.
        selected_language = PreferenceManager.readString(context, "language", "");
        if (selected_language.equals("hi")) {
            binding.checkboxHindi.setChecked(true);
        }

        if (selected_language.equals("en")) {
            binding.checkboxEnglish.setChecked(true);
        }
        binding.checkboxEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap forces this box on and the other off, so tapping a box that is already
                // checked keeps it checked instead of toggling it off.
                binding.checkboxEnglish.setChecked(true);
                binding.checkboxHindi.setChecked(false);

                gm.setLocale("en", LanguageChooseActivity.this);

                // The three labels are read from resources again after the gm.setLocale call,
                // since text set earlier does not change on its own.
                binding.appChooseLanguage.setText(getResources().getString(R.string.app_choose_language));

                binding.appChooseLanguageSubText.setText(getResources().getString(R.string.app_choose_language_sub_text));

                binding.tvBtnText.setText(getResources().getString(R.string.selected_language));
            }
        });
        binding.checkboxHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.checkboxHindi.setChecked(true);
                binding.checkboxEnglish.setChecked(false);

                gm.setLocale("hi", LanguageChooseActivity.this);
                binding.appChooseLanguage.setText(getResources().getString(R.string.app_choose_language));

                binding.appChooseLanguageSubText.setText(getResources().getString(R.string.app_choose_language_sub_text));

                binding.tvBtnText.setText(getResources().getString(R.string.selected_language));
            }
        });
        binding.btnLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pDialog.show();
                // The check uses the stored "language" preference, not the checkboxes, so a
                // selection counts only once it is stored under that key.
                if (PreferenceManager.readString(context, "language", "").equals("")) {
                    pDialog.hide();
                    gm.showToast("Please Select Language");
                } else if (type.equals("splash")){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.putExtras(new Bundle());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    pDialog.hide();
                    finish();
                } else if (type.equals("my_account")){
                    // Any stored value other than "en" is applied as Hindi.
                    if(PreferenceManager.readString(context,"language","").equals("en")) {
                        gm.setLocale("en",LanguageChooseActivity.this);
                    } else {
                        gm.setLocale("hi",LanguageChooseActivity.this);
                    }
                    // The 2000 ms delay keeps the progress dialog up before MainActivity starts;
                    // CLEAR_TASK with NEW_TASK removes this activity and any others beneath it in
                    // the task.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.hide();
                            Intent in = new Intent(getApplicationContext(), MainActivity.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(in);
                            finish();
                        }
                    },2000);
                } else {
                    // Any other type simply closes the screen and returns to whichever activity is
                    // below it.
                    pDialog.hide();
                    finish();
                }

            }
        });

    }

}
