// Stand-in for Play services' ResultCallback (Play services need their app on the device).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
