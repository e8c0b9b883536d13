/*
 * Shows one notification on its own screen: it sets up the toolbar title and back button, then
 * writes the "title" and "description" intent extras into the two text views.
 */
package com.evsarex.ae.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityNotificationDetailBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

public class NotificationDetail extends AppCompatActivity {
    ActivityNotificationDetailBinding binding;
    GlobalMethods gm;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_notification));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            bundle = getIntent().getExtras();
            // With no extras, the two views keep their layout text; a missing key makes getString
            // return null for that view.
            if (bundle != null) {
                String title = bundle.getString("title");
                String description = bundle.getString("description");
                binding.tvTitle.setText(title);
                binding.tvDescription.setText(description);
            }
        } catch (Exception e) {
            // Any failure while reading the extras is rethrown unchecked, which ends onCreate.
            throw new RuntimeException(e);
        }
    }
}
