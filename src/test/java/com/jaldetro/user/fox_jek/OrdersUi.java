package com.jaldetro.user.fox_jek;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldetro.backend.BackendStandIn;

import java.time.Duration;

/** What the order tests share: whether a screen refreshes. */
final class OrdersUi {

    private OrdersUi() {
    }

    /** Whether the screen asks for the path again within its 10 s refresh. */
    static boolean refreshes(BackendStandIn backend, String path) {
        backend.clearRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        long end = System.currentTimeMillis() + 1500;
        while (backend.lastRequest(path) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return backend.lastRequest(path) != null;
    }
}
