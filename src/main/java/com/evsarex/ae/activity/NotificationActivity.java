/*
 * Shows the user's notifications as a paged list with pull-to-refresh and loading on scroll. The
 * fields page, isLoading, has_more_page and notificationList carry the paging state. getRecords
 * requests the current page, appends or replaces items, then advances page and decides from the
 * page size whether more items may exist. loadMore adds a null placeholder row before asking for
 * the next page, and the response handler removes it before appending the new items. onRefresh and
 * the first load both reset page to 1 and clear the list, so the next reply takes the first-page
 * path that rebuilds the adapter.
 */
package com.evsarex.ae.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsarex.ae.R;
import com.evsarex.ae.adapter.NotificationAdapter;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityNotificationBinding;
import com.evsarex.ae.model.NotificationModel;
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

public class NotificationActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    ActivityNotificationBinding binding;
    GlobalMethods gm;
    NotificationAdapter notificationAdapter;
    /**
     * The adapter is built over this same list object, so every change here must be followed by an
     * adapter notify before the list is drawn again.
     */
    List<NotificationModel> notificationList = new ArrayList<NotificationModel>();
    /**
     * Number of the page the next request asks for; only the response handler advances it, and
     * only after a successful parse.
     */
    private Integer page = 1;
    boolean isLoading = false;
    /**
     * Set from each parsed page: true when it held at least 10 items, the size treated as a full
     * page.
     */
    boolean has_more_page = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);

        gm.setLocale(PreferenceManager.readString(this, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_notification));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // init registers the scroll listener and starts the first load; listener then wires
        // pull-to-refresh to this activity.
        init();
        listener();


    }


    public void init() {

        binding.recyclerViewNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Paging starts only on a downward scroll, when the list cannot scroll down any
                // further, no load is running, at least 10 items are loaded and has_more_page is
                // true.
                if (dy > 0) { //check for scroll down
                    if (!binding.recyclerViewNotification.canScrollVertically(130) && !isLoading) {
                        if (notificationList.size() >= 10 && has_more_page) {
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });

        // First load: page resets to 1, the list is cleared, and the centre progress bar is shown
        // instead of the swipe spinner.
        getRecords(1);

    }

    public void listener() {
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    /**
     * Called only for a non-empty first page. It creates a new adapter over notificationList,
     * replacing any earlier one, and a one-column GridLayoutManager lays the rows out as a
     * vertical list.
     */
    public void renderItems() {
        notificationAdapter = new NotificationAdapter(this, notificationList);
        binding.recyclerViewNotification.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewNotification.setLayoutManager(layoutManager);
        binding.recyclerViewNotification.setAdapter(notificationAdapter);
        binding.recyclerViewNotification.setNestedScrollingEnabled(false);

    }


    public void loadMore() {

        // This null entry is the placeholder that the later-page branch of getRecords removes; it
        // must stay the last element until then.
        notificationList.add(null);
        notificationAdapter.notifyItemInserted(notificationList.size() - 1);
        binding.recyclerViewNotification.scrollToPosition(notificationAdapter.getItemCount() - 1);


        // Handler() binds to the calling thread's looper, here the main thread of the scroll
        // callback; getRecords(0) runs 500 ms later and keeps the current page number.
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
        binding.pullToRefresh.setRefreshing(true);
        page = 1;
        notificationList.clear();
        if (notificationAdapter != null) notifyAdapterData();
        getRecords(0);
    }

    public void notifyAdapterData() {

        notificationAdapter.notifyDataSetChanged();
    }

    public void getRecords(int freshLoad) {
        // init passes 1; refresh and paging pass 0 because they set page themselves.
        if (freshLoad == 1) {
            page = 1;
            notificationList.clear();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.pullToRefresh.setRefreshing(false);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("user_id", PreferenceManager.readString(this, "id", ""));
        if (gm.isConnectingToInternet()) {
            ApiCalls apiCalls = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call<String> call = apiCalls.getNotifications(map);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {

                    // Both indicators are cleared on every reply, before the body is checked.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }

                    String responseStr = response.body().toString();
                    Log.d("custmer notification", "" + responseStr);
                    try {
                        JSONObject json = new JSONObject(responseStr);
                        String message = json.optString("message");
                        if (message.equalsIgnoreCase("ok")) {
                            JSONArray jsonArray = json.getJSONArray("result");
                            List<NotificationModel> nextPageItems = new ArrayList<NotificationModel>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Each field is read with getString, so an item missing any of
                                // these seven keys throws and the whole page falls into the catch;
                                // on page 1, items parsed before it stay in notificationList but
                                // are not rendered.
                                NotificationModel notification = new NotificationModel(jsonObject.getString("message_id"),jsonObject.getString("message_title"),jsonObject.getString("message_text"),jsonObject.getString("message_image"),jsonObject.getString("message_read"),jsonObject.getString("message_url_code"),jsonObject.getString("message_datetime"));
                                // Page-1 items go straight into notificationList. Later pages
                                // collect in nextPageItems so that the placeholder can be removed
                                // before they are added.
                                if (page == 1) {
                                    notificationList.add(notification);
                                } else {
                                    nextPageItems.add(notification);
                                }

                            }

                            // This branch keys on page, not on freshLoad, so a refresh is handled
                            // as a first page.
                            if (page == 1) {
                                if (notificationList.isEmpty()) {
                                    binding.tvMessage.setVisibility(View.VISIBLE);

                                } else {
                                    renderItems();
                                    Log.d("message====", json + "");
                                    binding.tvMessage.setVisibility(View.GONE);

                                }

                            } else {
                                // Removes the null placeholder added by loadMore, which is the
                                // last element. With 10 items plus the placeholder the size is 11;
                                // after removal it is 10, the position reported as removed.
                                notificationList.remove(notificationList.size() - 1);
                                int placeholderPosition = notificationList.size();
                                notificationAdapter.notifyItemRemoved(placeholderPosition);

                                notificationList.addAll(nextPageItems);
                                // The full refresh after addAll redraws all rows; isLoading is
                                // cleared only here, which lets the scroll listener start the next
                                // page.
                                notifyAdapterData();
                                isLoading = false;
                            }
                            // For example, if page 2 returns 7 items, page becomes 3 and
                            // has_more_page becomes false, so the scroll listener stops asking for
                            // more; 10 or more items keep it true.
                            page++;
                            has_more_page = jsonArray.length() >= 10;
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
                public void onFailure(Call call, Throwable t) {

                    // A failed call clears both indicators but leaves the list and the paging
                    // fields untouched.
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
