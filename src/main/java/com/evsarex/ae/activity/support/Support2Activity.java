/*
 * Help screen that shows the phone, Telegram and email contact values from GlobalVariables and
 * hands each row off to another app. Email opens a chooser for a Gmail send intent, call opens the
 * dialer, WhatsApp and Telegram open their links with a view intent, and FAQ opens an in-app web
 * page through CustomWebActivity with a title and URL.
 */
package com.evsarex.ae.activity.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivitySupport2Binding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

public class Support2Activity extends AppCompatActivity {

    Context context;
    GlobalMethods gm;
    private ActivitySupport2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupport2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        // Status bar and locale are set after the binding is inflated and set as content.
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_help_support));
        binding.calltextnumber.setText(GlobalVariables.PHONE);
        binding.whatsappcallnum.setText(GlobalVariables.PHONE);
        binding.telegramlink.setText(GlobalVariables.TELEGRAM);
        binding.emailus.setText(GlobalVariables.EMAIL);
        binding.toolbar.imgBack.setOnClickListener(v -> finish());

        binding.layEmailUs.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // setFlags on the next line replaces all flags, so only FLAG_ACTIVITY_NEW_TASK
            // applies; the same holds for each row below.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The recipient comes from the support_email string resource, not from the EMAIL value
            // shown on screen.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.support_email)});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...");
            intent.putExtra(Intent.EXTRA_TEXT, "Body of the content here...");
            intent.putExtra(Intent.EXTRA_CC, new String[]{"mailcc@example.com"});
            intent.setType("text/html");
            // Restricts the send intent to the Gmail package before wrapping it in a chooser.
            intent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(intent, "Send mail"));
        });

        binding.layCallUs.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call, so
            // no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The number is turned into a tel URI, e.g. "tel:" followed by the PHONE value.
            callIntent.setData(Uri.parse("tel:" + GlobalVariables.PHONE));
            startActivity(callIntent);
        });
        binding.layWhatsap.setOnClickListener(v -> {
            String url = GlobalVariables.WHATSAPP;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The WHATSAPP value is parsed as a URI and opened by whichever app handles it.
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        binding.layTelegram.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse(GlobalVariables.TELEGRAM));
            startActivity(i);
        });

        binding.layFaq.setOnClickListener(v -> {
            // CustomWebActivity reads the title and url extras set below.
            Intent intent = new Intent(context, CustomWebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("title", "FAQ");
            bundle.putString("url", "https://support.example/#how-it-works");
            intent.putExtras(bundle);
            context.startActivity(intent);

        });


    }



}
