package com.evsarex.ae.utils;

import android.os.Build;

/**
 * Values shared across screens. None starts null, because OkHttp headers and Retrofit form fields
 * refuse null.
 */
public class GlobalVariables {
    public static String deviceId = "";
    public static String FCM_TOKEN = "";

    // Contact details and counters from the last dashboard response.
    public static String PHONE = "";
    public static String EMAIL = "";
    public static String WHATSAPP = "";
    public static String TELEGRAM = "";
    public static double CURRENT_BALANCE = 0.0;
    public static int NOTIFICATION_COUNT = 0;

    public static String brand = Build.BRAND;
    public static String hardware = Build.HARDWARE;
    public static String manufacturer = Build.MANUFACTURER;
    public static String modelName = Build.MODEL;
    public static String versionRelease = Build.VERSION.RELEASE;
}
