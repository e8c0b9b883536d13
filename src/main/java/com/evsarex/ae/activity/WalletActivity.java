/*
 * Shows the signed-in user's wallet balance and links to the screens related to the wallet.
 * onCreate binds the layout, applies the saved language, wires the toolbar back button and five
 * navigation buttons, then calls getRecords. getRecords posts the stored user id to the wallet
 * endpoint through Retrofit and writes the returned balance into the screen. The progress dialog
 * created in onCreate is shown before the request and closed on every outcome: response, failure
 * or no connection.
 */
package com.evsarex.ae.activity;

import android.app.ProgressDialog;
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
import com.evsarex.ae.databinding.ActivityWalletBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {
    Context context;
    GlobalMethods gm;
    ProgressDialog pDialog;
    private ActivityWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(WalletActivity.this);
        pDialog = GlobalMethods.getProgressBar(context);
        // Applies the language code stored under the "language" preference through GlobalMethods;
        // an empty string is passed when none was saved.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());


        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_wallet));

        //        for back button
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each navigation button below starts its target screen with CLEAR_TOP and NEW_TASK. If an
        // instance of that activity already exists in the task, the activities above it are
        // finished instead of a second copy being stacked.
        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Support2Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.withdrawHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WithdrawHistoryActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.transactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TransationHistoryActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        binding.layAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, AddCashActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        binding.btnWithdrawMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WithdrawMoneyActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        // Loads the balance as soon as the views and listeners are ready.
        getRecords();
    }

    /**
     * Fetches the balance for the user id saved under the "id" preference, which is sent as an
     * empty string if unset. The isShowing check avoids calling show on a dialog that is already
     * visible.
     */
    public void getRecords() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("user_id", PreferenceManager.readString(WalletActivity.this, "id", ""));

        // Without a connection no request is made; the user sees the network error toast and the
        // dialog is hidden.
        if (gm.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(WalletActivity.this).create(ApiCalls.class);
            Call<String> objectCall = apiCalls.getwallet(stringMap);

            objectCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is dismissed before any parsing, so it closes even when the body
                    // is null or the JSON fails to parse.
                    pDialog.dismiss();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }

                    JSONObject jsonObject;
                    String message;
                    String jsonString = response.body();
                    Log.d("custmer chart rate", "" + jsonString);

                    try {
                        jsonObject = new JSONObject(jsonString);

                        message = jsonObject.optString("message");

                        // Only a "message" of "ok", in any letter case, counts as success. Any
                        // other value is shown as a toast, including a missing key, which
                        // optString turns into an empty string.
                        if (message.equalsIgnoreCase("ok")) {
                            String user_balance = jsonObject.optString("user_balance");

                            // The same user_balance string goes into both the total and the
                            // winning amount views, prefixed with the rupee sign. For example, a
                            // balance of "250" displays as ₹250 in each.
                            binding.tvTotalAmount.setText("₹" + user_balance);
                            binding.tvWinningAmount.setText("₹" + user_balance);


                        } else {
                            gm.showToast(message);
                            pDialog.hide();
                        }
                    } catch (JSONException je) {
                        gm.showToast("message ==== " + je.toString());
                        pDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }


}
