/*
 * Shows the user's balance and saved bank account, and sends a cash withdrawal request to the
 * server. onCreate fills the bank fields from stored preferences, wires the buttons, then calls
 * getwithdrawsetting, which loads the balance, minimum amount, status flags and their messages
 * into fields. The withdraw button runs validateAmountValue against those fields and, if it
 * passes, getWithdrawCash posts the typed amount with the bank fields read in onCreate. Until the
 * settings arrive, balance is 0.0 and status is 0, so every amount is refused.
 */
package com.evsarex.ae.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityWithdrawMoneyBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawMoneyActivity extends AppCompatActivity {

    /**
     * View binding for the layout; created in onCreate before any view is touched.
     */
    ActivityWithdrawMoneyBinding binding;
    Context context;
    /**
     * Last balance from the server; validateAmountValue refuses any amount above it.
     */
    Double balance = 0.0;
    /**
     * Minimum amount from the server; smaller amounts are refused.
     */
    Double minTherasold = 0.0;
    /**
     * Server flag where 0 blocks withdrawal and statusMessage is shown on the amount field.
     */
    Integer status = 0;
    /**
     * Server flag where 1 blocks withdrawal and withdrawMessage is shown on the amount field.
     */
    Integer withdrawStatus = 0;
    String statusMessage = "";
    String withdrawMessage = "";
    /**
     * Bank fields are read from preferences once in onCreate and sent as-is by getWithdrawCash.
     */
    String accountNumber = "";
    String holdername = "";
    String bankname = "";
    String ifsc = "";
    GlobalMethods gm;
    /**
     * Shared loading dialog, shown before each request and hidden on every response, failure or
     * offline path.
     */
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        pDialog = GlobalMethods.getProgressBar(context);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_withdraw_money));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        accountNumber = PreferenceManager.readString(this, "user_bank_account", "");
        Log.d("accuntNumber", accountNumber);

        // An empty stored account shows the add-bank section; otherwise the saved details and the
        // change section are shown.
        if (!accountNumber.isEmpty()) {
            ifsc = PreferenceManager.readString(this, "user_bank_ifsc", "");
            bankname = PreferenceManager.readString(this, "user_bank_name", "");
            holdername = PreferenceManager.readString(this, "user_bank_holdername", "");
            bankname = PreferenceManager.readString(this, "user_bank_name", "");
            // Shows the name and IFSC together, e.g. a bank name and code joined as "name - code".
            binding.bankname.setText(bankname + " - " + ifsc);
            binding.bankholder.setText(holdername);
            binding.bankaccount.setText(accountNumber);
            binding.changebank.setVisibility(View.VISIBLE);
            binding.addbankdetal.setVisibility(View.GONE);
        } else {
            binding.addbankdetal.setVisibility(View.VISIBLE);
            binding.changebank.setVisibility(View.GONE);
        }

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBankDetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                // setFlags on the next line replaces all flags, so only FLAG_ACTIVITY_NEW_TASK is
                // in effect when the activity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBankDetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBankDetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnWithdrawNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when validation passes; the keyboard is hidden first so
                // the result is visible.
                if (validateAmountValue()) {
                    gm.hideKeyboard(WithdrawMoneyActivity.this);
                    getWithdrawCash();
                }
            }
        });

        // Settings are fetched on each creation, so the limits used by validation come from this
        // fetch.
        getwithdrawsetting();
    }


    /**
     * Posts the stored user id; on a message of "ok" it copies balance, limits and messages into
     * fields, otherwise it toasts the server message.
     */
    public void getwithdrawsetting() {
        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));

        if (gm.isConnectingToInternet()) {
            GetInstance.getRetrofit(this).create(ApiCalls.class).getWithdrawSetting(params).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit gives a null body for unsuccessful responses, so this shows a
                    // generic error instead of parsing.
                    if (response.body() == null) {
                        pDialog.hide();
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    // The body's string form is parsed as a JSON object.
                    String result = response.body().toString();
                    try {
                        pDialog.hide();
                        JSONObject jsonObject = new JSONObject(result);
                        String message = jsonObject.optString("message");
                        Log.d("custmer chart rate", "" + result);
                        if (message.equalsIgnoreCase("ok")) {

                            // Each get call throws JSONException when the key is missing, which is
                            // caught below and shown as a toast, leaving fields set so far in
                            // place.
                            balance = jsonObject.getDouble("balance");
                            status = jsonObject.getInt("status");
                            minTherasold = jsonObject.getDouble("min_therasold_amt");
                            statusMessage = jsonObject.getString("payment_share_message");
                            withdrawMessage = jsonObject.getString("withdraw_off_message");
                            withdrawStatus = jsonObject.getInt("withdraw_status");

                            // Shows the balance with a rupee sign, e.g. 250.0 becomes "₹250.0".
                            binding.userBalance.setText("₹" + balance);
                            // isNull is true for a missing key as well as a JSON null, so the
                            // stored bank details are only replaced when userinfo is present.
                            if (!jsonObject.isNull("userinfo")) {
                                JSONObject userInfo = jsonObject.getJSONObject("userinfo");

                                Log.d("userInfo", "" + userInfo);

                                // These writes update preferences only; the fields and on-screen
                                // bank details keep the values read in onCreate until the activity
                                // is created again.
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_ifsc", userInfo.getString("user_bank_ifsc"));
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_holdername", userInfo.getString("user_bank_holdername"));
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_account", userInfo.getString("user_bank_account"));
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_name", userInfo.getString("user_bank_name"));
                            }
                        } else {
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {

                    // On network failure the dialog closes without a message.
                    pDialog.hide();
                }
            });
        } else {
            // With no connection no request is made; the user sees a network error.
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }

    /**
     * Builds the request from the typed amount and the bank fields, then on "ok" stores the new
     * balance and shows a success dialog.
     */
    public void getWithdrawCash() {
        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        // The raw text is sent; validateAmountValue has already checked its format and range.
        params.put("cash_project", binding.etWithdrawCash.getText().toString());
        params.put("user_payment_method", "4");
        params.put("user_bank_account", accountNumber);
        params.put("user_bank_holdername", holdername);
        params.put("user_bank_ifsc", ifsc);
        params.put("user_bank_name", bankname);
        // The confirmation field gets the same account number as the account field.
        params.put("user_bank_account_conf", accountNumber);
        params.put("user_otp", "accuntNumber");

        if (gm.isConnectingToInternet()) {
            GetInstance.getRetrofit(this).create(ApiCalls.class).generatewithdrawrequest(params).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Hiding first means the dialog closes on both the null-body and the parsed
                    // paths.
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();

                    GlobalMethods.logPrint("resultresultresultresult", result);

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String message = jsonObject.optString("message");
                        String notification = jsonObject.optString("notification");
                        // On failure the toast uses the notification field, not message.
                        if (message.equalsIgnoreCase("ok")) {
                            // Stores the returned balance in a shared static so other screens can
                            // read it.
                            GlobalVariables.CURRENT_BALANCE = jsonObject.getDouble("balance");
                            getSweetAlertDialog(message).show();
                        } else {
                            gm.showToast(notification);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {

                    pDialog.hide();
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }

    /**
     * Builds a success dialog that cannot be cancelled, so only its Ok button closes it, which
     * also finishes this activity.
     */
    private SweetAlertDialog getSweetAlertDialog(String msg) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("Success!")
                .setContentText(msg)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                });
        sweetAlertDialog.setCancelable(false);

        return sweetAlertDialog;
    }

    /**
     * Checks, in order, number format, balance, status, withdrawStatus and minimum; the first
     * failure sets its message on the field, focuses it and returns false. With balance 500,
     * minimum 100, status 1 and withdrawStatus 0, "600" fails the balance check, "50" fails the
     * minimum and "250" passes.
     */
    public boolean validateAmountValue() {
        String amount = binding.etWithdrawCash.getText().toString();
        // An empty amount, or one that is not a plain number such as ".", is asked for again.
        if (!amount.matches("\\d+\\.?\\d*|\\.\\d+")) {
            binding.etWithdrawCash.setError("Please Enter Withdraw Amount Value.");
            binding.etWithdrawCash.requestFocus();
            return false;
        }
        // The regex guarantees a parsable value such as "12", "12." or ".5".
        double withdrawCash = Double.parseDouble(amount);
        // An amount equal to the balance passes this check.
        if (withdrawCash > balance) {
            binding.etWithdrawCash.setError("Please Enter Amount less than or equals to you balance.");
            binding.etWithdrawCash.requestFocus();
            return false;
        } else if (status == 0) {
            binding.etWithdrawCash.setError(statusMessage);
            binding.etWithdrawCash.requestFocus();
            return false;
        } else if (withdrawStatus == 1) {
            binding.etWithdrawCash.setError(withdrawMessage);
            binding.etWithdrawCash.requestFocus();
            return false;
        } else if (minTherasold > withdrawCash) {
            binding.etWithdrawCash.setError("Enter amount greater than " + minTherasold);
            binding.etWithdrawCash.requestFocus();
            return false;
        } else {
            // Clears any error left from an earlier failed attempt.
            binding.etWithdrawCash.setError(null);
            return true;
        }
    }
}
