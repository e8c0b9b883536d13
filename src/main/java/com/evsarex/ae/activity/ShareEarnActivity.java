/*
 * Loads the signed-in user's referral data from the server, shows their share code, and lets them
 * share a picture of the screen along with subject and message text supplied by the server.
 * onCreate sets up the screen and starts getReferralData. That method hides the main layout and
 * share button behind a progress dialog until the asynchronous reply arrives. An "ok" reply fills
 * the share fields and only then attaches the share button's handler. Sharing runs captureScreen,
 * saveBitmapToStorage and shareImage in that order; shareImage reads the file that the save just
 * stored in receiptFile.
 */
package com.evsarex.ae.activity;

import static android.content.ContentValues.TAG;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityShareEarnBinding;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareEarnActivity extends AppCompatActivity {

    Context context;
    GlobalMethods gm;
    ProgressDialog pDialog;
    Bundle bundle;
    ActivityShareEarnBinding binding;
    /**
     * These start empty and are filled only by an "ok" reply; text_share_screen_1 and
     * text_share_message become the share intent's subject and text.
     */
    String user_share_code = "",text_share_screen_1 = "", text_share_message = "", share_image = "";
    /**
     * Set by each successful save and read by shareImage.
     */
    File receiptFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareEarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        gm.setStatusBar(ShareEarnActivity.this);
        // Passes the stored "language" preference, or "" when none is stored, to GlobalMethods.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_invite_your_friends));
        pDialog = GlobalMethods.getProgressBar(context);
        // Runs after pDialog is created, because getReferralData shows it straight away.
        getReferralData();


        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.referredYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    public void getReferralData() {
        // Content is hidden only when the dialog is not already showing, so a repeated call does
        // not show it twice.
        if (!pDialog.isShowing()) {
            pDialog.show();
            binding.mainLayout.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
        }
        HashMap<String, String> postMap = new HashMap<>();
        // The user id comes from the "id" preference and is "" when missing.
        postMap.put("user_id", PreferenceManager.readString(ShareEarnActivity.this, "id", ""));

        // Without connectivity no request is sent: a network error toast appears, the dialog is
        // hidden, and the layout stays hidden.
        if (gm.isConnectingToInternet()) {
            Call<String> call = GetInstance.getRetrofit(ShareEarnActivity.this).create(ApiCalls.class).sharetext(postMap);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Content is made visible again for every response, including a null body or a
                    // message other than "ok".
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    binding.btnShare.setVisibility(View.VISIBLE);
                    pDialog.hide();
                    // Retrofit gives a null body for unsuccessful HTTP responses, and that case is
                    // reported with the generic error string.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String rslt = response.body();
                    JSONObject obj_result = null;
                    try {
                        obj_result = new JSONObject(rslt);
                        String message = obj_result.optString("message");
                        // Any other message, including "" when the key is absent (optString's
                        // default), is shown to the user as a toast.
                        if (message.equalsIgnoreCase("ok")) {
                            Log.d(TAG, "API Call obj_resultReferral: " + obj_result);

                            user_share_code = obj_result.optString("user_share_code");
                            text_share_screen_1 = obj_result.optString("text_share_screen_1");
                            String text_share_screen_2 = obj_result.optString("text_share_screen_2");
                            text_share_message = obj_result.optString("text_share_message");
                            share_image = obj_result.optString("share_image");
                            String share_image_2 = obj_result.optString("share_image_2");

                            binding.tvShareCode.setText(user_share_code);

                            // The click handler is attached only here, so the button does nothing
                            // until an "ok" reply has filled the share fields.
                            binding.btnShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareReceipt(binding.getRoot());
                                }
                            });


                        } else {
                            gm.showToast(message);
                        }
                    } catch (JSONException e) {
                        // Reached when the body is not valid JSON.
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure only hides the dialog, with no message shown.
                    pDialog.hide();
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }

    }



    public void shareReceipt(View receiptLayout) {
        // The bitmap is drawn from binding.imageView.
        Bitmap bitmap = captureScreen(binding.imageView);
        if (saveBitmapToStorage(bitmap)) {
            shareImage();
        } else {
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
        }
    }


    private Bitmap captureScreen(View view) {
        // The bitmap takes the view's current laid-out size; createBitmap throws
        // IllegalArgumentException if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view and its children onto the bitmap through the canvas.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG into the public Pictures/Receipts folder and keeps that file in
     * receiptFile. Returns false if the folder cannot be created or writing throws.
     */
    private boolean saveBitmapToStorage(Bitmap bitmap) {
        // Directory to save the file
        File receiptsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Receipts");

        if (!receiptsDir.exists()) {
            // mkdirs returns false when the folder cannot be created, and then nothing is written.
            if (!receiptsDir.mkdirs()) {
                return false;
            }
        }

        // Format the filename
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The pattern yields names like receipt_ followed by eight date digits, an underscore, six
        // time digits and .png. Two saves within the same second therefore reuse one name and
        // overwrite the file.
        File imageFile = new File(receiptsDir, "receipt_" + timestamp + ".png");

        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // Recorded only after compress has written the data, so shareImage never sees a file
            // whose write threw.
            receiptFile = imageFile;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void shareImage() {
        File imageFile = receiptFile;

        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers this file's
        // path.
        Uri imageUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".fileprovider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, text_share_screen_1);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text_share_message);
        // Lets the receiving app read the content URI without storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser makes the user pick a target app each time, instead of reusing a default.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

}
