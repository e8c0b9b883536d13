/*
 * Shows a web page in a WebView: the "title" and "url" extras set the toolbar text and the page to
 * load, and a WebViewClient shows the loading layout when a page starts and hides it when it
 * finishes.
 */
package com.evsarex.ae.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.databinding.ActivityCustomWebBinding;
import com.evsarex.ae.utils.GlobalMethods;

/**
 * Shows the page of the "url" extra in a WebView under the "title" extra, with the loading layout
 * over it until the page has loaded.
 */
public class CustomWebActivity extends AppCompatActivity {
    ActivityCustomWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GlobalMethods.setStatusBar(this);
        binding.toolbar.imgBack.setOnClickListener(v -> finish());

        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded, leaving an empty WebView under the layout's own title.
        if (bundle != null) {
            binding.toolbar.txtTitle.setText(bundle.getString("title"));
            binding.webviewContent.getSettings().setJavaScriptEnabled(true);
            // Having a WebViewClient keeps links that are tapped inside this WebView instead of
            // handing them to a browser app.
            binding.webviewContent.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Runs for each page start, including links followed inside the view, so the
                    // loading layout returns on every navigation.
                    binding.layLoading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.layLoading.setVisibility(View.GONE);
                }
            });
            binding.webviewContent.loadUrl(bundle.getString("url"));
        }
    }
}
