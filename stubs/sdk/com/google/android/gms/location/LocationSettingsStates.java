// Stand-in for Play services location's LocationSettingsStates (device GPS on the Play services
// app); the code only holds one.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    LocationSettingsStates() {
    }
}
