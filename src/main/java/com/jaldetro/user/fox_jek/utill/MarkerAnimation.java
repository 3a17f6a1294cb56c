/*
 * Animates a map marker by posting one runnable to the main looper again and again until three
 * seconds have passed. Each run eases the elapsed fraction and leaves the geometry to the supplied
 * LatLngInterpolator.
 */
package com.jaldetro.user.fox_jek.utill;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimation {
    /**
     * A float, so that the long elapsed time divided by it gives a fraction rather than an integer
     * zero.
     */
    private static final float DURATION_MS = 3000;

    /**
     * Moves the marker to finalPosition over three seconds, one step per frame on the main
     * thread.
     */
    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        final Handler handler = new Handler(Looper.getMainLooper());
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clamped to 1 so the last frame lands exactly on finalPosition; for example, 1500
                // ms in gives t = 0.5, which the accelerate-decelerate curve also maps to 0.5.
                float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / DURATION_MS);
                marker.setPosition(latLngInterpolator.interpolate(interpolator.getInterpolation(t), startPosition, finalPosition));
                if (t < 1) {
                    // Roughly one frame at 60 fps; the loop ends after the frame where t reaches
                    // 1.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
