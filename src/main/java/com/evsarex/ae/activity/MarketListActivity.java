/*
 * Shows a vertical list of markets fetched from the server, each row opening MybidActivity.
 * onCreate sets up the toolbar and calls init, which requests page 1 through getRecords. The
 * Retrofit callback parses the "result" array into marketList and hands it to the inner
 * marketAdaptor, which binds a title and a formatted close time per row. The progress bar is shown
 * only for page 1 and hidden on every outcome of the request.
 */
package com.evsarex.ae.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityMarketListBinding;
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
import retrofit2.Retrofit;

public class MarketListActivity extends AppCompatActivity {
    ActivityMarketListBinding binding;
    /**
     * Starts empty and is replaced whole on each successful fetch.
     */
    JSONArray marketList = new JSONArray();
    GlobalMethods gm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        gm = new GlobalMethods(this);
        gm.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_leaderboard));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }
    public void init(){
        getRecords(1);
    }

    /**
     * page only decides whether the progress bar appears; the request is the same for every page,
     * the stored id as user_id and a fixed id of "0".
     */
    public void getRecords(int page) {
        if (page == 1)
            binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> hm = new HashMap<>();
        hm.put("user_id", PreferenceManager.readString(this, "id",""));
        hm.put("id", "0");
        if (gm.isConnectingToInternet()) {
            Log.d("custmer chart rate", "demo");
            Retrofit mRetrofit = GetInstance.getRetrofit(this);
            ApiCalls service = mRetrofit.create(ApiCalls.class);
            Call<String> httpRequest = service.getMarketList(hm);
            httpRequest.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before the null check so the early return below does not leave the
                    // spinner running.
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String respn = response.body();
                    Log.d("custmer marketlist", "" + respn);
                    try {
                        JSONObject object = new JSONObject(respn);
                        String message = object.optString("message");
                        Log.d("custmer marketlist", "" + message);
                        if (message .equalsIgnoreCase("ok")) {
                            // Each successful response replaces marketList and installs a new
                            // adapter and layout manager, so earlier rows are dropped rather than
                            // appended to.
                            marketList = object.getJSONArray("result");
                            // The adapter keeps a reference to this marketList, so getItemCount
                            // reports that array's length.
                            marketAdaptor marketAdaptor = new marketAdaptor(getApplicationContext(), marketList);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recyclerViewChartrate.setLayoutManager(linearLayoutManager);
                            binding.recyclerViewChartrate.setAdapter(marketAdaptor);
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            gm.showToast(message);
                            binding.progressBar.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Failures show the throwable's own text rather than the generic error string.
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Binds array elements by position; each element needs mf_title, mf_close_time and mf_id.
     */
    public class marketAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ItemChartRateBinding binding;
        JSONArray listItem;
        Context context;

        public marketAdaptor(Context context, JSONArray listItem){
            this.context = context;
            this.listItem = listItem;

        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each call inflates a fresh row binding, stores it in the field and wraps its root in
            // a new holder.
            binding = ItemChartRateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                // A missing mf_title or mf_close_time throws a JSONException, which the catch
                // below only logs, so that row gets no click listener.
                final JSONObject item = listItem.getJSONObject(position);
                this.binding.chartGame.setText(item.getString("mf_title"));
                String close = item.getString("mf_close_time");
                // Replaces the T separator with a space and strips a +05:30 offset before
                // GlobalMethods.getTime formats the value; a timestamp with any other offset keeps
                // it.
                String datetime = close.replace("T"," ");
                String dateToStr = datetime.replace("+05:30", "");
                this.binding.chartValue.setText(GlobalMethods.getTime(dateToStr));
                this.binding.marketlist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent newIntent = new Intent(MarketListActivity.this, MybidActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // setFlags replaces the flag that addFlags set just above, so only
                        // FLAG_ACTIVITY_NEW_TASK remains on the intent.
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle =new Bundle();
                        try {
                            // mf_id travels under the key house and mf_title under title; a
                            // missing key is rethrown unchecked from the click handler.
                            bundle.putString("house",item.getString("mf_id"));
                            bundle.putString("title",item.getString("mf_title"));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        newIntent.putExtras(bundle);
                        startActivity(newIntent);

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marks the holder as non-recyclable, so RecyclerView does not reuse it for another
            // position.
            holder.setIsRecyclable(false);

        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(@NonNull ItemChartRateBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }
}
