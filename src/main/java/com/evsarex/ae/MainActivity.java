/*
 * Builds the main screen from its data-binding layout, applies the stored language, puts
 * HomeFragment into the container on first creation, and wires each toolbar icon and drawer row to
 * the screen it opens. Most rows go through open(), which shuts the drawer before starting the
 * screen. updateViewValue copies the balance and notification count from GlobalVariables into the
 * toolbar and drawer, so it shows whatever those statics last held; being public, it can be run
 * again after they change.
 */
package com.evsarex.ae;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.evsarex.ae.activity.AccountActivity;
import com.evsarex.ae.activity.ChartRate;
import com.evsarex.ae.activity.MarketListActivity;
import com.evsarex.ae.activity.MoreActivity;
import com.evsarex.ae.activity.NotificationActivity;
import com.evsarex.ae.activity.ShareEarnActivity;
import com.evsarex.ae.activity.TransationHistoryActivity;
import com.evsarex.ae.activity.WalletActivity;
import com.evsarex.ae.activity.support.Support2Activity;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.DialogLogoutLayoutBinding;
import com.evsarex.ae.databinding.NavigationDrawerBarBinding;
import com.evsarex.ae.databinding.NavigationToolbarHomeBinding;
import com.evsarex.ae.login.ChangePasswordActivity;
import com.evsarex.ae.login.LanguageChooseActivity;
import com.evsarex.ae.ui.home.HomeFragment;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

/**
 * Main screen: the home toolbar, HomeFragment in the container and the navigation drawer, whose
 * rows open the app's screens.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    NavigationToolbarHomeBinding toolbar;
    /**
     * The drawer's content views; the DrawerLayout that actually opens and closes is
     * binding.drawer.
     */
    NavigationDrawerBarBinding drawer;
    Context context;
    GlobalMethods gm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // Re-applies the saved language to this screen's resources; setLocale also writes the same
        // value back to the "language" preference.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        toolbar = binding.appBarMain.toolbar;
        drawer = binding.drawerLayout;

        // Only on first creation: after a recreation the fragment manager restores the existing
        // HomeFragment, and replacing it again would drop that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }

        toolbar.menu.setOnClickListener(v -> binding.drawer.openDrawer(GravityCompat.START));
        toolbar.rlWallet.setOnClickListener(v -> open(WalletActivity.class));
        toolbar.rlNotification.setOnClickListener(v -> open(NotificationActivity.class));
        toolbar.rlLanguage.setOnClickListener(v -> {
            Intent intent = new Intent(context, LanguageChooseActivity.class);
            intent.putExtra("type", "my_account");
            startActivity(intent);
        });

        drawer.tvUserName.setText(PreferenceManager.readString(context, "firstname", ""));
        drawer.tvUserEmail.setText(PreferenceManager.readString(context, "phone", ""));
        // Looks up this app's own package, so the checked NameNotFoundException is only logged,
        // and the label then keeps the text it has in the layout.
        try {
            drawer.versionNumber.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        drawer.layHeaderAccount.setOnClickListener(v -> open(AccountActivity.class));
        drawer.myBalance.setOnClickListener(v -> open(WalletActivity.class));
        drawer.myPassbook.setOnClickListener(v -> open(TransationHistoryActivity.class));
        drawer.leaderboard.setOnClickListener(v -> open(MarketListActivity.class));
        drawer.chartrate.setOnClickListener(v -> open(ChartRate.class));
        drawer.notification.setOnClickListener(v -> open(NotificationActivity.class));
        drawer.inviteFriends.setOnClickListener(v -> open(ShareEarnActivity.class));
        drawer.helpSupport.setOnClickListener(v -> open(Support2Activity.class));
        drawer.more.setOnClickListener(v -> open(MoreActivity.class));
        drawer.changepass.setOnClickListener(v -> open(ChangePasswordActivity.class));
        // Shuts the drawer like open() does, but also passes the "title" and "url" extras that
        // CustomWebActivity reads to fill its toolbar and load the page.
        drawer.howToPlay.setOnClickListener(v -> {
            binding.drawer.closeDrawer(GravityCompat.START);
            Intent intent = new Intent(context, CustomWebActivity.class);
            intent.putExtra("title", "How to Play");
            intent.putExtra("url", "https://app.example/pages/how-to-play");
            startActivity(intent);
        });
        // The method reference fits View.OnClickListener because logoutDialog takes the clicked
        // View.
        drawer.logout.setOnClickListener(this::logoutDialog);

        // Fills the balance and count at creation from the current GlobalVariables values.
        updateViewValue();
    }

    /**
     * Closing the drawer first means it is already shut when the user comes back to this screen.
     */
    private void open(Class<?> screen) {
        binding.drawer.closeDrawer(GravityCompat.START);
        startActivity(new Intent(context, screen));
    }

    /**
     * Shows the balance and the notification count of the last dashboard response.
     */
    public void updateViewValue() {
        // CURRENT_BALANCE is a double, so the text is Java's double form, e.g. 0.0 gives "₹0.0"
        // and 150.5 gives "₹150.5".
        toolbar.walletBalance.setText("₹" + GlobalVariables.CURRENT_BALANCE);
        drawer.userbalanceval.setText("₹" + GlobalVariables.CURRENT_BALANCE);
        toolbar.tvNotificationData.setText(String.valueOf(GlobalVariables.NOTIFICATION_COUNT));
    }

    /**
     * The same logout as the account screen's: "Yes" clears the session and restarts at the
     * splash screen; "No" closes the dialog.
     */
    private void logoutDialog(View v) {
        binding.drawer.closeDrawer(GravityCompat.START);
        Dialog dialog = new Dialog(context);
        DialogLogoutLayoutBinding dialogBinding = DialogLogoutLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();
        dialogBinding.btnYes.setOnClickListener(view -> {
            // Clears the login flag, then blanks each session and user key rather than removing
            // it, so later reads of those keys get "" instead of their default.
            PreferenceManager.writeBoolean(context, "is_login", false);
            for (String key : new String[]{"user_token", "id", "phone", "status", "is_deleted", "firstname", "cs_otp"}) {
                PreferenceManager.writeString(context, key, "");
            }
            Intent in = new Intent(context, SplashActivity.class);
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back from the splash
            // screen cannot return to a logged-in screen.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
            Toast.makeText(context, "Logout Successfully", Toast.LENGTH_SHORT).show();
            // The dialog is dismissed before finish() so its window is not left attached to a
            // finishing activity.
            dialog.dismiss();
            finish();
        });
        dialogBinding.btnNo.setOnClickListener(view -> dialog.dismiss());
    }
}
