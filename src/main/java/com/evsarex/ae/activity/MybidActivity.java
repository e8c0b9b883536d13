/*
 * Fetches one user's bid history from the server and lists it, one row per bid. onCreate sets up
 * the toolbar and progress dialog, reads the market id from the intent, then calls getRecords.
 * getRecords posts the user id and market id to getBidList and, on an "ok" reply with a non-empty
 * result array, hands that array to a new Mybidadaptor. The adapter reads each row straight from
 * the JSON objects, deriving the title, session label, timestamp and outcome text for each bid.
 */
package com.evsarex.ae.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityMybidBinding;
import com.evsarex.ae.databinding.ItemMybidBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's bid history from getBidList for the market given under "house" ("0", all
 * markets, without it). An empty result, a non-"ok" message, a parse error, a failed call or no
 * connection all end with noimagelay visible.
 */
public class MybidActivity extends AppCompatActivity {
    GlobalMethods gm;
    /**
     * Replaced wholesale by the parsed result array on each successful reply; the adapter keeps a
     * reference to the array it was built with.
     */
    JSONArray bidList = new JSONArray();
    Bundle bundle;
    /**
     * Sent as the "house" field; stays "0" when the intent carries no extras or no "house" key.
     */
    String houseId ="0";
    ProgressDialog pDialog;// Dialog used for making progress
    ActivityMybidBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMybidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_mybid));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before getRecords runs, because getRecords shows it first and every callback
        // path dismisses or hides it.
        pDialog = GlobalMethods.getProgressBar(this);
        try {
            bundle = getIntent().getExtras();
            // Must run before getRecords, which reads houseId when building the request; any
            // exception here is rethrown unchecked, so onCreate stops and no request is made.
            if (bundle != null) houseId = bundle.getString("house", houseId);
            binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_leaderboard));

        } catch (Exception e) {
            throw new RuntimeException(e);
        } getRecords();
    }
    public void getRecords() {
        // Shows the dialog only if it is not already up, so a repeated call does not show it a
        // second time.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        // The user id comes from the stored "id" preference and is sent as an empty string when
        // none is saved.
        map.put("user_id", PreferenceManager.readString(this, "id", ""));
        map.put("house", houseId);
        if (gm.isConnectingToInternet()) {
            Log.d("custmer chart rate","demo");
            ApiCalls apiService = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call<String> call = apiService.getBidList(map);
            // Retrofit delivers these callbacks on the main thread, so they can update views
            // directly.
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    pDialog.dismiss();
                    // A missing body, as Retrofit gives for a non-success status, is handled like
                    // an empty list: a generic error toast and the empty-state layout.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        binding.noimagelay.setVisibility(View.VISIBLE);
                        return;
                    }
                    String responseStr = response.body().toString();
                    Log.d("custmer marketlist", "" + responseStr);
                    try {
                        JSONObject json = new JSONObject(responseStr);
                        String message = json.optString("message");
                        Log.d("custmer marketlist", "" + message);
                        // The reply counts as success only when "message" equals "ok" ignoring
                        // case; optString returns an empty string when the key is absent, which
                        // falls to the else branch.
                        if (message.equalsIgnoreCase("ok")) {
                            // getJSONArray throws if "result" is missing or is not an array, which
                            // lands in the catch below.
                            bidList = json.getJSONArray("result");

                            if (bidList.length()> 0) {
                                binding.noimagelay.setVisibility(View.GONE);
                                // A new adapter and layout manager are built on each successful
                                // load, so the list always shows exactly the latest result array.
                                Mybidadaptor mybidadaptor = new Mybidadaptor(getApplicationContext(),bidList);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                binding.recyclerViewChartrate.setLayoutManager(layoutManager);
                                binding.recyclerViewChartrate.setAdapter(mybidadaptor);
                            } else {
                                binding.noimagelay.setVisibility(View.VISIBLE);

                            }
                        }else {
                            binding.noimagelay.setVisibility(View.VISIBLE);
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {

                        binding.noimagelay.setVisibility(View.VISIBLE);
                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();
                    }
                }
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        pDialog.hide();
                        gm.showToast(t.toString());
                        binding.noimagelay.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                gm.showToast(getResources().getString(R.string.network_error));
                pDialog.hide();
                binding.noimagelay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each element of the JSON array to an item_mybid row; the array index is the adapter
     * position, and getItemCount is the array length.
     */
    public static class Mybidadaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        JSONArray listItem;
        ItemMybidBinding binding;

        public Mybidadaptor(Context context, JSONArray bidList) {
            this.context = context;
            listItem = bidList;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = ItemMybidBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Re-binds from the holder's own view rather than from the adapter's binding field,
            // which only points at the most recently inflated row.
            ItemMybidBinding binding = ItemMybidBinding.bind(holder.itemView);

            try {
                // Each getString or getJSONObject throws JSONException when its key is absent; the
                // catch then stops binding, so fields set before the failing key stay filled and
                // the rest keep their layout text.
                JSONObject bid = listItem.getJSONObject(position);
                binding.pointsTextView.setText(bid.getString("bh_amount"));
                String session = bid.getString("bh_session");
                String bhnumber = bid.getString("bh_number");
                String status = bid.getString("bet_status");
                String winamount = bid.getString("bh_winning_amt");
                binding.digitTextView.setText(bhnumber);
                JSONObject gameType = bid.getJSONObject("mg_number");
                String titlemn = gameType.getString("mn_title");
                binding.gameTypeTextView.setText(titlemn);
                JSONObject fixture = bid.getJSONObject("mg_fixture");
                String titlemf = fixture.getString("mf_title");

                // Sessions "0" and "1" both get the OPEN suffix and "2" gets CLOSE; any other
                // value leaves the fixture title bare. For example, title "Main" with session "2"
                // shows "Main - CLOSE".
                if (session.equals("1") || session.equals("0")) {
                    titlemf = titlemf + " - " + "OPEN";
                }
                if (session.equals("2")) {
                    titlemf = titlemf + " - " + "CLOSE";
                }

                binding.titleTextView.setText(titlemf);

                String happendate= bid.getString("bh_created");
                // Turns the 'T'-separated timestamp into a space-separated one and drops a literal
                // "+05:30" offset before GlobalMethods.getCalculatedDateTime formats it; a
                // timestamp with any other offset keeps its suffix.
                String datetimenew = happendate.replace("T"," ");
                String datetimeupdt= datetimenew.replace("+05:30","");
                binding.transactionTextView.setText(GlobalMethods.getCalculatedDateTime(datetimeupdt));

                // Statuses "1", "2" and "3" select the pending, won (with bh_winning_amt appended)
                // and lost texts; any other status leaves the layout's default text.
                if(status.equals("1")){
                    binding.bestOfLuckTextView.setText("Best of luck \u23f3");
                }
                if(status.equals("2")){
                    binding.bestOfLuckTextView.setText("Congrats! you won \u20b9"+winamount);
                }
                if(status.equals("3")){
                    binding.bestOfLuckTextView.setText("Bad Luck" );
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views
            // for another position.
            holder.setIsRecyclable(false);
        }

            @Override
            public int getItemCount() {
                return listItem.length();
            }

            public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
                public RecyclerViewHolder(ItemMybidBinding binding) {
                    super(binding.getRoot());
                }
            }
        }
    }
