// Stand-in for the Google Maps SDK's BitmapDescriptor (the Maps SDK needs the Play services app):
// names the drawable of a marker icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
