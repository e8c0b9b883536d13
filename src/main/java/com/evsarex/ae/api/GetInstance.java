/*
 * Builds a Retrofit instance whose OkHttp client adds auth and device headers to every request.
 * The interceptor reads the user and session tokens from PreferenceManager each time a request
 * goes out, so a token saved after the client was built still reaches later calls. Each call to
 * getRetrofit creates a new client and a new Retrofit object, with nothing cached between calls.
 */
package com.evsarex.ae.api;

import android.content.Context;
import android.util.Log;

import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class GetInstance {
    //GENERIC CLASS TO CALL API SERVICE
    private static final String BASE_URL = "https://backend.example/node-api/";
    private static final String TAG = "GetInstance";

    public static Retrofit getRetrofit(Context mContext) {
            OkHttpClient client = new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            // With no stored token this is just "Bearer ", and it is still sent.
                            String userToken = "Bearer "+ PreferenceManager.readString(mContext,"user_token","");

                            // Used only for the presence log below; it is not added to the
                            // request.
                            String sessionToken = PreferenceManager.readString(mContext,"session_token","");

                            // Logs whether each token exists, not its value.
                            Log.d(TAG,"API Call token present:"+ !userToken.equals("Bearer "));
                            Log.d(TAG,"API Call API-KEY:12345");
                            Log.d(TAG,"API Call Session-Token present:"+ !sessionToken.isEmpty());
                            Log.d(TAG,"API Call Platform:1");

                            // addHeader appends, so matching headers already on the request are
                            // kept alongside these, while header() replaces any existing Origin.
                            // Deviceinfo carries the same bearer string as Authorization. The
                            // GlobalVariables fields must be set before the first request, because
                            // OkHttp throws on a null header value.
                            Request newRequest = chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("Authorization", userToken)
                                    .addHeader("Device-Id", GlobalVariables.deviceId)
                                    .addHeader("Deviceinfo", userToken)
                                    .addHeader("Devicetype",GlobalVariables.hardware)
                                    .addHeader("Appinfo",GlobalVariables.versionRelease)
                                    .header("Origin", "https://localhost")
                                    .addHeader("Platform", GlobalVariables.manufacturer +"-"+ GlobalVariables.brand)
                                    .build();

                            // Sends the rebuilt request on through the chain and returns its
                            // response unchanged.
                            return chain.proceed(newRequest);
                        }
                    })
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // Retrofit requires the base URL to end in "/". The scalars converter returns bodies
            // as String, which matches the Call<String> types in ApiCalls. Connecting must finish
            // within 10 seconds, writing within 10 and each read within 20.
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("evsarex.base_url", BASE_URL))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
    }

}
