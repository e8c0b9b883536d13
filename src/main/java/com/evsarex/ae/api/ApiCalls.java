/*
 * Declares the backend endpoints for Retrofit. Each one is a form-encoded POST whose fields come
 * from a map the caller builds, and whose response body comes back as a raw String. Paths are
 * relative, so they resolve against the base URL set in GetInstance, and the scalars converter
 * there is what makes Call<String> work. Callers parse the JSON text themselves. Each method
 * returns a Call that has not run yet, so nothing is sent until execute or enqueue.
 */
package com.evsarex.ae.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiCalls {
    @FormUrlEncoded
    @POST("register/sharetext")
    Call<String> sharetext(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/updateuserprofile")
    Call<String> updateprofile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/changepassword")
    Call<String> changepassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getaccountinfo")
    Call<String> getaccountinfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/thistory")
    Call<String> transactionhistory(@FieldMap Map<String, String> params);

    /**
     * Uses the same dashboard/thistory path as transactionhistory, so the two calls differ only in
     * the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("dashboard/thistory")
    Call<String> getwallet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/placebetcrossing")
    Call<String> placebid(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gethousescategory")
    Call<String> getMarketTypeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gethousewisedata")
    Call<String> getMarketDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getrates")
    Call<String> getChartRate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gethouses")
    Call<String> getMarketList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getwithdrawrequest")
    Call<String> getWithdrawSetting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/mybettlist")
    Call<String> getBidList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getmoneyrequest")
    Call<String> getMoneyRequest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/withdrawhistory")
    Call<String> getWithdrawHistory(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("dashboard/notification")
    Call<String> getNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/loginWithMobile")
    Call<String> checklogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/verifyotp")
    Call<String> verifyotp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/generatewithdrawrequest")
    Call<String> generatewithdrawrequest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/dashboardnew")
    Call<String> getDashboard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/updatebankdetail")
    Call<String> addbankdetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/generateotp")
    Call<String> generateotp(@FieldMap Map<String, String> params);

    /**
     * Posts to the bare register path, not to one of the register/... sub-paths above.
     */
    @FormUrlEncoded
    @POST("register")
    Call<String> finalRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/moneyrequest")
    Call<String> sendmoneyrequest(@FieldMap Map<String, String> params);
}
