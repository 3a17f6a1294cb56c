// Stand-in for Play services' OnCompleteListener (the served package drags in Play services classes).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
