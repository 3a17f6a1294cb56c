/*
 * Declares one way of blending two map points and supplies a great-circle implementation.
 * MarkerAnimation passes it an eased fraction on each frame to move a marker between positions.
 */
package com.jaldetro.user.fox_jek.utill;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * Gives the point at a fraction (0 to 1) of the way from a to b.
 */
public interface LatLngInterpolator {

    /**
     * At fraction 0 the Spherical version returns the from point (weights 1 and 0), and at 1 it
     * returns the to point.
     */
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Along the great circle through a and b.
     */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = toRadians(from.latitude);
            double fromLng = toRadians(from.longitude);
            double toLat = toRadians(to.latitude);
            double toLng = toRadians(to.longitude);
            double cosFromLat = cos(fromLat);
            double cosToLat = cos(toLat);

            double sinHalfLat = sin((toLat - fromLat) / 2);
            double sinHalfLng = sin((toLng - fromLng) / 2);
            // Haversine central angle between the points, in radians; for example, two equator
            // points 90° apart give sinHalfLng² = 0.5, so angle = 2·asin(0.707) = π/2.
            double angle = 2 * asin(sqrt(sinHalfLat * sinHalfLat + cosFromLat * cosToLat * sinHalfLng * sinHalfLng));
            double sinAngle = sin(angle);
            // When the points nearly coincide, or are exactly opposite, sinAngle is near zero and
            // the divisions below would blow up, so the degrees are blended linearly instead.
            if (sinAngle < 1E-6) {
                return new LatLng(from.latitude + fraction * (to.latitude - from.latitude),
                        from.longitude + fraction * (to.longitude - from.longitude));
            }
            // Slerp weights: with angle π/2 and fraction 0.5, both come out as sin(π/4)/1 ≈ 0.707.
            double a = sin((1 - fraction) * angle) / sinAngle;
            double b = sin(fraction * angle) / sinAngle;

            // The weighted sum of the two points as unit vectors; atan2 below turns it back into
            // latitude and longitude in degrees.
            double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
            double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
            double z = a * sin(fromLat) + b * sin(toLat);

            return new LatLng(toDegrees(atan2(z, sqrt(x * x + y * y))), toDegrees(atan2(y, x)));
        }
    }
}
