/*
 * Callback interface that reports a clicked position, its View and a type string.
 */
package com.jaldetro.user.rider.interfaces;

import android.view.View;

public interface RecyclerViewClick {
    void itemClick(int position, View view, String type);
}
