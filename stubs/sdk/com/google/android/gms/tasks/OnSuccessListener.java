// Stand-in for Play services' OnSuccessListener (the served package drags in Play services classes).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
