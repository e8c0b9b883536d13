/*
 * Shows the signed-in user's transaction history as a paged list that one of six tabs filters.
 * Each tab click restyles the tabs, stores a filter string in type and requests page 1 through
 * getRecords. Scrolling to the bottom calls loadMore, which appends a null placeholder and
 * requests the next page half a second later. getRecords posts page, user id and type, then parses
 * each "result" row into a TransactionModel. A page-1 response rebuilds the adapter; a later page
 * replaces the placeholder with its rows. The list, page counter, isLoading and has_more_page are
 * shared by the scroll listener, pull-to-refresh and the response callback.
 */
package com.evsarex.ae.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsarex.ae.R;
import com.evsarex.ae.adapter.TransactionAdapter;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityTransationHistoryBinding;
import com.evsarex.ae.model.TransactionModel;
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

/**
 * The activity is its own pull-to-refresh listener, registered in listener().
 */
public class TransationHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to this activity in onCreate and passed to GlobalMethods.
     */
    Context context;
    /**
     * Backing list shared with the adapter. It holds TransactionModel rows, and while a later page
     * loads, its last entry is the null that loadMore added.
     */
    List<TransactionModel> transactionList=new ArrayList<>();
    /**
     * Stays null until a page-1 response with rows runs renderItems, which is why most callers
     * check getAdapter() before notifying.
     */
    TransactionAdapter transactionAdapter;
    GlobalMethods gm;
    ActivityTransationHistoryBinding binding;
    /**
     * The page to request next: reset to 1 for a fresh list and advanced after every "ok"
     * response. A response is treated as a later page only when it differs from 1.
     */
    private Integer page = 1;

    /**
     * True from when the scroll listener calls loadMore until a later page is merged, so further
     * scroll events don't start a second request meanwhile.
     */
    boolean isLoading = false;
    /**
     * Starts true; every "ok" response sets it to whether it brought a full page of 10 rows.
     */
    boolean has_more_page = true;
/**
 * Sent as the "type" request parameter. The default "all" matches the All tab, which onCreate
 * highlights at start.
 */
