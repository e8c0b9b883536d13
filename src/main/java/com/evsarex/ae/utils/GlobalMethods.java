package com.evsarex.ae.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evsarex.ae.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Helpers shared by the screens: toasts, dialogs, status bar, language, dates and the digit rules
 * of the bid screens.
 */
public class GlobalMethods {
    private static final String TAG = "GlobalMethods";
    /**
     * Times arrive as "yyyy-MM-dd HH:mm:ss" once the callers strip the "T" and the "+05:30".
     */
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    Context context;

    public GlobalMethods(Context context) {
        this.context = context;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(String message, Context context) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void logPrint(String tag, String message) {
        Log.d(tag, message);
    }

    public static ProgressDialog getProgressBar(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        return dialog;
    }

    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_dark));
    }

    public static void setStatusBarWhite(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Applies the language to the given context's resources and stores it as the "language"
     * preference, which the splash screen and the language chooser read back.
     */
    public void setLocale(String lang, Context context) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        PreferenceManager.writeString(context, "language", lang);
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean isNumeric(String value) {
        return value.matches("\\d+");
    }

    public boolean isValidEmail(CharSequence value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    public void setMaxLength(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Suggests the ms_number of every item of the list, from the first character typed.
     */
    public void setAutoSuggestion(AutoCompleteTextView view, JSONArray list, Context context) {
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            try {
                numbers.add(list.getJSONObject(i).getString("ms_number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        view.setThreshold(1);
        view.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, numbers));
    }

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * "2024-05-01 14:30:00" gives "02:30 PM"; a value of another shape is returned as it is.
     */
    public static String getTime(String dateTime) {
        return reformat(dateTime, "hh:mm a");
    }

    /**
     * "2024-05-01 14:30:00" gives "01 May 2024, 02:30 PM"; a value of another shape is returned as
     * it is.
     */
    public static String getCalculatedDateTime(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy, hh:mm a");
    }

    private static String reformat(String dateTime, String pattern) {
        try {
            Date date = new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(dateTime);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            Log.d(TAG, "unparsed date " + dateTime);
            return dateTime;
        }
    }

    /**
     * Today's date, shown on the bid screens as the date of the bids.
     */
    public static String getDateTime() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    public static int sumOfDigitsInString(String value) {
        int sum = 0;
        for (char c : value.toCharArray()) {
            if (Character.isDigit(c)) {
                sum += c - '0';
            }
        }
        return sum;
    }

    public static String getSumOfDigitOfString(String value) {
        return String.valueOf(sumOfDigitsInString(value));
    }

    /**
     * True when some digit occurs exactly twice, e.g. 112 or 121; false for 123 and 111.
     */
    public boolean hasExactlyTwoSameDigits(String value) {
        for (char c : value.toCharArray()) {
            if (value.length() - value.replace(String.valueOf(c), "").length() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for a three-digit number of one digit: 000, 111 ... 999.
     */
    public boolean hasExactlyThreeSameDigits(String value) {
        return value.matches("(\\d)\\1\\1");
    }

    /**
     * A pana motor: three to ten digits, none repeated, in pana order (ascending, with 0 ranked
     * after 9), e.g. 1234 or 5790.
     */
    public boolean checkDpNumber(String value) {
        if (!value.matches("\\d{3,10}")) {
            return false;
        }
        for (int i = 1; i < value.length(); i++) {
            if (rank(value.charAt(i)) <= rank(value.charAt(i - 1))) {
                return false;
            }
        }
        return true;
    }

    private static int rank(char digit) {
        return digit == '0' ? 10 : digit - '0';
    }
}
