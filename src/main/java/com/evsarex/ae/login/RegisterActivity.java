/*
 * Completes sign-up for a phone number that OtpActivity sends here when the verify reply's status
 * is not "1". onCreate reads the user_phone and user_id extras, shows the phone in a locked field,
 * and wires the terms link, the consent checkbox and the register button. The register click
 * validates phone and full name and requires the checkbox. getRegister then posts name, email,
 * referral code, phone, id and device details. An "ok" reply stores the returned user details in
 * PreferenceManager and opens MainActivity. is_checkbox is the state the checkbox listener and the
 * register click share.
 */
package com.evsarex.ae.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityRegisterBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    private static final String TAG = "Register";
    ProgressDialog pDialog;
    String user_phone = "";
    String user_id = "";
    String firebase_token = "";
    String state_type = "";
    boolean is_load = true;
    /**
     * Holds "1" when the consent box is ticked and "0" otherwise; it starts at "0", so
     * registration is blocked until the box is clicked.
     */
    String is_checkbox = "0";

    Bundle bundle;
    GlobalMethods gm;

    ActivityRegisterBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // The dialog is shown by getRegister and closed by its reply, failure or offline branches.
        pDialog = GlobalMethods.getProgressBar(context);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        Intent intent = getIntent();
        bundle = intent.getExtras();
        if (bundle != null) {
            user_phone = bundle.getString("user_phone");
            user_id = bundle.getString("user_id");

            // The phone from the extras is shown and locked, so validatePhone checks the passed
            // value; the request sends the user_phone field, not the field's text.
            binding.etPhone.setText(user_phone);
            disableEditText(binding.etPhone);
        }

        // Opens CustomWebActivity with "title" and "url" extras for the terms page.
        binding.layTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Privacy Policy");
                bundle.putString("url", "https://app.example/pages/privacy-policy");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text colour shows the consent state: black when ticked, colorSecondary when
                // not.
                is_checkbox = binding.checkBox.isChecked() ? "1" : "0";
                if(is_checkbox.equals("1")){
                    binding.checkBox.setTextColor(getResources().getColor(R.color.black));
                } else {
                    binding.checkBox.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
            }
        });

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The &= operator does not short-circuit, so validateFullName runs even when the
                // phone is invalid and both fields show their errors at once. The later call's
                // requestFocus wins, so the name field ends up focused.
                boolean isValid = validatePhone();
                isValid &= validateFullName();

                // The checkbox is tested first: with it unticked the label is only recoloured, and
                // no request is made even if both fields are valid.
                if(is_checkbox.equals("0")){
                    binding.checkBox.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                else if (isValid) {

                    gm.hideKeyboard(RegisterActivity.this);
                    getRegister();

                }
            }
        });
    }

    public void getRegister() {
        // The isShowing guard keeps a second click from calling show on a dialog that is already
        // visible.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> body = new HashMap<>();

        body.put("user_id", user_id);
        body.put("user_first_name", binding.etFullName.getText().toString());
        body.put("user_email_id", binding.etEmail.getText().toString());
        body.put("user_mobile", user_phone);
        // The referral code is sent as typed, including "" when left blank; there is no check on
        // it.
        body.put("pre_share_code", binding.etReferralCode.getText().toString());
        body.put("user_device_info", GlobalVariables.manufacturer);
        body.put("user_device", GlobalVariables.deviceId);

        if (gm.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(RegisterActivity.this).create(ApiCalls.class);
            Call call = apiCalls.finalRegister(body);

            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The dialog is dismissed before any branch, so the error toasts and the
                    // MainActivity jump all follow a closed dialog.
                    pDialog.dismiss();

                    // Error responses carry no body
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }

                    String obj_result = response.body().toString();

                    try {
                        JSONObject obj = new JSONObject(obj_result);
                        String message = obj.optString("message");

                        if (message.equalsIgnoreCase("ok")) {

                            // This reply nests the user under "result"; a missing key or any
                            // missing getString value below throws into the catch, which toasts
                            // the exception text.
                            JSONObject result = obj.getJSONObject("result");
                            Log.d(TAG,"API Call obj_resultR: " + result);

                            PreferenceManager.writeBoolean(context, "is_login", true);
                            PreferenceManager.writeString(context, "id", result.getString("user_id"));
                            PreferenceManager.writeString(context, "email", result.getString("user_email_id"));
                            PreferenceManager.writeString(context, "phone", result.getString("user_mobile"));
                            PreferenceManager.writeString(context, "status", result.getString("user_status"));
                            // The preference keys match those OtpActivity writes for an existing
                            // user, so MainActivity reads the same values after either path.
                            PreferenceManager.writeString(context, "is_deleted", "N");
                            PreferenceManager.writeString(context, "firstname", result.getString("user_first_name"));

                            Intent intent = new Intent(context, MainActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            finish();

                        } else {
                            // A non-"ok" reply shows the server's "message" text as it is, or ""
                            // if the key is absent.
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        Log.d(TAG,"API Call obj_resultE: " +e.toString());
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
            // Without a connection the request is never built; the dialog shown above is hidden
            // again after the toast.
            pDialog.hide();
        }
    }

    /**
     * Only an empty string fails, so a name of spaces passes; setError(null) clears an earlier
     * error once the field has text.
     */
    public boolean validateFullName() {
        if (binding.etFullName.getText().toString().equals("")) {
            binding.etFullName.setError("Please enter Full Name.");
            binding.etFullName.requestFocus();
            return false;
        } else {
            binding.etFullName.setError(null);
            return true;
        }
    }

    /**
     * Accepts any text that gm reports as numeric or as a valid email; for example an all-digit
     * string passes even without an "@".
     */
    public boolean validateEmail() {
        String email_value = binding.etEmail.getText().toString();
        if (email_value.equals("")) {
            binding.etEmail.setError("Please enter Email.");
            binding.etEmail.requestFocus();
            return false;
        } else if (!gm.isNumeric(email_value) && !gm.isValidEmail(email_value)){
            binding.etEmail.setError("Please enter valid email address.");
            binding.etEmail.requestFocus();
            return false;
        } else {
            binding.etEmail.setError(null);
            return true;
        }
    }

    /**
     * Checks length only, not the characters: "12345" fails with the 10-digit message, while any
     * 10 characters pass.
     */
    public boolean validatePhone() {
        String mobile_value = binding.etPhone.getText().toString();
        if (mobile_value.equals("")) {
            binding.etPhone.setError("Please enter mobile number.");
            binding.etPhone.requestFocus();
            return false;
        } else if (!mobile_value.equals("") && mobile_value.length() != 10) {
            binding.etPhone.setError("Please enter 10 digit mobile number.");
            binding.etPhone.requestFocus();
            return false;
        } else {
            binding.etPhone.setError(null);
            return true;
        }
    }

    /**
     * Locks the field in several ways at once (not focusable, disabled, no cursor, no key
     * listener) and dims it to 40% opacity so it reads as read-only.
     */
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setAlpha(.4f);
    }

}
