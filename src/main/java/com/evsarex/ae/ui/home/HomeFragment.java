/*
 * Drives the home dashboard. Creating the view wires shortcut buttons to other screens, to the
 * dialer and to the GlobalVariables.WHATSAPP link, then calls getDashboard, which posts the user
 * id and device details. A reply with message ok fills the market list, the contact globals, the
 * cached bank details, the notification count and the balance, asks MainActivity to refresh its
 * values, and starts the slide pager. A Handler runnable then advances the pager every delay
 * milliseconds and wraps to the start. Pull-to-refresh reruns the same request, and onDestroyView
 * stops the loop and clears the binding, which the request callbacks check before touching views.
 */
package com.evsarex.ae.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.activity.AddCashActivity;
import com.evsarex.ae.activity.MarketTypeActivity;
import com.evsarex.ae.activity.ShareEarnActivity;
import com.evsarex.ae.activity.WithdrawMoneyActivity;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.FragmentHomeBinding;
import com.evsarex.ae.databinding.ItemMarketHomeBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentHomeBinding binding;
    /**
     * Rebuilt by every setSlider call; it reads slider_list directly, so its page count always
     * follows the latest reply.
     */
    CustomPagerAdapter customPagerAdapter;
    /**
     * Static, so both the pager and the slide index are shared by every instance; the slide index
     * outlives a single view, the pager is released with it.
     */
    private static ViewPager mPager;
    private static int currentPage = 0;
    private final ArrayList<Integer> sliderImages = new ArrayList<>();
    /**
     * Starts empty, so the page count is zero and the slide loop does nothing until the first
     * reply; each reply replaces the array rather than appending to it.
     */
    JSONArray slider_list = new JSONArray();
    Handler handler;
    /**
     * Milliseconds between automatic slide advances, used for the first post and for every repost.
     */
    private int delay = 3000;
    GlobalMethods gm;
    /**
     * Shown at the start of each request and dismissed on every outcome, including the offline
     * path.
     */
    ProgressDialog pDialog;
    JSONArray marketlist = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        gm = new GlobalMethods(getContext());
        pDialog= GlobalMethods.getProgressBar(getContext());
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        binding.referEarn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ShareEarnActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        binding.addmoney.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddCashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        binding.withdrawmoney.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WithdrawMoneyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // The dial and chat targets are read from GlobalVariables at tap time, so they use the
        // values from the latest dashboard reply, or whatever GlobalVariables held before the
        // first reply.
        binding.callnow.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse("tel:" + GlobalVariables.PHONE));
            startActivity(i);
        });

        binding.whatsappnow.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(GlobalVariables.WHATSAPP));
            startActivity(intent);
        });

        // This fragment is the refresh listener; onRefresh reruns the same dashboard request.
        binding.pullToRefresh.setOnRefreshListener(this);

        // The request runs on every view creation, so returning to this screen fetches the data
        // again.
        getDashboard();

        return root;
    }

    private void setSlider() {
        // A fresh adapter makes the pager pick up the current slider_list length instead of a
        // count cached from an earlier reply.
        customPagerAdapter = new CustomPagerAdapter(getContext());

        mPager = binding.viewPager;
        mPager.setAdapter(customPagerAdapter);

        // A refresh replaces the running auto-advance loop instead of adding another.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Without a Looper argument, the Handler posts to the thread that calls setSlider, which
        // is the main thread when called from the Retrofit callback.
        handler = new Handler();
        // The first advance comes one delay after the data arrives, for example 3000 ms.
        handler.postDelayed(runnable, delay);
    }

    private void getDashboard() {
        // The guard skips show when the dialog is already up, for example when a pull-to-refresh
        // overlaps a load still running.
        if(!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> req = new HashMap<>();
        // An empty id is sent when no user id is stored.
        req.put("user_id", PreferenceManager.readString(getContext(), "id", ""));
        req.put("userFirebaseToken", GlobalVariables.FCM_TOKEN);
        req.put("userDeviceId", GlobalVariables.deviceId);
        // The device description joins manufacturer, model and release with single spaces.
        req.put("userdeviceos", GlobalVariables.manufacturer + " " +
                GlobalVariables.modelName + " " +
                GlobalVariables.versionRelease);
        // When offline, no request is made, and the dialog and refresh spinner are cleared at once
        // so the screen is not left waiting.
        if(gm.isConnectingToInternet()) {
            ApiCalls api = GetInstance.getRetrofit(getContext()).create(ApiCalls.class);

            api.getDashboard(req).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The view is gone once onDestroyView ran, so a late reply changes nothing.
                    if (binding == null) {
                        return;
                    }
                    // Both spinners stop before parsing, so a parse failure below still leaves the
                    // screen usable.
                    pDialog.dismiss();
                    binding.pullToRefresh.setRefreshing(false);
                    // Retrofit gives a null body for non-2xx replies; in that case nothing on
                    // screen is updated.
                    String data = response.body();
                    Log.d("custmer chart rate", "" + response.code());
                    if(data != null) {
                        try {
                            JSONObject object = new JSONObject(data);

                            // Only message ok applies the reply, and any other message leaves the
                            // old data showing. A missing key throws into the catch below, so
                            // fields updated before the throw keep their new values and the later
                            // ones are skipped.
                            if(object.getString("message").equals("ok")) {
                                slider_list = object.getJSONArray("slider");
                                marketlist = object.getJSONArray("result");

                                // An empty result keeps the previous adapter, so the old market
                                // rows stay visible.
                                if(marketlist.length() > 0) {
                                    marketAdaptorHome adaptor = new marketAdaptorHome(getContext(), marketlist);
                                    LinearLayoutManager  mLayoutManager = new LinearLayoutManager(getContext());
                                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.recyclerViewMarket.setLayoutManager(mLayoutManager);
                                    binding.recyclerViewMarket.setAdapter(adaptor);
                                }
                                // Contact values are stored globally, so the click handlers set up
                                // in onCreateView use them on the next tap.
                                GlobalVariables.EMAIL = object.getString("email");
                                GlobalVariables.WHATSAPP = object.getString("whatsapp");
                                GlobalVariables.PHONE = object.getString("phone");
                                GlobalVariables.TELEGRAM = object.getString("telegram");
                                binding.iconCallText.setText(GlobalVariables.PHONE);
                                binding.whatsapp.setText(GlobalVariables.PHONE);

                                Log.d("userinfo", "" + object.has("user"));
                                // isNull is true for both a missing and a JSON null user, and
                                // either case skips the device check and the bank details.
                                if(!object.isNull("user")) {
                                    JSONObject user = object.getJSONObject("user");
                                    // Another device logged in with this account: clear the session
                                    if(!user.getString("user_device").equals(GlobalVariables.deviceId)) {
                                        PreferenceManager.writeBoolean(getContext(), "is_login", false);
                                        PreferenceManager.writeString(getContext(), "user_token", "");
                                        PreferenceManager.writeString(getContext(), "id", "");
                                        PreferenceManager.writeString(getContext(), "phone", "");
                                        PreferenceManager.writeString(getContext(), "status", "");
                                        PreferenceManager.writeString(getContext(), "is_deleted", "");
                                        PreferenceManager.writeString(getContext(), "firstname", "");
                                        PreferenceManager.writeString(getContext(), "cs_otp", "");
                                        // CLEAR_TASK together with NEW_TASK discards the current
                                        // back stack, so Back cannot return to this screen.
                                        Intent i = new Intent(getContext(), SplashActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(i);
                                        Toast.makeText(getContext(), "Logout Successfully", Toast.LENGTH_SHORT).show();
                                        getActivity().finish();
                                    }
                                    // Each getString throws if its key is missing, which ends the
                                    // update here through the catch below.
                                    PreferenceManager.writeString(getContext(), "user_bank_ifsc", user.getString("user_bank_ifsc"));
                                    PreferenceManager.writeString(getContext(), "user_bank_holdername", user.getString("user_bank_holdername"));
                                    PreferenceManager.writeString(getContext(), "user_bank_account", user.getString("user_bank_account"));
                                    PreferenceManager.writeString(getContext(), "user_bank_name", user.getString("user_bank_name"));
                                }
                                // If notification_count or balance is missing, the catch skips the
                                // MainActivity refresh and the slider.
                                GlobalVariables.NOTIFICATION_COUNT = object.getInt("notification_count");

                                GlobalVariables.CURRENT_BALANCE = object.getDouble("balance");

                                // The null check covers a fragment detached before the reply
                                // lands; the cast assumes the host activity is MainActivity.
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.updateViewValue();
                                }
                                // The slider starts last, after slider_list has been replaced, so
                                // the new adapter counts the new slides.
                                setSlider();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // The same guard as in onResponse: once the view is destroyed, the failure is
                    // ignored.
                    if (binding == null) {
                        return;
                    }
                    Log.e("NetworkError", "Error occurred during network request: " + t.getMessage());
                    pDialog.dismiss();
                    binding.pullToRefresh.setRefreshing(false);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.dismiss();
            binding.pullToRefresh.setRefreshing(false);
        }
    }

    /**
     * Advances one slide and reposts itself. The loop stops on its own only while slider_list is
     * empty; otherwise it ends only through removeCallbacks in setSlider or onDestroyView.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(slider_list.length()>0) {
                // Wrap back to the first slide after the last one
                if (customPagerAdapter.getCount() - 1 <= currentPage) {
                    // With 3 slides the index goes 0, 1, 2; at 2 the test 3 - 1 <= 2 holds, so the
                    // index returns to 0.
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                // The true flag asks the pager to scroll smoothly rather than jump.
                mPager.setCurrentItem(currentPage, true);
                handler.postDelayed(this, delay);
            }
        }
    };

    /**
     * Fades the view from transparent to opaque and back every 500 ms with no repeat limit, so it
     * runs for as long as the view shows it.
     */
    public void startBlinkingAnimation(TextView view) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500); // Set the duration of each blink
        animation.setStartOffset(20); // Set the start offset in milliseconds
        animation.setRepeatMode(Animation.REVERSE); // Reverse the animation to create a blinking effect
        animation.setRepeatCount(Animation.INFINITE); // Repeat the animation indefinitely

        view.startAnimation(animation);
    }

    /**
     * Builds pages on demand from slider_list, inflating one slide per position and removing it
     * when the pager drops it. The slide view itself is the page key.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater inflater;

        public CustomPagerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return slider_list.length();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Correct because instantiateItem returns the slide view itself as the key object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public Object instantiateItem(ViewGroup container, int position) {
            View slideView = inflater.inflate(R.layout.slide, container, false);
            ImageView imageView = slideView.findViewById(R.id.image);
            try {
                JSONObject object = slider_list.getJSONObject(position);
                // An entry without slider_image leaves its slide blank; the exception is only
                // logged.
                GlobalMethods.setImage(requireContext(), object.getString("slider_image"), imageView);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // PagerAdapter leaves adding the page to the container to instantiateItem, so the view
            // must be added here.
            container.addView(slideView);
            return slideView;
        }
    }

    /**
     * Binds each market object from the dashboard result into a row: the title, the open and close
     * times, a number or pattern, an open or closed label, and two tap targets.
     */
    public class marketAdaptorHome extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

        /**
         * Holds only the most recently inflated row; binding is done through each holder's own
         * binding.
         */
        ItemMarketHomeBinding binding;
        Context context;
        JSONArray listItem;

        public marketAdaptorHome(Context context, JSONArray listItem ) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemMarketHomeBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new  RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
            // The holder's own row, not the last row inflated.
            ItemMarketHomeBinding binding = ((RecyclerViewHolder) holder).binding;
            try {
                JSONObject item = listItem.getJSONObject(position);
                binding.marketname.setText(item.getString("mf_title"));

                String open_time = item.getString("mf_open_time");
                String close_time = item.getString("mf_close_time");
                // Turns the T separator into a space and removes the literal +05:30 text, leaving
                // plain date and time text for GlobalMethods.getTime; any other offset text stays
                // in place.
                open_time = open_time.replace("T", " ");
                close_time = close_time.replace("T", " ");

                open_time = open_time.replace("+05:30", "");
                close_time = close_time.replace("+05:30", "");

                // open_time now holds the whole label, with both times formatted by
                // GlobalMethods.getTime.
                open_time = "Open: " + GlobalMethods.getTime(open_time) + "  " + "Close: "+ GlobalMethods.getTime(close_time);

                binding.marketTime.setText(open_time);

                // getInt throws if either status is missing, which leaves the status label and
                // both tap handlers of this row unset.
                int status = item.getInt("status");
                int status2 = item.getInt("status2");

                // Uses mg_number from last_result when that object is present and not null,
                // otherwise falls back to mf_pattern.
                if(item.has("last_result") && !item.isNull("last_result")) {
                    JSONObject last_result = item.getJSONObject("last_result");
                    binding.marketNumbers.setText(last_result.getString("mg_number"));
                } else {
                    binding.marketNumbers.setText(item.getString("mf_pattern"));
                }

                // A market counts as open when either status is 1, and the same test gates the
                // market tap below.
                if (status == 1 || status2 == 1) {
                    binding.marketStatus.setText("Market is running for today");
                    startBlinkingAnimation(binding.marketStatus);
                    binding.marketStatus.setTextColor(getResources().getColor(R.color.green));
                } else {
                    binding.marketStatus.setText("Market is closed for today");
                }

                binding.viewchartim.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), CustomWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("title", item.getString("mf_title"));
                        bundle.putString("url", "https://chart.example/view-chart/" + item.getString("mf_id"));
                    } catch (JSONException e) {
                        // A missing field here is rethrown unchecked on tap, unlike bind errors,
                        // which are only logged.
                        throw new RuntimeException(e);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                });

                binding.clicktomarket.setOnClickListener(v -> {
                    if(status == 1 || status2 == 1) {
                        Intent intent = new Intent(getActivity(), MarketTypeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        try {
                            GlobalMethods.logPrint("mf_id_id", item.getString("mf_id"));
                            bundle.putString("title", item.getString("mf_title"));
                            bundle.putString("mf_id", item.getString("mf_id"));
                            // The whole market object is passed on as its JSON text.
                            bundle.putString("fixture_info", "" + item);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        GlobalMethods.showToastCenter("Market is closed for today", getContext());
                    }

                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A non-recyclable holder is never reused for another position, so the colour,
            // animation and listeners set here stay with this market's row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            final ItemMarketHomeBinding binding;
            public RecyclerViewHolder(ItemMarketHomeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner explicitly; every path of getDashboard clears it again.
        binding.pullToRefresh.setRefreshing(true);
        getDashboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop the slide loop and release the pager and binding so destroyed views aren't retained.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Callbacks are removed before the static pager is cleared, so no pending advance can run
        // against a null pager.
        mPager = null;
        // The request callbacks test this null binding to ignore replies that arrive after the
        // view is gone.
        binding = null;
    }
}
