package com.evsarex.ae;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.databinding.ActivityLoginBinding;
import com.evsarex.ae.databinding.ActivityOtpBinding;
import com.evsarex.ae.databinding.ActivityRegisterBinding;
import com.evsarex.ae.login.LoginActivity;
import com.evsarex.ae.login.OtpActivity;
import com.evsarex.ae.login.RegisterActivity;
import com.evsarex.backend.BackendServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test rule: a phone running the app under Robolectric, with its device id, the backend stand-in
 * it talks to (started for each test), and the screens it has opened.
 */
public class Device extends ExternalResource {
    private final String androidId;
    public BackendServer backend;

    public Device() {
        this("a1b2c3d4e5f60718");
    }

    public Device(String androidId) {
        this.androidId = androidId;
    }

    @Override
    protected void before() throws IOException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        backend = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("evsarex.base_url", backend.baseUrl());
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /** Starts a screen as the launcher or another app would. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T start(Class<T> screen) {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The intent of the next screen the app started, or null. */
    public Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen the app started, which must be of the given type. */
    public <T extends Activity> T follow(Class<T> screen) {
        Intent intent = nextStarted();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to be started, got " + intent);
        }
        return start(intent);
    }

    /** Lets the app's clock run, e.g. past the splash delay. */
    public void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds, letting replies of the stand-in land. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest text the stand-in sent to the phone number, as an SMS would carry it. */
    public String lastSms(String phone) {
        synchronized (backend.outbox) {
            for (int i = backend.outbox.size() - 1; i >= 0; i--) {
                if (backend.outbox.get(i).contains(phone)) {
                    return backend.outbox.get(i);
                }
            }
        }
        throw new AssertionError("no SMS to " + phone);
    }

    /** The OTP in the latest SMS to the phone number. */
    public String otp(String phone) {
        String sms = lastSms(phone);
        return sms.substring(sms.length() - 4);
    }

    /**
     * Signs in through the login, OTP and (for a new number) registration screens, and returns
     * the main screen's intent that the app started, without opening it.
     */
    public Intent signIn(String phone, String name) {
        return signIn(phone, name, "");
    }

    /** The same, entering a referral code on the registration screen of a new number. */
    public Intent signIn(String phone, String name, String referralCode) {
        LoginActivity login = start(LoginActivity.class);
        ActivityLoginBinding loginView = views(login, ActivityLoginBinding.class);
        loginView.etPhone.setText(phone);
        loginView.btnLogin.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        OtpActivity otp = follow(OtpActivity.class);
        ActivityOtpBinding otpView = views(otp, ActivityOtpBinding.class);
        String code = otp(phone);
        EditText[] boxes = {otpView.etOtpOne, otpView.etOtpTwo, otpView.etOtpThree, otpView.etOtpFour};
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        otpView.btnVerifyOtp.performClick();
        waitFor(otp::isFinishing);
        Intent next = nextStarted();
        if (next.getComponent().getClassName().equals(RegisterActivity.class.getName())) {
            RegisterActivity register = start(next);
            ActivityRegisterBinding registerView = views(register, ActivityRegisterBinding.class);
            registerView.etFullName.setText(name);
            registerView.etReferralCode.setText(referralCode);
            registerView.checkBox.performClick();
            registerView.btnRegister.performClick();
            waitFor(register::isFinishing);
            next = nextStarted();
        }
        return next;
    }

    /** The screen's views: the binding the screen holds (a data-binding layout binds only once). */
    public static <B> B views(Activity activity, Class<B> bindingType) {
        try {
            for (java.lang.reflect.Field field : activity.getClass().getDeclaredFields()) {
                if (field.getType() == bindingType) {
                    field.setAccessible(true);
                    return bindingType.cast(field.get(activity));
                }
            }
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            return bindingType.cast(bindingType.getMethod("bind", View.class).invoke(null, root));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Creates two rows, then binds position 0 into the first, as a list may bind out of creation order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View bindFirstOfTwo(RecyclerView.Adapter adapter, ViewGroup parent) {
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        return first.itemView;
    }
}
