// Stand-in for Play services location's LocationListener (device GPS on the Play services app).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
