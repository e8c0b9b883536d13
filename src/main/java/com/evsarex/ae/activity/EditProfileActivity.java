/*
 * Lets the signed-in user edit the profile values saved in PreferenceManager, using a two-step OTP
 * exchange. onCreate fills the form through setData, and the update button then runs the
 * validators. While otpStatus is "0", a tap calls generateotp, whose successful reply reveals the
 * OTP fields and sets otpStatus to "1". Later taps call postEditProfile with the entered code.
 * Both network methods send form values plus the stored id through Retrofit's asynchronous enqueue
 * and report problems with toasts; a successful update writes the returned user fields back into
 * preferences and closes the screen after a dialog.
 */
package com.evsarex.ae.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityEditProfileBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditProfileActivity extends AppCompatActivity {
    ActivityEditProfileBinding binding;
    /**
     * Starts at "0" and changes to "1" only when the server accepts an OTP request; nothing resets
     * it, so every later tap for the rest of the activity's life goes to the update call.
     */
    String otpStatus = "0";
    /**
     * One progress dialog is shared by both requests; each method shows it before building its
     * request and hides it on every outcome.
     */
    ProgressDialog pDialog;
    boolean is_load = true;
    GlobalMethods gm;
    Context context;
    private static final String TAG = "EditProfileActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context=this;
        gm = new GlobalMethods(context);
        gm.setStatusBar(this);
        pDialog = gm.getProgressBar(context);
        // Applies the saved language preference, passing an empty string when none was stored.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_edit_profile));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fills the form from saved values before the button is wired, so the first tap validates
        // the stored phone and email.
        setData();
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap requests an OTP; once it has been sent, the next tap submits the profile with it
                boolean validate = validatePhone() & validateEmail() & validateFullName();
                if(validate){
                    if (otpStatus.equals("0")) {
                        gm.hideKeyboard(EditProfileActivity.this);
                        generateotp();
                    }
                }
                 // This is a separate if rather than an else: generateotp sets otpStatus only
                 // inside its asynchronous callback, so on the tap that requests an OTP this check
                 // still sees "0" and nothing is submitted.
                 if(validate&&otpStatus.equals("1")){
                     if (validateotp()) {
                        gm.hideKeyboard(EditProfileActivity.this);
                         postEditProfile();
                     }

                }

            }
        });
    }

    /**
     * Copies the saved firstname, email and phone into the form; the mobile field is always
     * locked, the email field only when an email is already stored, and the name stays editable.
     */
    public void setData() {
        String email = PreferenceManager.readString(context, "email", "");
        binding.etFullName.setText(PreferenceManager.readString(context, "firstname", ""));
        binding.etEmail.setText(email);
        binding.etMobile.setText(PreferenceManager.readString(context, "phone", ""));

        if (!email.isEmpty())
            disableEditText(binding.etEmail);
       disableEditText(binding.etMobile);
    }

    public void generateotp() {
        // Checking first means a repeated tap while a request is pending does not call show on an
        // already visible dialog.
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> hm = new HashMap<>();
        // The same stored id is sent as both student_id and user_id, together with the current
        // name, phone and email.
        hm.put("student_id", PreferenceManager.readString(this,"id",""));
        hm.put("student_first_name", binding.etFullName.getText().toString());
        hm.put("student_phone", binding.etMobile.getText().toString());
        hm.put("student_email", binding.etEmail.getText().toString());
        hm.put("user_id", PreferenceManager.readString(this,"id",""));
        // When offline the dialog has already been shown above, so this branch must hide it again
        // after the network-error toast.
        if (gm.isConnectingToInternet()) {
            Retrofit mRetrofit = GetInstance.getRetrofit(this);
            ApiCalls service = mRetrofit.create(ApiCalls.class);
            Call<String> httpRequest = service.generateotp(hm);

            httpRequest.enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.hide();
                    // Retrofit gives a null body for unsuccessful HTTP responses as well as empty
                    // ones, so both end here with the generic error.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String respn = response.body();
                    try {
                        JSONObject object = new JSONObject(respn);
                        String message = object.optString("message");
                        String notification=object.optString("notification");
                        // The server's notification text is shown whether or not message equals
                        // "ok" in any letter case; only the "ok" branch reveals the OTP label and
                        // input and advances otpStatus.
                        if (message.equalsIgnoreCase("ok")) {
                            binding.etOtpText.setVisibility(View.VISIBLE);
                            binding.etOtp.setVisibility(View.VISIBLE);
                            otpStatus="1";
                            gm.showToast(notification);
                        } else {
                            gm.showToast(notification);
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON ends here and shows the exception text.
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });

        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();

        }
    }
