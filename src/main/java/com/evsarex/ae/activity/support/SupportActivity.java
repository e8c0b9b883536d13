/*
 * Simple support screen whose back button closes it and whose chat and email rows only show a
 * toast naming the row. No data is loaded and no other screen or app is opened.
 */
package com.evsarex.ae.activity.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.databinding.ActivitySupportBinding;
import com.evsarex.ae.utils.GlobalMethods;

public class SupportActivity extends AppCompatActivity {

    Context context;
    GlobalMethods gm;

    private ActivitySupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        // Used here only to show the toasts below.
        gm = new GlobalMethods(context);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a toast; no chat is opened.
                gm.showToast("Chat with us");
            }
        });

        binding.layoutEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gm.showToast("Email");
            }
        });
    }
}
