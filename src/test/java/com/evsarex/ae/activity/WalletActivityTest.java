/*
 * Opens the wallet from the main toolbar, checks that the balance equals the backend's sign-up
 * bonus, and checks that each of its five entries starts its own screen. A second test starts the
 * wallet during an outage and expects the error toast once the progress dialog has closed.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.activity.support.Support2Activity;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ActivityWalletBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void showsTheBalanceAndOpensItsScreens() {
        MainActivity main = device.start(device.signIn("9811122233", "Meena"));
        Device.views(main, ActivityMainBinding.class).appBarMain.toolbar.rlWallet.performClick();
        ActivityWalletBinding wallet = Device.views(device.follow(WalletActivity.class), ActivityWalletBinding.class);
        // The balance reads ₹0 until the wallet's request replies, so the wait is for it to
        // change.
        device.waitFor(() -> !wallet.tvTotalAmount.getText().toString().equals("₹0"));
        // A new user's balance is only the sign-up bonus.
        assertEquals("₹" + device.backend.signupBonus, wallet.tvTotalAmount.getText().toString());

        // Each click's intent is taken before the next click, so every assertion checks the screen
        // that its own entry started.
        wallet.layAddCash.performClick();
        assertEquals(AddCashActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        wallet.btnWithdrawMoney.performClick();
        assertEquals(WithdrawMoneyActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        wallet.withdrawHistory.performClick();
        assertEquals(WithdrawHistoryActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        wallet.transactionHistory.performClick();
        assertEquals(TransationHistoryActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        wallet.help.performClick();
        assertEquals(Support2Activity.class.getName(), device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anOutageSaysSo() {
        device.backend.outage = "Down for maintenance";
        // The wallet is started directly with the outage already set, so its first load fails.
        WalletActivity screen = device.start(WalletActivity.class);
        // pDialog closing marks the end of the failed request, so the toast is read only after
        // that.
        device.waitFor(() -> !screen.pDialog.isShowing());
        assertEquals(screen.getString(R.string.some_error), device.lastToast());
    }
}