//user_first_name - Full name user_email_id - Email id user_id - User ID student_id - Student ID user_otp - OTP
    public void postEditProfile() {
        if (!pDialog.isShowing())
            pDialog.show();
        // The phone number is not sent here, unlike in generateotp; the typed OTP goes as
        // user_otp, and the server checks it against the one it issued.
        HashMap<String, String> hm = new HashMap<>();
        hm.put("user_first_name", binding.etFullName.getText().toString());
        hm.put("user_id", PreferenceManager.readString(this,"id",""));
        hm.put("student_id", PreferenceManager.readString(this,"id",""));
        hm.put("user_email_id", binding.etEmail.getText().toString());
        hm.put("user_otp", binding.etOtp.getText().toString());
        if (gm.isConnectingToInternet()) {
            Retrofit mRetrofit = GetInstance.getRetrofit(this);
            ApiCalls service = mRetrofit.create(ApiCalls.class);
            Call<String> httpRequest = service.updateprofile(hm);

            httpRequest.enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.dismiss();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    Log.d(TAG, "API Call checklogin:" + response.body());
                    String respn = response.body();
                    try {
                        JSONObject object = new JSONObject(respn);
                        String message = object.optString("message");
                        if (message.equalsIgnoreCase("ok")) {
                            // getJSONObject and getString throw if results or any key below is
                            // missing, which lands in the catch and shows the exception text;
                            // values written before the failing key stay saved.
                            JSONObject results = object.getJSONObject("results");
                            PreferenceManager.writeString(context, "id", results.getString("user_id"));
                            PreferenceManager.writeString(context, "email", results.getString("user_email_id"));
                            PreferenceManager.writeString(context, "phone", results.getString("user_mobile"));
                            PreferenceManager.writeString(context, "status", results.getString("user_status"));
                            // is_deleted is set locally to "N", not read from the response.
                            PreferenceManager.writeString(context, "is_deleted", "N");
                            PreferenceManager.writeString(context, "firstname", results.getString("user_first_name"));
                            SweetAlertDialog successDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                            successDialog.setTitleText("Success!");
                            successDialog.setContentText(message);
                            successDialog.setConfirmText("Ok");
                            successDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    finish();
                                }
                            });
                            // Non-cancelable, so back cannot dismiss it; only the confirm button
                            // closes it, and that also finishes the activity.
                            successDialog.setCancelable(false);
                            successDialog.show();
                        } else {
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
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
     * Blocks both focus and typing: removing the key listener stops key input even if focus
     * returns, and the 0.4 alpha greys the field to show it is locked.
     */
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setAlpha(0.4f);
    }

    /**
     * Each validator follows one pattern: on failure it sets an error and requests focus, and on
     * success it clears any earlier error.
     */
    public boolean validateFullName() {
        if (binding.etFullName.getText().toString().isEmpty()) {
            binding.etFullName.setError("Please enter full name.");
            binding.etFullName.requestFocus();
            return false;
        } else {
            binding.etFullName.setError(null);
        }

        return true;
    }
    /**
     * Checks only that a code was typed; whether it is correct is decided by the server in
     * postEditProfile.
     */
    public boolean validateotp() {
        if (binding.etOtp.getText().toString().isEmpty()) {
            binding.etOtp.setError("Please enter OTP.");
            binding.etOtp.requestFocus();
            return false;
        } else {
            binding.etOtp.setError(null);
        }

        return true;
    }
    public boolean validatePhone() {
        String value = binding.etMobile.getText().toString();
        if (value.isEmpty()) {
            binding.etMobile.setError("Please enter mobile number.");
            binding.etMobile.requestFocus();
            return false;
        } else if (value.length() != 10) {
            binding.etMobile.setError("Please enter 10 digit mobile number.");
            binding.etMobile.requestFocus();
            return false;
        } else {
            binding.etMobile.setError(null);
        }
        return true;
    }

    public boolean validateEmail() {
        String val = binding.etEmail.getText().toString();
        if (val.isEmpty()) {
            binding.etEmail.setError("Please enter email address.");
            binding.etEmail.requestFocus();
            return false;
        } else if (!gm.isValidEmail(val)) {
            binding.etEmail.setError("Please enter valid email address.");
            binding.etEmail.requestFocus();
            return false;
        } else {
            binding.etEmail.setError(null);
        }
        return true;
    }
}