String type="all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated and set as content before any of its views are used below.
        binding=ActivityTransationHistoryBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        context=TransationHistoryActivity.this;

        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(TransationHistoryActivity.this);
        // The language code comes from preferences and defaults to an empty string.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_transaction_history));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Highlights All at start to match the default type.
        binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
        binding.tvAll.setTextColor(getResources().getColor(R.color.white));
        // Every tab handler follows one pattern: paint its own tab with the blue banner and white
        // text, and reset the other five to the border drawable and black text. It then sets type
        // and reloads from page 1.
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvAll.setTextColor(getResources().getColor(R.color.white));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));


                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));

                type="all";
                // getRecords(1) clears the list again and is the step that notifies the adapter.
                transactionList.clear();
                getRecords(1);

            }
        });
        binding.tvWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvWinning.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));


                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));

                type="winning";
                transactionList.clear();
                getRecords(1);
            }
        });
        binding.tvContestJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));


                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));

                type="bid";
                transactionList.clear();
                getRecords(1);
            }
        });
        binding.tvBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvBonus.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));


                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));

                type="bonus";
                transactionList.clear();
                getRecords(1);
            }
        });
        binding.tvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvTransfer.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));

                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));

                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));

                transactionList.clear();
                // The Transfer tab requests the "deposit" type.
                type="deposit";
                getRecords(1);
            }
        });
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                // Withdraw is the only handler that also resets Transfer's text colour before its
                // own.
                type="withdraw";
                transactionList.clear();
                getRecords(1);
            }
        });
        // init registers the scroll listener and makes the first page-1 request with type "all".
        // listener then wires pull-to-refresh.
        init();
        listener();

    }

    public void init() {

        // Triggers loading the next page when the user reaches the end of the list.
        binding.recyclerViewTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and layout passes (dy of zero or less) never load.
                if (dy > 0) { //check for scroll down
                    // canScrollVertically takes a direction and only its sign matters, so 130 asks
                    // whether the list can still move down. Loading starts only at the bottom,
                    // with no request pending and at least 10 entries shown. A first page shorter
                    // than 10 rows never pages.
                    if (!binding.recyclerViewTransaction.canScrollVertically(130) && !isLoading && transactionList.size() >= 10) {
                        if (has_more_page) {
                            // Set before loadMore so scroll events caused by its scrollToPosition
                            // can't start a second load.
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });
        // First request of the screen, made after the scroll listener is in place.
        getRecords(1);

    }

    public void listener() {
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    /**
     * Builds a new adapter over the same transactionList object, so later appends followed by
     * notify calls reach it.
     */
    public void renderItems() {

        transactionAdapter = new TransactionAdapter(TransationHistoryActivity.this, transactionList);
        binding.recyclerViewTransaction.setHasFixedSize(true);
        // A grid with span count 1, vertical and not reversed, lays rows out as a plain
        // single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TransationHistoryActivity.this, 1, GridLayoutManager.VERTICAL, false);

        binding.recyclerViewTransaction.setLayoutManager(gridLayoutManager);
        binding.recyclerViewTransaction.setAdapter(transactionAdapter);
        binding.recyclerViewTransaction.setNestedScrollingEnabled(false);

    }

    /**
     * Needs transactionAdapter to be set. The size >= 10 check in the scroll listener ensures a
     * page-1 response has already run renderItems.
     */
    public void loadMore() {
        // The later-page branch of getRecords removes the last element, relying on it being this
        // null.
        transactionList.add(null);
        transactionAdapter.notifyItemInserted(transactionList.size() - 1);
        // Scrolls so the newly added last position is on screen.
        binding.recyclerViewTransaction.scrollToPosition(transactionAdapter.getItemCount() - 1);

        // Handler() is tied to the calling thread's looper. After 500 ms, getRecords(0) keeps the
        // placeholder and asks for the current page, for example 2 after the first page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecords(0);
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // Calls getRecords(0) rather than 1 so the swipe spinner stays visible until the response;
        // the freshLoad == 1 branch would hide it and show the centre progress bar.
        binding.pullToRefresh.setRefreshing(true);
        // Reset here because getRecords(0) leaves page alone. With page 1, the response takes the
        // page-1 branch and rebuilds the adapter.
        page = 1;
        transactionList.clear();
        if (binding.recyclerViewTransaction.getAdapter() != null) {
            notifyAdapterData();
        }
        getRecords(0);
    }

    /**
     * Rebinds every row. Callers check for a null adapter, except the later-page branch, which
     * runs only after one exists.
     */
    public void notifyAdapterData() {
        transactionAdapter.notifyDataSetChanged();
    }


    /**
     * Requests page for the current type. A 1 starts the list over; a 0 continues from the current
     * page and list.
     */
    public void getRecords(int freshLoad) {

        // Only freshLoad == 1 resets the page, clears the list and switches to the centre
        // progress bar. freshLoad 0 keeps the current list, including any placeholder.
        if (freshLoad == 1) {
            page = 1;
            transactionList.clear();
            if (binding.recyclerViewTransaction.getAdapter() != null) {
                notifyAdapterData();
            }
            // A fresh load shows the centre progress bar and stops the swipe spinner, so only one
            // indicator is visible.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.pullToRefresh.setRefreshing(false);

        }
        // Every value is sent as a string: the page number, the user id from preferences (empty if
        // unset), and the type filter.
        HashMap<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("user_id", PreferenceManager.readString(this, "id", ""));
        param.put("type",type );

        // When offline, no request is made and the page and list stay as they are.
        if (gm.isConnectingToInternet()) {
            // A new ApiCalls instance is created for every request.
            ApiCalls apiCalls = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call call = apiCalls.transactionhistory(param);
             // The request runs asynchronously, and one of the two callbacks below handles its
             // outcome.
             call.enqueue(new Callback() {

                 @Override
                 public void onResponse(Call call, Response response) {
                     // Both indicators are hidden first, so every response path stops them,
                     // including the error branches.
                     binding.progressBar.setVisibility(View.GONE);
                     binding.pullToRefresh.setRefreshing(false);

                     Log.d("custmer chart rate", "" + response.body());
                     // Retrofit returns a null body for a non-2xx response, which is shown as an
                     // error. For a successful response the body's text must parse as a JSON
                     // object.
                     if (response.body() == null) {
                         gm.showToast(getResources().getString(R.string.some_error));
                         return;
                     }
                     String data = response.body().toString();
                     Log.d("custmer chart rate", "" + data);
                     try {
                         JSONObject jsonObject = new JSONObject(data);
                         // optString yields "" when there is no message, so such a response is not
                         // "ok" and goes to the toast branch.
                         String message = jsonObject.optString("message");
                         if (message.equalsIgnoreCase("ok")) {
                             // A missing or non-array "result" throws JSONException, which the
                             // catch below handles.
                             JSONArray jsonArray=jsonObject.getJSONArray("result");
                             List<TransactionModel> nextPageItems = new ArrayList<>();
                             for (int i = 0; i < jsonArray.length(); i++) {
                                 JSONObject object = jsonArray.getJSONObject(i);

                                 // Each field is read with getString. A missing key throws out of
                                 // the loop, so renderItems and the placeholder swap below are
                                 // skipped for that response.
                                 TransactionModel transactionModel = new TransactionModel(
                                         object.getString("uw_id"),
                                         object.getString("uw_user_id"),
                                         object.getString("uw_bet_id"),
                                         object.getString("uw_type"),
                                         object.getString("uw_purpose"),
                                         object.getString("uw_before_amount"),
                                         object.getString("uw_amount"),
                                         object.getString("uw_after_amount"),
                                         object.getString("uw_remark"),
                                         object.getString("uw_reff_user_id"),
                                         object.getString("uw_datetime"));

                                 // Page-1 rows go straight into the cleared shared list.
                                 // Later-page rows are held apart so the placeholder can be
                                 // removed before they are appended.
                                 if (page == 1) transactionList.add(transactionModel);
                                 else nextPageItems.add(transactionModel);
                             }
                             if (page == 1) {
                                 // An empty first page shows tvMessage, blanks any existing
                                 // adapter and clears isLoading.
                                 if (transactionList.isEmpty())
                                 {
                                     binding.tvMessage.setVisibility(View.VISIBLE);
                                     if (binding.recyclerViewTransaction.getAdapter() != null) {
                                         notifyAdapterData();
                                     }
                                     isLoading=false;
                                 }
                                 else {
                                             // A non-empty first page gets a new adapter and hides
                                             // the empty message.
                                             renderItems();
                                             Log.d("message====", "" + jsonObject);
                                             binding.tvMessage.setVisibility(View.GONE);
                                 }
                                 } else {
                                 // The last element is loadMore's null. For example, 10 rows plus
                                 // null at index 10: removing it leaves size 10,
                                 // notifyItemRemoved(10) follows, and 4 new rows bring the list to
                                 // 14.
                                 transactionList.remove(transactionList.size() - 1);
                                 // After the removal, the list size equals the index the
                                 // placeholder held.
                                 int placeholderPosition = transactionList.size();
                                     transactionAdapter.notifyItemRemoved(placeholderPosition);
                                     transactionList.addAll(nextPageItems);
                                     // A full refresh after appending rebinds the rows just added.
                                     notifyAdapterData();
                                     isLoading = false;

                                 }
                                 // Runs after every "ok" response. Once a page comes back short,
                                 // the scroll listener no longer calls loadMore.
                                 page++;
                                 // For example, a page 2 with 4 rows sets this false while page
                                 // moves to 3, so no further load is made for this filter. Ten
                                 // rows keep it true.
                                 has_more_page = jsonArray.length() >= 10;
                         } else {
                             // The server's message is shown, and the page counter and list are
                             // left unchanged.
                             gm.showToast(message);
                             binding.progressBar.setVisibility(View.GONE);
                         }
                     } catch (JSONException e) {
                         // The toast includes the exception text. page is not advanced, so the
                         // next load asks for the same page.
                         gm.showToast("message ==== " + e.toString());
                         binding.progressBar.setVisibility(View.GONE);
                     }
                 }
                 @Override
                 public void onFailure(Call call, Throwable t) {
                     // On a transport failure, the indicators are hidden but no message is shown,
                     // and page, list and flags stay as they are.
                     binding.progressBar.setVisibility(View.GONE);
                     binding.pullToRefresh.setRefreshing(false);
                 }
             });
         }

         else {
             // The offline branch hides both indicators itself, because no callback will run.
             gm.showToast(getResources().getString(R.string.network_error));
             binding.progressBar.setVisibility(View.GONE);
             binding.pullToRefresh.setRefreshing(false);
         }
     }



}
