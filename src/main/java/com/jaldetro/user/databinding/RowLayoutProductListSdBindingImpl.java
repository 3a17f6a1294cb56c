/*
 * Fills the abstract binding's view fields in one pass over the row and keeps the minimal rebind
 * state that ViewDataBinding expects. The constructor maps the tree, tags the root and then marks
 * the binding dirty. ViewDataBinding later calls executeBindings, which has nothing to write and
 * only clears the flag.
 */
package com.jaldetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_layout_product_list_sd with no variables and no observed fields; its single
 * flag only marks that a pass is pending.
 */
public class RowLayoutProductListSdBindingImpl extends RowLayoutProductListSdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. 8 slots: 0 is the root cvProduct, 1 to 7 the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldetro.user.R.id.iv_product_img, 1);
        sViewsWithIds.put(com.jaldetro.user.R.id.tv_product_name, 2);
        sViewsWithIds.put(com.jaldetro.user.R.id.tv_product_price, 3);
        sViewsWithIds.put(com.jaldetro.user.R.id.tv_product_discount_price, 4);
        sViewsWithIds.put(com.jaldetro.user.R.id.tv_add_product, 5);
        sViewsWithIds.put(com.jaldetro.user.R.id.iv_minus_SD, 6);
        sViewsWithIds.put(com.jaldetro.user.R.id.iv_plus_SD, 7);
    }

    public RowLayoutProductListSdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-element array. Each view is placed at the
        // slot listed in sViewsWithIds, and the root goes at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowLayoutProductListSdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter order; for example, bindings[6]
        // becomes ivMinusSD and bindings[1] becomes ivProductImg. A wrong index would hand the
        // wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the root's plain view tag, which mapping has already read. setRootTag then
        // attaches this binding to root so that DataBindingUtil.getBinding can find it.
        this.cvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the start, because mDirtyFlags begins with every bit set, and
            // stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
