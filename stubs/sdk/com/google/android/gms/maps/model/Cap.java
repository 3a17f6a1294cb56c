// Stand-in for the Google Maps SDK's Cap (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

public class Cap {
}
