// Stand-in for the Google Maps SDK's RoundCap (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
