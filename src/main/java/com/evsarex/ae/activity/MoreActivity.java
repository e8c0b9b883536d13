/*
 * Builds the "More" screen: a toolbar whose back button finishes the activity, and five rows that
 * each open CustomWebActivity with a display title and a page address in the intent extras. Every
 * row builds its intent the same way and differs only in those two strings, so CustomWebActivity
 * is the one place that reads the "title" and "url" keys. No state is kept between clicks; each
 * click makes a fresh intent.
 */
package com.evsarex.ae.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityMoreBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

/**
 * Each row handler is an anonymous listener that uses the context field, which onCreate sets to
 * this activity before any listener is attached.
 */
public class MoreActivity extends AppCompatActivity {


    private ActivityMoreBinding binding;
    Context context;
    GlobalMethods gm;
    String search_term = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any binding view is touched
        // below; reading those fields earlier would hit a null binding.
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);

        // Reads the stored "language" preference, falling back to an empty string when none was
        // saved, and hands it to GlobalMethods.setLocale together with the application context.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_more));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CustomWebActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a CustomWebActivity is already in the task, the
                // activities above it are closed and it receives this intent instead of a new copy
                // being stacked; NEW_TASK is added alongside it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                // The "title" and "url" keys are the contract with CustomWebActivity; renaming one
                // here without changing the reader leaves that screen without the value.
                b.putString("title", "Privacy Policy");
                b.putString("url", "https://app.example/pages/privacy-policy");
                i.putExtras(b);
                startActivity(i);

            } });
        binding.termsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CustomWebActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                b.putString("title", "Terms & Condition");
                b.putString("url", "https://app.example/pages/terms-conditions");
                i.putExtras(b);
                startActivity(i);

            }  });
        binding.legal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CustomWebActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                b.putString("title", "Legal");
                // Legal passes the same page address as the Terms & Condition row; only the title
                // differs.
                b.putString("url", "https://app.example/pages/terms-conditions");
                i.putExtras(b);
                startActivity(i);
            } });

        binding.referralPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, CustomWebActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                b.putString("title", "Referral Policy");
                b.putString("url", "https://app.example/pages/refer-policy");
                i.putExtras(b);
                startActivity(i);
            } });

        binding.howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent i = new Intent(context, CustomWebActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                b.putString("title", "How to Play");
                b.putString("url", "https://app.example/pages/how-to-play");
                i.putExtras(b);
                startActivity(i);

            } });



    }





}
