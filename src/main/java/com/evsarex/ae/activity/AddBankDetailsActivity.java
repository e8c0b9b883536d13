/*
 * Lets the user enter or update bank account details: the form is prefilled from preferences saved
 * by an earlier successful submit, checked for empty fields, then posted to the server. On an "ok"
 * reply the saved preferences are refreshed from the server's "results" object, and a success
 * dialog closes the screen once it is confirmed; any other reply is shown as a toast. The four
 * validate methods follow one pattern: an empty field gets an error message and focus and returns
 * false, otherwise its error is cleared.
 */
package com.evsarex.ae.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityAddBankDetailsBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankDetailsActivity extends AppCompatActivity {
    Context context;
    GlobalMethods gm;
    ProgressDialog pDialog;
    ActivityAddBankDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        pDialog = GlobalMethods.getProgressBar(context);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_bank_detail));

        // The prefills read the same four keys that getBankDetail writes on success; absent keys
        // leave the fields empty.
        binding.etAccountHolderName.setText(PreferenceManager.readString(this, "user_bank_holdername", ""));
        binding.etIfscCode.setText(PreferenceManager.readString(this, "user_bank_ifsc", ""));
        binding.etAccountNumber.setText(PreferenceManager.readString(this, "user_bank_account", ""));
        GlobalMethods.logPrint("demo name", PreferenceManager.readString(this, "user_bank_name", ""));
        binding.etAccountBankName.setText(PreferenceManager.readString(this, "user_bank_name", ""));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-short-circuit | makes every validator run, so every empty field shows
                // its error at once. Because each failure calls requestFocus, focus ends on the
                // last failing field in the order bank name, IFSC, account number, holder name.
                // For example, an empty IFSC and an empty holder name are both flagged, and focus
                // lands on the holder name.
                if (!validatebankname() | !validateIfscCode() | !validateAccountNumber() | !validateAccountHolderName())
                {
                    return;
                }
                // The keyboard is hidden before the request so the progress dialog and any result
                // toast are not covered.
                gm.hideKeyboard(AddBankDetailsActivity.this);

                getBankDetail();

            }
        });

    }

    //submit bank details
    public void getBankDetail() {
        // The stored "id" is sent as both user_id and student_id, and the four form values are
        // sent exactly as typed, without trimming.
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        params.put("student_id", PreferenceManager.readString(this, "id", ""));
        params.put("user_bank_holdername", binding.etAccountHolderName.getText().toString());
        params.put("user_bank_ifsc", binding.etIfscCode.getText().toString());
        params.put("user_bank_account", binding.etAccountNumber.getText().toString());
        params.put("user_bank_name", binding.etAccountBankName.getText().toString());
        if (gm.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call call = apiCalls.addbankdetail(params);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    pDialog.dismiss();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String responseString = response.body().toString();
                    try {
                        JSONObject jsonObj = new JSONObject(responseString);
                        String message = jsonObj.optString("message");
                        // Success requires the message to equal "ok" ignoring case, and that same
                        // message becomes the success dialog's text.
                        if (message.equalsIgnoreCase("ok")) {

                            // isNull is also true for an absent key, so a reply without "results"
                            // skips the preference update but still shows success. The getString
                            // calls throw on a missing field: a missing user_bank_name fails at
                            // the log line before any write, while a missing holder name fails
                            // after the IFSC has already been saved.
                            if (!jsonObj.isNull("results")) {
                                JSONObject jsonObjResults = jsonObj.getJSONObject("results");
                                GlobalMethods.logPrint("print name",jsonObjResults.getString("user_bank_name"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this, "user_bank_ifsc", jsonObjResults.getString("user_bank_ifsc"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this, "user_bank_holdername", jsonObjResults.getString("user_bank_holdername"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this, "user_bank_account", jsonObjResults.getString("user_bank_account"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this, "user_bank_name", jsonObjResults.getString("user_bank_name"));
                            }

                            SweetAlertDialog successDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                            successDialog.setTitleText("Success!");
                            successDialog.setContentText(message);
                            successDialog.setConfirmText("Ok");
                            successDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();

                                    finish();
                                }
                            });
                            // The dialog is not cancelable, so Ok is the only way out; it
                            // dismisses the dialog and finishes this screen.
                            successDialog.setCancelable(false);
                            successDialog.show();

                        } else {
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        // The progress dialog was already dismissed at the top of onResponse, so
                        // only the exception text is shown.
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A network failure hides the progress dialog and says so; the form stays open.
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
     * A field counts as empty only at zero characters, so a value made of spaces passes this
     * check; the same holds for the other three validators.
     */
    public boolean validateAccountHolderName() {

        if (binding.etAccountHolderName.getText().toString().isEmpty()) {
            binding.etAccountHolderName.setError("Please Enter Account Holder Name.");
            binding.etAccountHolderName.requestFocus();
            return false;
        } else {
            binding.etAccountHolderName.setError(null);
        }
        return true;
    }

    public boolean validatebankname() {

        if (binding.etAccountBankName.getText().toString().isEmpty()) {
            binding.etAccountBankName.setError("Please Enter Bank Name.");
            binding.etAccountBankName.requestFocus();
            return false;
        } else {
            binding.etAccountBankName.setError(null);
        }
        return true;
    }

    /**
     * Only emptiness is checked here; clearing the error on success removes a message left by an
     * earlier failed submit.
     */
    public boolean validateIfscCode() {

        if (binding.etIfscCode.getText().toString().isEmpty()) {
            binding.etIfscCode.setError("Please Enter Ifsc Code.");
            binding.etIfscCode.requestFocus();
            return false;
        } else {
            binding.etIfscCode.setError(null);
        }
        return true;
    }

    public boolean validateAccountNumber() {

        if (binding.etAccountNumber.getText().toString().isEmpty()) {
            binding.etAccountNumber.setError("Please Enter Account Number.");
            binding.etAccountNumber.requestFocus();
            return false;
        } else {
            binding.etAccountNumber.setError(null);
        }
        return true;
    }

}
