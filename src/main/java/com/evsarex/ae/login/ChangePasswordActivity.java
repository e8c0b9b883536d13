/*
 * Changes the stored user's password by sending the old and new passwords with a 4-character
 * transaction PIN. The reset button validates locally, then updatePassword shows the shared
 * progress dialog and posts the fields, keyed with the stored user id, to the changepassword
 * endpoint. A response whose message is "ok" clears the stored session values and restarts the app
 * at SplashActivity; any other outcome leaves the user here with a toast. The dialog field is
 * created in onCreate and must exist before updatePassword runs.
 */
package com.evsarex.ae.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityChangePasswordBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    private ActivityChangePasswordBinding binding;
    Context context;
    ProgressDialog pDialog;
    GlobalMethods gm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // The saved "language" code, or "" when none is stored, is passed to gm.setLocale before
        // the toolbar title string is read.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        pDialog = GlobalMethods.getProgressBar(context);
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_reset_password));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangePasswordActivity.this.finish();
            }
        });
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String old_password = String.valueOf(binding.etOldPassword.getText());
                String new_password = String.valueOf(binding.etNewPassword.getText());
                String confirm_password = String.valueOf(binding.etConfirmPassword.getText());
                String transaction_pin = String.valueOf(binding.etTransactionPin.getText());
                // The PIN must be exactly 4 characters and the confirmation must equal the new
                // password; otherwise the error is shown on the field and no request is sent.
                if (transaction_pin.length()!=4){
                    binding.etTransactionPin.setError("Enter Valid 4 digit pin");
                }else if (!confirm_password.equals(new_password)) {
                    binding.etConfirmPassword.setError(getResources().getString(R.string.password_mismatch));
                }else {
                    updatePassword(new_password,old_password,transaction_pin);
                }
            }
        });
    }
    public void updatePassword(String new_password, String old_password, String transaction_pin) {
        // The dialog is shown only when not already visible; each later path closes it again.
        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> params = new HashMap<>();
        // The user id comes from the "id" preference and is "" when absent; the server keys are
        // user_id, new_password, transpin and old_pass.
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        params.put("new_password", new_password);
        params.put("transpin", transaction_pin);
        params.put("old_pass", old_password);
        // Without a connection no request is made; the else branch reports the network error and
        // closes the dialog.
        if (gm.isConnectingToInternet()) {
            ApiCalls api = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call call = api.changepassword(params);

            call.enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    // Dismissed before parsing so the dialog closes on every outcome, including a
                    // JSON error.
                    pDialog.dismiss();
                    GlobalMethods.logPrint("Account result", "" + response);

                    // A null body, which Retrofit gives for non-2xx responses, is treated as a
                    // generic failure.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }

                    // The message field decides success, while notification carries the text shown
                    // on failure; optString yields "" for either key when it is missing.
                    String resp = response.body().toString();

                    try {
                        JSONObject jresponse = new JSONObject(resp);
                        String msg = jresponse.optString("message");
                        String notification = jresponse.optString("notification");
                        GlobalMethods.logPrint("Account result", resp);
                        // The comparison ignores case, so "OK" or "Ok" also count as success.
                        if (msg.equalsIgnoreCase("ok")) {

                            // Success clears the login flag and the stored token, id, phone,
                            // status, is_deleted, firstname and cs_otp values, so the saved
                            // session no longer identifies the user.
                            PreferenceManager.writeBoolean(context, "is_login", false);
                            PreferenceManager.writeString(context, "user_token", "");
                            PreferenceManager.writeString(context, "id", "");
                            PreferenceManager.writeString(context, "phone", "");
                            PreferenceManager.writeString(context, "status", "");
                            PreferenceManager.writeString(context, "is_deleted", "");
                            PreferenceManager.writeString(context, "firstname", "");
                            PreferenceManager.writeString(context, "cs_otp", "");

                            Intent intent = new Intent(context, SplashActivity.class);
                            // CLEAR_TASK together with NEW_TASK removes every activity in the task
                            // before SplashActivity starts; finish below also ends this one
                            // directly.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            Toast.makeText(context, "Logout Successfully", Toast.LENGTH_SHORT).show();

                            finish();

                        } else {
                            // A non-ok reply shows the server's notification text; if that key is
                            // missing the toast text is empty.
                            gm.showToast(notification);

                        }
                    } catch (JSONException e) {
                        // Malformed JSON shows the exception text behind a fixed label rather than
                        // the generic error string.
                        gm.showToast("message ==== " + e.toString());
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A transport failure closes the dialog and shows the generic error.
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));

                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }
}
