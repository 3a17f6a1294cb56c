// Stand-in for the Google Maps SDK's JointType (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int ROUND = 2;

    private JointType() {
    }
}
