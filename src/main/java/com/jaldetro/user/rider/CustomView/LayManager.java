/*
 * Lays RecyclerView items out linearly while giving each child an equal share of the width: with
 * up to four items they split it evenly, and with more each child takes a quarter of it.
 * measureChildWithMargins sets the width before each child is measured, and setMeasuredDimension
 * repeats the same sizing on attached children after the manager's own size is set.
 */
package com.jaldetro.user.rider.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayManager extends LinearLayoutManager {
    public LayManager(Context context) {
        super(context);
    }

    public LayManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LayManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setMeasuredDimension(int widthSpec, int heightSpec) {
        super.setMeasuredDimension(widthSpec, heightSpec);
        // Get the total item count of the adapter.
        final int itemCount = getItemCount();
        for (int i=0; i<itemCount; i++){
            // Index i runs to the adapter item count, but getChildAt covers only attached
            // children, so missing ones come back null and are skipped.
            View child = getChildAt(i);
            if (child != null) {
                if (itemCount <= 4) {
                    // Example: at 1000 px wide, 3 items give each child 333 px, and with 6 items
                    // the else branch gives 250 px.
                    child.getLayoutParams().width = widthSpec / itemCount;
                    child.getLayoutParams().height = heightSpec;
                } else {
                    child.getLayoutParams().width = widthSpec / 4;
                    child.getLayoutParams().height = heightSpec;
                }
            }
        }
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        // Set the shared width before the child is measured so newly attached views get it too.
        child.getLayoutParams().width = getWidth() / Math.min(getItemCount(), 4);
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return super.generateLayoutParams(lp);
    }
}
