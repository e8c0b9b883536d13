/*
 * Lists the user's withdrawal requests in pages fetched from the withdraw-history endpoint, with
 * infinite scroll and pull-to-refresh. getRecords sends the current page number and stored user
 * id. The first page fills withdrawHistoryList and builds a fresh adapter in renderItems, while
 * later pages replace the null placeholder that loadMore appended. The scroll listener, loadMore,
 * onRefresh and the response callback share page, isLoading and has_more_page: page advances after
 * each successful response, isLoading blocks overlapping page requests, and has_more_page stops
 * paging after a short page.
 */
package com.evsarex.ae.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsarex.ae.R;
import com.evsarex.ae.adapter.WithdrawHistoryAdapter;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityWithdrawHistoryBinding;
import com.evsarex.ae.model.WithdrawHistoryModel;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    ActivityWithdrawHistoryBinding binding;
    Context context;
    GlobalMethods gm;
    WithdrawHistoryAdapter withdrawHistoryAdapter;

    /**
     * Backing list handed to the adapter. While a later page loads, its last element is a null
     * placeholder, so code reading it must allow for null.
     */
    List<WithdrawHistoryModel> withdrawHistoryList = new ArrayList<>();

    /**
     * Number of the page the next request asks for. It is 1 before any response and is incremented
     * after each successful one, so once pages 1 and 2 have loaded it holds 3.
     */
    private Integer page = 1;
    /**
     * isLoading is set by the scroll listener and cleared only after a later page is merged.
     * has_more_page turns false once a response holds fewer than 10 rows.
     */
    boolean isLoading = false, has_more_page = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = WithdrawHistoryActivity.this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(WithdrawHistoryActivity.this);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_withdraw_history));

        //        for back button
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
        listener();

    }

    public void init() {
        binding.recyclerViewWithdrawHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls. canScrollVertically with a positive
                // direction returns false once the list cannot scroll further down, meaning the
                // bottom has been reached.
                if (dy > 0 && !binding.recyclerViewWithdrawHistory.canScrollVertically(130)) {
                    // A page is requested only when at least 10 rows are shown, no page request is
                    // in flight, and the last page was full. For example, with 7 rows from page 1
                    // this never fires.
                    if (!isLoading && withdrawHistoryList.size() >= 10 && has_more_page) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
        // freshLoad 1 resets to page 1, clears the list and shows the progress bar for the first
        // load.
        getRecords(1);
    }

    public void listener() {
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    /**
     * A new adapter is built each time a non-empty first page arrives, so a refresh replaces the
     * old adapter instead of notifying it. The one-column GridLayoutManager lays rows out like a
     * vertical list.
     */
    public void renderItems() {
        //=== Assign List And Set Adapter =============
        withdrawHistoryAdapter = new WithdrawHistoryAdapter(this, withdrawHistoryList);
        binding.recyclerViewWithdrawHistory.setHasFixedSize(true);

        int numberOfColumns = 1;
        GridLayoutManager manager = new GridLayoutManager(this, numberOfColumns, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewWithdrawHistory.setLayoutManager(manager);
        binding.recyclerViewWithdrawHistory.setAdapter(withdrawHistoryAdapter);
        binding.recyclerViewWithdrawHistory.setNestedScrollingEnabled(false);
    }

    /**
     * Appends a null row as the loading placeholder and scrolls to it. After 500 ms it requests
     * the next page with freshLoad 0, so page keeps its current value. The page > 1 response path
     * removes the last element, so exactly one placeholder must be present when that response
     * arrives.
     */
    public void loadMore() {
        // Placeholder item shown while the next page loads
        withdrawHistoryList.add(null);

        withdrawHistoryAdapter.notifyItemInserted(withdrawHistoryList.size() - 1);
        binding.recyclerViewWithdrawHistory.scrollToPosition(withdrawHistoryAdapter.getItemCount() - 1);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecords(0);
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 before getRecords(0) makes the response take the first-page path,
        // which rebuilds the adapter. The list is cleared here and the adapter notified, so stale
        // rows disappear while the request is pending.
        binding.pullToRefresh.setRefreshing(true);
        page = 1;
        withdrawHistoryList.clear();
        // The adapter is attached only after a non-empty first page, so it can still be null here.
        if (binding.recyclerViewWithdrawHistory.getAdapter() != null) {
            notifyAdapterData();
        }
        getRecords(0);
    }


    public void notifyAdapterData() {
        withdrawHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * freshLoad == 1 resets page, list and indicators before the request. Any other value keeps
     * the current page and list.
     */
    public void getRecords(int freshLoad) {
        if (freshLoad == 1) {
            page = 1;
            withdrawHistoryList.clear();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.pullToRefresh.setRefreshing(false);
        }

        HashMap<String, String> stringMap = new HashMap<>();
        // The page number goes in as a string field next to the user id saved under "id", which is
        // empty if unset.
        stringMap.put("page", String.valueOf(page));
        stringMap.put("user_id", PreferenceManager.readString(WithdrawHistoryActivity.this, "id", ""));

        if (gm.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(WithdrawHistoryActivity.this).create(ApiCalls.class);
            Call<String> objectCall = apiCalls.getWithdrawHistory(stringMap);

            objectCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Both loading indicators are cleared before the body is checked, so they
                    // disappear on every response, including a null body.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    JSONObject jsonObject;
                    JSONArray jsonarrayResult;
                    String message;
                    String jsonString = response.body();
                    GlobalMethods.logPrint("withdraw response", "" + jsonString);

                    try {
                        jsonObject = new JSONObject(jsonString);

                        message = jsonObject.optString("message");

                        if (message.equalsIgnoreCase("ok")) {
                            // getJSONArray throws if "result" is missing, and each row's getString
                            // call throws on a missing field; both cases land in the JSONException
                            // handler below.
                            jsonarrayResult = jsonObject.getJSONArray("result");

                            List<WithdrawHistoryModel> nextPageItems = new ArrayList<WithdrawHistoryModel>();
                            for (int i = 0; i < jsonarrayResult.length(); i++) {
                                JSONObject object = jsonarrayResult.getJSONObject(i);
                                WithdrawHistoryModel withdrawHistoryModel = new WithdrawHistoryModel(
                                        object.getString("mr_id"),
                                        object.getString("mr_user_id"),
                                        object.getString("mr_id"),
                                        object.getString("mr_amount"),
                                        object.getString("mr_status"),
                                        "object.getString",
                                        object.getString("mr_ref_id"),
                                        object.getString("mr_ref_id"),
                                        object.getString("mr_created_date"),
                                        object.getString("mr_created_date"),
                                        object.getString("mr_created_date"),
                                        object.getString("mr_staff_name"),
                                        object.getString("mr_ifsc"),
                                        object.getString("mr_acholder"),
                                        object.getString("mr_account"),
                                        object.getString("mr_bank_name")
                                );

                                // Rows from the first page go straight into the list. Rows from
                                // later pages are collected separately so they can be added after
                                // the placeholder is removed.
                                if (page == 1) {
                                    withdrawHistoryList.add(withdrawHistoryModel);
                                } else {
                                    nextPageItems.add(withdrawHistoryModel);
                                }
                            }

                            if (page == 1) {
                                // An empty first page shows the no-records message and leaves the
                                // RecyclerView without a new adapter.
                                if (withdrawHistoryList.isEmpty()) {
                                    binding.tvMessage.setVisibility(View.VISIBLE);
                                } else {
                                    renderItems();
                                    Log.d("message====", "" + jsonObject);
                                    binding.tvMessage.setVisibility(View.GONE);
                                }
                            } else {

                                // Removes the null placeholder from loadMore, which is the last
                                // element at this point, and reports its position as the list size
                                // after removal. Example: 10 rows plus the placeholder give size
                                // 11; after removal the size is 10 and position 10 is reported
                                // removed.
                                withdrawHistoryList.remove(withdrawHistoryList.size() - 1);
                                int placeholderPosition = withdrawHistoryList.size();
                                withdrawHistoryAdapter.notifyItemRemoved(placeholderPosition);

                                withdrawHistoryList.addAll(nextPageItems);
                                notifyAdapterData();
                                isLoading = false;
                            }
                            // Every successful response advances page, and a page of fewer than
                            // 10 rows sets has_more_page to false, so the scroll listener requests
                            // no further pages afterwards.
                            page++;
                            // Example: pages of 10 and then 4 rows leave page at 3 and
                            // has_more_page false.
                            has_more_page = jsonarrayResult.length() >= 10;

                        } else {
                            // A message other than "ok" is shown as a toast; the list and page
                            // stay unchanged.
                            gm.showToast(message);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException je) {
                        gm.showToast("message ==== " + je.toString());
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On a transport failure only the indicators are cleared; page is not advanced
                    // and no toast is shown.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
            binding.pullToRefresh.setRefreshing(false);
        }
    }
}
