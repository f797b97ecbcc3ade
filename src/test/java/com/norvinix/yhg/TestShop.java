/*
 * Starts one shop server for the whole run and points the app at it through the yhg.host property.
 * It also pumps the main looper until a test's condition holds. start is synchronized and makes
 * the server only on its first call, so every test class may call it in its setup.
 */
package com.norvinix.yhg;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.Callable;

import phone.Phone;
import shopstub.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One shop server stand-in for the test run: Config reads yhg.host once, so every test class
 * starts it before the app's first start.
 */
public final class TestShop {
    private static ShopServer server;

    public static synchronized ShopServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port. A failure to bind ends the run as an
                // unchecked error.
                server = ShopServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("yhg.host", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until done says so (network replies come back through it), at most 10 s. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + Phone.DEFAULT_WAIT_MILLIS;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
