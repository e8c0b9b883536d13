/*
 * Lets the user choose or type a deposit amount, then pays it either through an installed UPI app
 * or through a payment page the server returns. On creation it fetches deposit settings from the
 * server into fields: the minimum amount, the payee UPI id and name, and a status flag. The add
 * button checks the typed amount against that minimum. It then calls payUsingUPI or
 * getSubmitForLink, depending on the flag. The UPI app's result comes back through
 * onActivityResult, which passes the response text to handleUPIResponse to show a toast.
 */
package com.evsarex.ae.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityAddCashBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCashActivity extends AppCompatActivity {

    /**
     * Request code for the UPI intent; onActivityResult acts only on results carrying this code
     * and ignores every other request code.
     */
    public static final int UPI_PAYMENT_REQUEST_CODE = 123;
    private static ActivityAddCashBinding binding;

    ProgressDialog pDialog;
    Context context;
    /**
     * Written by the preset buttons only; the add button reads the text field instead, so typed
     * and preset amounts are handled alike.
     */
    String enterAmount = "";
    Bundle bundle;
    GlobalMethods gm;
    /**
     * Default minimum until the settings reply replaces it with the server's "minimum" value.
     */
    int minDeposit = 100;
    /**
     * Parsed amount from the last accepted submission; getSubmitForLink sends this value as
     * mr_amount, so the add button must set it before calling that method.
     */
    int depositRequest = 0;
    /**
     * Payee UPI id and name from the settings reply; they stay empty until that reply is parsed.
     */
    String mainUpi = "";
    String upiName = "";
    /**
     * "0" selects the UPI app path and any other value selects the server payment link; the
     * server's "status" field overwrites this default.
     */
    String depositType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = AddCashActivity.this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // Applies the saved language code, or an empty code when none was stored.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_add_cash));

        // One dialog shared by both server requests, which show and hide it.
        pDialog = GlobalMethods.getProgressBar(context);

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each of the four preset buttons writes its amount into the field, gives itself the
        // highlighted background and white text, and resets the other three to the bordered style
        // with black text.
        binding.rupee1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                enterAmount = "1000";
                binding.etAddCash.setText(enterAmount);

                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee1000.setTextColor(getResources().getColor(R.color.white));
                binding.rupee500.setTextColor(getResources().getColor(R.color.black));
                binding.rupee200.setTextColor(getResources().getColor(R.color.black));
                binding.rupee100.setTextColor(getResources().getColor(R.color.black));
            }
        });

        binding.rupee500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                enterAmount = "500";
                binding.etAddCash.setText(enterAmount);

                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee500.setTextColor(getResources().getColor(R.color.white));
                binding.rupee1000.setTextColor(getResources().getColor(R.color.black));
                binding.rupee200.setTextColor(getResources().getColor(R.color.black));
                binding.rupee100.setTextColor(getResources().getColor(R.color.black));
            }
        });

        binding.rupee200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                enterAmount = "200";
                binding.etAddCash.setText(enterAmount);

                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee200.setTextColor(getResources().getColor(R.color.white));
                binding.rupee1000.setTextColor(getResources().getColor(R.color.black));
                binding.rupee500.setTextColor(getResources().getColor(R.color.black));
                binding.rupee100.setTextColor(getResources().getColor(R.color.black));
            }
        });

        binding.rupee100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                enterAmount = "100";
                binding.etAddCash.setText(enterAmount);

                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee100.setTextColor(getResources().getColor(R.color.white));
                binding.rupee1000.setTextColor(getResources().getColor(R.color.black));
                binding.rupee500.setTextColor(getResources().getColor(R.color.black));
                binding.rupee200.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Runs before the add button is wired up, but the reply arrives later; until it does, the
        // defaults apply: minimum 100, the UPI path, and an empty payee.
        getDepositSetting();

        binding.btnAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amountText = String.valueOf(binding.etAddCash.getText());
                // An empty field only flags the input; nothing is sent.
                if (amountText.isEmpty()) {
                    binding.etAddCash.setError("Please Enter Amount");
                } else {
                    depositRequest = Integer.parseInt(amountText);
                    // Example: "50" against a minimum of 100 sets an error on the field and sends
                    // no request.
                    if (depositRequest < minDeposit) {
                        binding.etAddCash.setError("Please Enter Amount greator than" + minDeposit);
                    } else if (depositType.equals("0")){
                         payUsingUPI(upiName,mainUpi,"Pay to merchant",amountText);

                    }else {
                        getSubmitForLink();
                    }
                }
            }
        });

    }

    /**
     * Posts the user id and, on a "message" of "ok" (any case), stores minimum, mainupi, upiName
     * and status in that order. A missing key raises JSONException, so fields parsed before that
     * key keep their new values and the rest keep the old ones. Any other message is shown as a
     * toast.
     */
    public void getDepositSetting() {
        // Showing only when hidden keeps a repeated call from re-showing the same dialog.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        if (gm.isConnectingToInternet()) {
            ApiCalls apiService = GetInstance.getRetrofit(AddCashActivity.this).create(ApiCalls.class);
            apiService.getMoneyRequest(params).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // A null body, such as from a non-success HTTP reply, hides the dialog and
                    // shows the generic error instead of parsing.
                    if (response.body() == null) {
                        pDialog.hide();
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    // The body's toString output is parsed as JSON text, so the converter behind
                    // ApiCalls must give a body whose string form is the JSON reply.
                    String res = response.body().toString();
                    try {
                        pDialog.hide();
                        JSONObject jsonObject = new JSONObject(res);
                        String message = jsonObject.optString("message");
                        if (message.equalsIgnoreCase("ok")) {
                            minDeposit = Integer.parseInt(jsonObject.getString("minimum"));
                            mainUpi = jsonObject.getString("mainupi");
                            upiName = jsonObject.getString("upiName");
                            depositType = jsonObject.getString("status");

                        } else {
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A network failure only hides the dialog; no message is shown.
                    pDialog.hide();
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }

    /**
     * Posts the user id, method "1", depositRequest and the saved phone, first name and email. On
     * an "ok" reply with a non-empty payurl it opens CustomWebActivity on that URL with an empty
     * title. An empty payurl or any other message is shown as a toast.
     */
    public void getSubmitForLink() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mr_user_id", PreferenceManager.readString(this, "id", ""));
        params.put("mr_method", "1");
        params.put("mr_amount", "" + depositRequest);
        params.put("mr_mobile", PreferenceManager.readString(this, "phone", ""));
        params.put("mr_customer_name", PreferenceManager.readString(this, "firstname", ""));
        params.put("mr_customer_email", PreferenceManager.readString(this, "email", ""));
        if (gm.isConnectingToInternet()) {
            ApiCalls apiService = GetInstance.getRetrofit(AddCashActivity.this).create(ApiCalls.class);
            apiService.sendmoneyrequest(params).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.body() == null) {
                        pDialog.hide();
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String res = response.body().toString();
                    try {
                        pDialog.hide();
                        JSONObject jsonObject = new JSONObject(res);
                        String message = jsonObject.optString("message");
                        if (message.equalsIgnoreCase("ok")) {
                            String payUrl = jsonObject.optString("payurl");
                            if(!payUrl.isEmpty()){
                                Intent intent = new Intent(AddCashActivity.this, CustomWebActivity.class);
                                // CLEAR_TOP brings an existing web screen to the top and removes
                                // activities above it. NEW_TASK starts the screen as if from
                                // outside an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("url", payUrl);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else {
                                gm.showToast(message);
                            }
                        } else {
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e);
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

    private void payUsingUPI(String name, String upiId, String note, String amount) {

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("mc", "")  // Payee's merchant code
                .appendQueryParameter("tid", "") // Transaction Reference ID
                .appendQueryParameter("tn", note)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("url", "")
                .build();

        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(uri);

        try {
            startActivityForResult(upiIntent, UPI_PAYMENT_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No UPI app found, please install one", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Splits the response on "&" and each part on "=", taking the first part whose key is exactly
     * "Status". Example: "txnId=ab1&Status=SUCCESS" gives SUCCESS. Matching is case-sensitive, so
     * "status=success" counts as failed. A null response only shows a toast.
     */
    private void handleUPIResponse(String response) {
        if (response == null) {
            Toast.makeText(this, "Payment response is null!", Toast.LENGTH_SHORT).show();
            return;
        }

        String[] responseArray = response.split("&");
        String status = "";

        for (String part : responseArray) {
            String[] pair = part.split("=");
            // A part with no "=" splits into one element and is skipped; with no Status part at
            // all, status stays empty and the failure toast is shown.
            if (pair.length > 1 && pair[0].equals("Status")) {
                status = pair[1];
                break;
            }
        }

        if (status.equals("SUCCESS")) {
            Toast.makeText(this, "Transaction successful!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Transaction failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPI_PAYMENT_REQUEST_CODE) {
            // Only RESULT_OK with an intent reads the "response" extra; a cancel, any other code,
            // or RESULT_OK with null data all show the cancelled toast.
            if (resultCode == RESULT_OK && data != null) {
                String response = data.getStringExtra("response");
                handleUPIResponse(response);
            } else {
                Toast.makeText(this, "Payment cancelled or failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
