/*
 * Shows one market's types in a two-column grid and opens a bid screen for the tapped type.
 * onCreate reads the market id and title from the launching intent's extras and only then calls
 * getRecords, which posts that id and stores the reply's "result" array and "url" prefix. The
 * inner marketTypeAdaptor builds each cell's icon address from that prefix and sends taps to
 * BulkActivity or SingleDigitActivity. Both targets get the same extras: house id, title, the
 * tapped entry's JSON text and fixtureInfo.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.R;
import com.evsarex.ae.activity.bid.BulkActivity;
import com.evsarex.ae.activity.bid.SingleDigitActivity;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityMarketTypeBinding;
import com.evsarex.ae.databinding.ItemMarketTypeBinding;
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

public class MarketTypeActivity extends AppCompatActivity {
    ActivityMarketTypeBinding binding;
    JSONArray marketCat = new JSONArray();
    GlobalMethods gm;
    Bundle bundle;
    /**
     * Static, so every instance shares it; getRecords sets it from the response before creating
     * the adapter, which reads it while binding icons.
     */
    static String url = "";
    String houseId = "0", houseTitle = "";
    /**
     * Stays an empty JSONObject and is forwarded as text to both bid screens.
     */
    JSONObject fixtureInfo = new JSONObject();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketTypeBinding.inflate(getLayoutInflater());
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
        try {
            bundle = getIntent().getExtras();
            // Without extras no request is made and the grid stays empty; with them, houseId takes
            // whatever the caller stored under mf_id.
            if (bundle != null) {
                houseId = bundle.getString("mf_id");
                GlobalMethods.logPrint("houseIdhouseIdhouseId2", houseId);
                houseTitle = bundle.getString("title");
                // Re-parses fixtureInfo's own text, so the result is again an empty object.
                fixtureInfo = new JSONObject(String.valueOf(fixtureInfo));

                binding.toolbar.txtTitle.setText(houseTitle);
                getRecords();
            }
        } catch (Exception exception) {
            // Any exception in this block, including a JSONException from the parse, is rethrown
            // unchecked out of onCreate.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Sends the stored id as both user_id and student_id, with houseId as id; there is no progress
     * bar, so the outcome shows only through the grid or a toast.
     */
    public void getRecords() {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("user_id", PreferenceManager.readString(this, "id", ""));
        hm.put("student_id", PreferenceManager.readString(this, "id", ""));
        hm.put("id", houseId);
        if (gm.isConnectingToInternet()) {
            Log.d("custmer chart rate", "demo");
            Retrofit mRetrofit = GetInstance.getRetrofit(this);
            ApiCalls service = mRetrofit.create(ApiCalls.class);
            Call<String> httpRequest = service.getMarketTypeList(hm);
            httpRequest.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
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
                        if (message.equalsIgnoreCase("ok")) {
                            marketCat = object.getJSONArray("result");
                            // getString throws if url is absent, so a reply with result but no url
                            // shows the parse-error toast and no grid is installed.
                            url = object.getString("url");
                            marketTypeAdaptor marketAdaptor = new marketTypeAdaptor(getApplicationContext(), marketCat);
                            // Two columns per row, filled top to bottom.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),2);
                            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recyclerViewChartrate.setLayoutManager(gridLayoutManager);
                            binding.recyclerViewChartrate.setAdapter(marketAdaptor);
                        } else {
                            gm.showToast(message);
                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Failures show the throwable's own text.
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
        }
    }

    /**
     * Each array element must hold an mg_number object with mn_title, mn_id and mn_icon; a missing
     * one throws inside onBindViewHolder and is only logged.
     */
    public class marketTypeAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ItemMarketTypeBinding binding;
        JSONArray listItem;
        Context context;

        public marketTypeAdaptor(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;

        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemMarketTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                final JSONObject item = listItem.getJSONObject(position).getJSONObject("mg_number");
                String title = item.getString("mn_title");
                String mn_id = item.getString("mn_id");
                this.binding.clickText.setText(item.getString("mn_title"));
                // The icon address is the static prefix plus mn_icon, e.g. prefix P and icon a.png
                // give Pa.png.
                String img = url + item.getString("mn_icon");
                GlobalMethods.setImage(MarketTypeActivity.this, img, this.binding.playIcon);
                this.binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bulk market types (except id 33) open the bulk bid screen
                        if (title.contains("BULK") && !mn_id.equals("33")) {

                            // The match is a case-sensitive substring test, so a title containing
                            // "BULK" comes here unless mn_id is "33", while one containing only
                            // "Bulk" goes to SingleDigitActivity.
                            Intent newIntent = new Intent(MarketTypeActivity.this, BulkActivity.class);
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // setFlags replaces the flag that addFlags set, leaving only
                            // FLAG_ACTIVITY_NEW_TASK.
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            GlobalMethods.logPrint("houseIdhouseIdhouseId", houseId);
                            bundle.putString("house", houseId);
                            bundle.putString("title", houseTitle);
                            // The tapped mg_number object travels as its JSON text, so the
                            // receiving screen has to parse it back.
                            bundle.putString("marketType", "" + item);
                            bundle.putString("fixtureInfo", "" + fixtureInfo);
                            newIntent.putExtras(bundle);
                            startActivity(newIntent);
                        } else {
                            Intent newIntent = new Intent(MarketTypeActivity.this, SingleDigitActivity.class);
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            GlobalMethods.logPrint("houseIdhouseIdhouseId", houseId);
                            bundle.putString("house", houseId);
                            bundle.putString("title", houseTitle);
                            bundle.putString("marketType", "" + item);
                            bundle.putString("fixtureInfo", "" + fixtureInfo);
                            newIntent.putExtras(bundle);
                            startActivity(newIntent);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marks the holder as non-recyclable, so each bound cell keeps its own views and
            // listener.
            holder.setIsRecyclable(false);

        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(@NonNull ItemMarketTypeBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }
}
