/*
 * Phone-number sign-in screen: the login button validates the typed number, shows the loading
 * overlay, hides the keyboard and calls callAPIForLogin, which posts the number to the checklogin
 * endpoint. An "ok" reply opens OtpActivity with the phone, user id and message taken from the
 * response; every other result keeps the user here with a toast. The overlay is hidden again on
 * each path out of the request: reply, transport failure or no connection. Other buttons open
 * support, the terms page or the privacy page, or close the screen.
 */
package com.evsarex.ae.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.activity.support.Support2Activity;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityLoginBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    private static final int PHONE_HINT_REQUEST = 1001;
    GlobalMethods gm;
    Context context;
    private ActivityLoginBinding binding;
    private static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBarWhite(this);
        // Applies the saved language code, "" when none is stored, through gm.setLocale each time
        // this screen is created.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.finish();
            }
        });
        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Support2Activity.class);
                intent.putExtras(new Bundle());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.layTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The terms and privacy buttons both reuse CustomWebActivity, passing a display
                // title and a page address as the "title" and "url" extras.
                Intent intent = new Intent(context, CustomWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Terms & Conditions");
                bundle.putString("url", "https://portal.example/pages/terms-conditions");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.layPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Privacy Policy");
                bundle.putString("url", "https://portal.example/pages/privacy-policy");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay and the request start only after validation passes; a failed check
                // leaves an error on the field instead.
                if (validatePhone()) {
                    binding.layLoading.setVisibility(View.VISIBLE);
                    gm.hideKeyboard(LoginActivity.this);
                    callAPIForLogin();
                }
            }
        });
    }
    /**
     * Returns false and focuses the field for an empty entry, or for text that gm.isNumeric
     * accepts but whose length is not 10; in every other case any earlier error is cleared and
     * true is returned. For example, a 5-character entry that gm.isNumeric accepts fails with the
     * 10-digit message, while a 10-character one passes.
     */
    public boolean validatePhone() {
        String phone = binding.etPhone.getText().toString();
        if (phone.isEmpty()) {
            binding.etPhone.setError("Please enter mobile number.");
            binding.etPhone.requestFocus();
            return false;
        }
        if (gm.isNumeric(phone)) {
            if (phone.length() != 10) {
                binding.etPhone.setError("Please enter 10 digit mobile number.");
                binding.etPhone.requestFocus();
                return false;
            }
        }
        binding.etPhone.setError(null);
        return true;
    }

    public void callAPIForLogin() {

        HashMap<String, String> params = new HashMap<>();
        // The number is read again from the field rather than passed in, and is sent under the key
        // student_phone.
        params.put("student_phone", binding.etPhone.getText().toString());
        if (new GlobalMethods(context).isConnectingToInternet()) {
            ApiCalls apiInterface = GetInstance.getRetrofit(context).create(ApiCalls.class);
            Call call = apiInterface.checklogin(params);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The overlay is hidden first so it disappears whatever the reply holds.
                    binding.layLoading.setVisibility(View.GONE);
                    Log.d(TAG, "API Call checklogin:" + response.body());
                    // Only 2xx replies are parsed; others fall through to the generic error toast.
                    if (response.isSuccessful()) {
                        String resp = response.body().toString();
                        JSONObject jresponse;
                        try {
                            jresponse = new JSONObject(resp);
                            String message = jresponse.optString("message");
                            if (message.equalsIgnoreCase("ok")) {
                                // A case-insensitive "ok" counts as success; getJSONObject throws
                                // JSONException if "result" is missing or not an object, which
                                // lands in the catch below and shows the generic error.
                                JSONObject jObj = jresponse.getJSONObject("result");
                                String user_phone = jObj.optString("user_mobile");
                                String user_id = jObj.optString("user_id");
                                Intent intent = new Intent(context, OtpActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("user_phone", user_phone);
                                bundle.putString("user_id", user_id);
                                // The raw message, which is some casing of "ok" on this path, is
                                // passed along as well.
                                bundle.putString("message", message);
                                intent.putExtras(bundle);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                // For a non-ok reply the server's message text itself is handed to
                                // gm.showToast.
                                gm.showToast(message);
                            }
                        } catch (JSONException e) {
                            gm.showToast(getResources().getString(R.string.some_error));
                        }
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    binding.layLoading.setVisibility(View.GONE);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            // With no connection no request is made, so the overlay shown by the login button is
            // hidden here.
            binding.layLoading.setVisibility(View.GONE);
            gm.showToast(getResources().getString(R.string.network_error));
        }
    }
}
