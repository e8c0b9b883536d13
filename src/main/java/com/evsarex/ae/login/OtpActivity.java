/*
 * Collects a four-digit one-time code in four single-character boxes, sends it with the user id
 * from the launching intent to the verify endpoint, and routes the user on from the reply.
 * onCreate reads the user_id, user_phone and message extras and wires focus hopping between the
 * boxes. The verify button joins the boxes and calls callAPIVerifyOTP only when the joined text is
 * four characters long. On an "ok" reply with user_status "1" the user's details are written to
 * PreferenceManager and MainActivity opens; any other status opens RegisterActivity with the
 * returned phone and id. resendOTPTimer runs a ten-second countdown on the resend button.
 */
package com.evsarex.ae.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityOtpBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {

    private static final String TAG = "OtpActivity";
    ProgressDialog prgDialog;
    /**
     * Shown after the "SMS sent" text; stays "" when the activity starts without extras.
     */
    String user_phone = "";
    String message = "";
    String firebase_token = "";
    String user_id = "";

    String str_otp_1 = "";
    String str_otp_2 = "";
    String str_otp_3 = "";
    String str_otp_4 = "";
    /**
     * The joined code is written by the verify click and read by callAPIVerifyOTP, so the click
     * must fill it before the request is built.
     */
    String str_otp = "";

    Bundle bundle;
    GlobalMethods gm;

    private ActivityOtpBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBarWhite(this);
        // The stored "language" preference picks the locale, with "" as the fallback when nothing
        // is saved.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        Intent intent = getIntent();
        // With no extras the bundle is null, and user_id, user_phone and message keep their ""
        // defaults.
        bundle = intent.getExtras();
        if (bundle != null) {
            // The "user_id" extra is sent back as user_id in the verify request.
            user_id = bundle.getString("user_id");
            user_phone = bundle.getString("user_phone");
            message = bundle.getString("message");
        }

        binding.tvSentOtp.setText(getResources().getString(R.string.tv_sms_sent) + " " + user_phone);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvChangeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The resend button only starts the countdown in resendOTPTimer; nothing in this click
        // sends a request.
        binding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOTPTimer();
            }
        });

        // The watchers capture these locals so that each one can move focus to the box after its
        // own.
        EditText ed2 = binding.etOtpTwo;
        EditText ed3 = binding.etOtpThree;
        EditText ed4 = binding.etOtpFour;

        // Move focus to the next box once a digit has been entered
        binding.etOtpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus moves only when the box holds exactly one character, so deleting a digit
                // does not move focus back. The fourth box has no watcher, so focus stays there
                // after the last digit.
                if (s.length() == 1)
                {
                    ed2.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.etOtpTwo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1)
                {
                    ed3.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.etOtpThree.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1)
                {
                    ed4.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_otp_1 = binding.etOtpOne.getText().toString();
                str_otp_2 = binding.etOtpTwo.getText().toString();
                str_otp_3 = binding.etOtpThree.getText().toString();
                str_otp_4 = binding.etOtpFour.getText().toString();
                // The boxes are concatenated in order, so an empty box just shortens the result:
                // "1", "2", "" and "4" give "124", of length 3.
                str_otp =str_otp_1 + str_otp_2 + str_otp_3 + str_otp_4 ;

                // Both branches show the same message; with the example above, "124" fails the
                // length check and no request is made.
                if(str_otp.isEmpty()){
                    Toast.makeText(context, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
                } else if(str_otp.length() != 4){
                    Toast.makeText(context, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
                } else {
                    // The keyboard is hidden before the request so the reply's toast is not
                    // covered.
                    gm.hideKeyboard(OtpActivity.this);
                    callAPIVerifyOTP();
                }
            }
        });
    }

    /**
     * Sends the joined code with device details and the user id from the extras. Every outcome
     * below hides layLoading.
     */
    public void callAPIVerifyOTP(){
        HashMap<String, String> body = new HashMap<>();
        body.put("user_id", user_id);
        body.put("user_otp", str_otp);
        body.put("user_device_info", GlobalVariables.manufacturer);
        body.put("user_device", GlobalVariables.deviceId);

        // A fresh GlobalMethods is built only for the connectivity check; the reply handlers use
        // the field gm.
        GlobalMethods globalMethods = new GlobalMethods(context);
        if (globalMethods.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(context).create(ApiCalls.class);
            Call call = apiCalls.verifyotp(body);

            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    binding.layLoading.setVisibility(View.GONE);

                    // The raw body is logged before isSuccessful is checked, so non-2xx replies
                    // are logged too.
                    Log.d(TAG, "API Call checklogin:" + response.body());

                    if (response.isSuccessful()) {

                        // The body's toString is parsed as JSON; text that is not JSON lands in
                        // the JSONException branch with the generic error.
                        String obj_result = response.body().toString();

                        try {
                            JSONObject obj = new JSONObject(obj_result);

                            // optString returns "" for a missing key, so a reply without "message"
                            // takes the else branch and toasts whatever "notification" holds.
                            String message = obj.optString("message");
                            String notification = obj.optString("notification");

                            if(message.equalsIgnoreCase("ok")){

                                gm.showToast(notification);

                                // getJSONObject throws if "results" is missing, which ends in the
                                // catch and the generic error toast.
                                JSONObject result = obj.getJSONObject("results");

                                // These locals shadow the fields of the same names; the
                                // RegisterActivity branch passes on the values from the reply, not
                                // the ones from the launching intent.
                                String user_id = result.optString("user_id");
                                String user_status = result.optString("user_status");
                                String user_phone = result.optString("user_mobile");
                                // Only the exact string "1" leads to MainActivity; any other
                                // value, including "" for a missing key, leads to
                                // RegisterActivity.
                                if (user_status.equals("1")) {
                                    PreferenceManager.writeBoolean(context, "is_login", true);
                                    // Each getString throws on a missing key. Because is_login is
                                    // written first, a missing key part way through leaves the
                                    // earlier preferences written before the catch shows the
                                    // error.
                                    PreferenceManager.writeString(context, "id", result.getString("user_id"));
                                    PreferenceManager.writeString(context, "email", result.getString("user_email_id"));
                                    PreferenceManager.writeString(context, "phone", result.getString("user_mobile"));
                                    PreferenceManager.writeString(context, "status", result.getString("user_status"));
                                    PreferenceManager.writeString(context, "is_deleted", "N");
                                    PreferenceManager.writeString(context, "firstname", result.getString("user_first_name"));

                                    Intent intent = new Intent(context, MainActivity.class);
                                    Bundle bundle = new Bundle();
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    // Finishing removes the OTP screen, so Back from MainActivity
                                    // does not return to it.
                                    finish();

                                } else {
                                    Intent intent = new Intent(context, RegisterActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_phone", user_phone);
                                    bundle.putString("user_id", user_id);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    // The OTP screen is finished here as well, so Back from
                                    // registration does not come back to code entry.
                                    finish();
                                }
                            }
                            else{
                                gm.showToast(notification);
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
            binding.layLoading.setVisibility(View.GONE);
            gm.showToast(getResources().getString(R.string.network_error));
        }

    }

    /**
     * Greys out and disables the resend button, then counts down ten seconds in one-second steps
     * on resendText before it is enabled again.
     */
    public void resendOTPTimer(){
        binding.btnResendOtp.setAlpha(.5f);
        binding.btnResendOtp.setEnabled(false);

        new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                // Both values come from the remaining time: at 9400 ms, min is 9400 / 60000 = 0
                // and sec is 9400 / 1000 = 9, shown as "RESEND IN 00:09". Within ten seconds, min
                // is 0 on every tick.
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;

                // A tick with less than one second left gives sec 0 and enables the button early.
                // onFinish then applies the same reset, so either path leaves the button in the
                // same state.
                if(sec == 0){
                    binding.btnResendOtp.setAlpha(1f);
                    binding.btnResendOtp.setEnabled(true);
                    binding.resendText.setText("Resend OTP");
                } else {
                    binding.resendText.setText("RESEND IN " + f.format(min) + ":" + f.format(sec));
                }
            }

            public void onFinish() {
                binding.btnResendOtp.setAlpha(1f);
                binding.btnResendOtp.setEnabled(true);
                binding.resendText.setText("Resend OTP");
            }

        }.start();
    }
}
