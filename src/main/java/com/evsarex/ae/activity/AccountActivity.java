/*
 * Shows the signed-in user's account: the name and phone come from stored preferences, and the
 * bid, win and referral totals plus bank details are fetched from the server each time the screen
 * is created. Buttons open the change-password, language, share, edit-profile and bank-details
 * screens, and logout asks for confirmation first. getAccountInfo sends the stored user id, fills
 * the views from the response's "result" object and, when a bank account is on file, swaps the
 * verify prompt for the stored bank line. Confirming logout clears the stored session values and
 * restarts at SplashActivity in a new task.
 */
package com.evsarex.ae.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityAccountBinding;
import com.evsarex.ae.login.ChangePasswordActivity;
import com.evsarex.ae.login.LanguageChooseActivity;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountActivity extends AppCompatActivity {
    Context context;
    GlobalMethods gm;
    /**
     * One progress dialog shared by getAccountInfo and closed by each of its outcomes.
     */
    ProgressDialog pDialog;
    private ActivityAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // Runs before the resource strings below are looked up, with an empty string when no
        // language was saved.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        pDialog = GlobalMethods.getProgressBar(context);

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.menu_tab_my_account));

        // The two header views are filled from the stored "firstname" and "phone" values, with
        // empty text when those keys are absent.
        binding.tvUserName.setText(PreferenceManager.readString(this, "firstname", ""));
        binding.tvUserEmail.setText(PreferenceManager.readString(this, "phone", ""));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this.context, ChangePasswordActivity.class);
                Bundle bd = new Bundle();
                i.putExtras(bd);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.chooseLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this.context, LanguageChooseActivity.class);
                Bundle bd = new Bundle();
                // The type "my_account" tells the language screen it was opened from here, while
                // the splash passes "splash".
                bd.putString("type", "my_account");
                i.putExtras(bd);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.shareEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this.context, ShareEarnActivity.class);
                Bundle bd = new Bundle();
                i.putExtras(bd);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.layEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this.context, EditProfileActivity.class);
                Bundle bd = new Bundle();
                i.putExtras(bd);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // The verify button and the change button open the same bank-details screen; which of them
        // is visible depends on whether getAccountInfo found a bank account.
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this.context, AddBankDetailsActivity.class);
                Bundle bd = new Bundle();
                i.putExtras(bd);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this.context, AddBankDetailsActivity.class);
                Bundle bd = new Bundle();
                i.putExtras(bd);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customalert(binding.getRoot());
            }
        });

        // Called only from onCreate, so the totals and bank line reflect the server's state at the
        // time this screen was created.
        getAccountInfo();
    }

    //api implementation for get account info
    public void getAccountInfo() {
        // show() is skipped when the dialog is already visible; the only parameter is user_id,
        // read from stored "id" and empty if that key is absent.
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        // When offline no request is made: the network-error toast appears and the dialog is
        // hidden.
        if (gm.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call call = apiCalls.getaccountinfo(params);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Dismissed first so the dialog is cleared on every outcome of the response.
                    pDialog.dismiss();
                    // A null body, such as from a non-2xx status, ends with the generic error
                    // toast.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    GlobalMethods.logPrint("Account result", "" + response);
                    // The body is turned back into text and parsed with org.json; text that is not
                    // a JSON object lands in the catch below.
                    String responseString = response.body().toString();
                    try {
                        JSONObject jsonObj = new JSONObject(responseString);
                        String status = jsonObj.optString("message");
                        GlobalMethods.logPrint("Account result", responseString);
                        // The "message" field acts as the status: "ok" in any letter case means
                        // success, and anything else is shown to the user as-is, including "" when
                        // the field is missing.
                        if (status.equalsIgnoreCase("ok"))
                        {
                            // getJSONObject and getString throw JSONException on a missing key, so
                            // one absent total stops the fill and toasts the exception text, while
                            // views set before it keep their new values.
                            JSONObject result = jsonObj.getJSONObject("result");
                            binding.tvContestsBid.setText(result.getString("user_total_bidam"));
                            binding.tvContestsWin.setText(result.getString("user_total_winam"));
                            binding.tvTotalReferEarn.setText(result.getString("user_total_refb"));
                            String bankaccount=result.getString("user_bank_account");

                            // With an empty account string, the verify layout and bank views stay
                            // as inflated. For example, "" leaves layoutVerifyAccount showing,
                            // while "12345" shows "holder - ifsc", hides the verify layout and
                            // reveals changebank.
                            if (!bankaccount.isEmpty())
                            {
                                String bankholder=result.getString("user_bank_holdername");
                                String ifsc=result.getString("user_bank_ifsc");
                                binding.bankholder.setText(bankholder+" - "+ifsc);
                                binding.bankaccount.setText(bankaccount);
                                binding.layoutVerifyAccount.setVisibility(View.GONE);
                                binding.changebank.setVisibility(View.VISIBLE);
                            }

                        } else {
                            gm.showToast(status);
                        }
                    } catch (JSONException e) {
                        // The progress dialog was already dismissed at the top of onResponse, so a
                        // parse failure only needs the toast.
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A network failure hides the dialog and shows the generic error.
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });

        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }
    /**
     * Builds a cancellable dialog from dialog_logout_layout; the view passed in only supplies the
     * dialog's context.
     */
    public void customalert(View v){
        Dialog logoutDialog = new Dialog(v.getContext());
        View layout = getLayoutInflater().inflate(R.layout.dialog_logout_layout, null);
        TextView btnYes = layout.findViewById(R.id.btn_yes);
        TextView btnNo =  layout.findViewById(R.id.btn_no);
        logoutDialog.setContentView(layout);
        logoutDialog.setCancelable(true);
        logoutDialog.show();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the session keys but keeps "language", so SplashActivity finds is_login
                // false and a language set, and routes straight to LoginActivity.
                PreferenceManager.writeBoolean(context, "is_login", false);
                PreferenceManager.writeString(context, "user_token", "");
                PreferenceManager.writeString(context, "id", "");
                PreferenceManager.writeString(context, "phone", "");
                PreferenceManager.writeString(context, "status", "");
                PreferenceManager.writeString(context, "is_deleted", "");
                PreferenceManager.writeString(context, "firstname", "");
                PreferenceManager.writeString(context, "cs_otp", "");

                // CLEAR_TASK together with NEW_TASK removes every activity in the task before the
                // splash starts, so Back cannot reach the signed-in screens.
                Intent in = new Intent(context, SplashActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                Toast.makeText(context, "Logout Successfully", Toast.LENGTH_SHORT).show();
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                logoutDialog.dismiss();
                finish();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
    }
}
