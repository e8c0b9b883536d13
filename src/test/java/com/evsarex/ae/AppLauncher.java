package com.evsarex.ae;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.security.SecureRandom;
import java.time.Duration;

/**
 * The start command (see README): launches the app under Robolectric as a phone would, against
 * the backend stand-in, and follows each screen the app opens by itself, printing its class and
 * visible texts and saving a picture of it under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        byte[] id = new byte[8];
        new SecureRandom().nextBytes(id);
        StringBuilder androidId = new StringBuilder();
        for (byte b : id) {
            androidId.append(String.format("%02x", b));
        }
        Device device = new Device(androidId.toString());
        device.before();
        System.out.println("Backend stand-in at " + device.backend.baseUrl());
        Activity screen = device.start(SplashActivity.class);
        for (int n = 1; ; n++) {
            show(device, screen, n);
            Intent next = null;
            for (int i = 0; i < 20 && next == null; i++) {
                device.idle(Duration.ofMillis(500));
                Thread.sleep(50);
                next = device.nextStarted();
            }
            if (next == null) {
                break;
            }
            screen = device.start(next);
        }
        device.after();
    }

    private static void show(Device device, Activity screen, int n) throws Exception {
        device.idle(Duration.ofMillis(500));
        String name = n + "-" + screen.getClass().getSimpleName();
        System.out.println("== Screen " + name + ": " + Device.visibleTexts(screen));
        System.out.println("   picture: " + Device.screenshot(screen, name));
    }
}
