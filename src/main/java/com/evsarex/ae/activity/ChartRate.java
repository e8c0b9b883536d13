/*
 * Shows a list of game rates fetched from the server. onCreate sets up the toolbar and calls init,
 * which requests page 1 and so shows the progress bar. An "ok" reply stores the "result" array in
 * chartList and attaches a new ChartAdaptor to a vertical list. Every other outcome hides the bar
 * and shows a toast: an error reply, a parse error, a failed call or no network.
 */
package com.evsarex.ae.activity;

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
import com.evsarex.ae.databinding.ActivityChartRateBinding;
import com.evsarex.ae.databinding.ItemChartRateBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartRate extends AppCompatActivity {

    ActivityChartRateBinding binding;
    GlobalMethods gm;
    /**
     * Empty until a reply arrives; each successful reply replaces the whole array and builds a
     * fresh adapter around it.
     */
    JSONArray chartList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(ChartRate.this, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_chart_rate));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    public void init() {
        getRecords(1);
    }

    /**
     * page only controls whether the progress bar is shown before the request. The same request is
     * sent either way.
     */
    public void getRecords(final int page) {
        if (page == 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> params = new HashMap<>();
        // Uses the saved user id, or an empty string when none is stored.
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        if (gm.isConnectingToInternet()) {
            Log.d("custmer chart rate","demo");
            ApiCalls apiService = GetInstance.getRetrofit(ChartRate.this).create(ApiCalls.class);
            apiService.getChartRate(params).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Hidden as soon as any reply arrives, before the body is checked, so the
                    // later hides in each branch repeat it.
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String res = response.body().toString();
                    Log.d("custmer chart rate",""+res);

                    try {
                        JSONObject jsonObject = new JSONObject(res);

                        String message = jsonObject.optString("message");
                        Log.d("custmer chart message",""+message);
                        if (message.equalsIgnoreCase("ok")) {
                            // A reply without a "result" array throws here and is shown as a toast
                            // by the catch below.
                            chartList = jsonObject.getJSONArray("result");
                            ChartAdaptor chartadapter = new ChartAdaptor(getApplicationContext(), chartList);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recyclerViewChartrate.setLayoutManager(linearLayoutManager);
                            binding.recyclerViewChartrate.setAdapter(chartadapter);
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            gm.showToast(message);
                            binding.progressBar.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Shows the throwable's text, unlike the network-error path above, which uses
                    // a string resource.
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Adapter over the JSONArray: the row at position pos shows the object at that index, its
     * "gr_title" as the game and "gr_rate" as the rate. An empty array yields no rows, since the
     * item count is the array length.
     */
    public static class ChartAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        Context context;
        JSONArray listItem;
        ItemChartRateBinding binding;
        public ChartAdaptor(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row layout and keeps its binding in the adapter's field as well as in
            // the returned holder.
            binding = ItemChartRateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

            // An element that is not an object, or lacks either key, only prints a stack trace,
            // leaving that row with whatever text was set before the failure.
            JSONObject rate = null;
            try {
                rate = listItem.getJSONObject(pos);
                binding.chartGame.setText(rate.getString("gr_title"));
                binding.chartValue.setText(rate.getString("gr_rate"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marks the holder as not recyclable, so RecyclerView does not reuse its views for
            // other positions.
            holder.setIsRecyclable(false);
        }
        @Override
        public int getItemCount() {
            return listItem.length();
        }

        /**
         * Holds only the row's root view; the row's fields are reached through the adapter's
         * binding.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(ItemChartRateBinding itemView) {
                super(itemView.getRoot());

            }
        }
    }
}
