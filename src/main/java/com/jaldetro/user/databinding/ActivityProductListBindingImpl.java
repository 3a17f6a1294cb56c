/*
 * Builds the product list binding by mapping the inflated hierarchy into a 20-slot array and
 * passing typed slots to the parent constructor. sIncludes tells the mapper that the view at slot
 * 1 contains the shimmer and empty-state layouts at slots 2 and 3. sViewsWithIds fixes the slot of
 * every view found by id. The layout declares no variables, so executeBindings only clears the
 * dirty flags and runs the two child bindings. mDirtyFlags tracks one bit per child plus one bit
 * for full invalidation.
 */
package com.jaldetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: root 0, clMain 1, the two includes 2 and 3, and the 16 id-mapped views 4
        // through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 is the container of both includes; names, slots and layout resources are paired
        // by position, so custom_shimmer_layout goes to slot 2 and custom_no_record to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_shimmer_layout", "custom_no_record"},
            new int[] {2, 3},
            new int[] { com.jaldetro.user.R.layout.custom_shimmer_layout,
                com.jaldetro.user.R.layout.custom_no_record});
        // Each slot number here must match the cast in the private constructor; for example,
        // cb_veg_only maps to slot 12, which is cast to MyCheckBox and passed as cbVegOnly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldetro.user.R.id.ds_rl_toolbar_SD, 4);
        sViewsWithIds.put(com.jaldetro.user.R.id.ivBack, 5);
        sViewsWithIds.put(com.jaldetro.user.R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(com.jaldetro.user.R.id.svProductList, 7);
        sViewsWithIds.put(com.jaldetro.user.R.id.ivSearchText, 8);
        sViewsWithIds.put(com.jaldetro.user.R.id.tvProductOrCuisine, 9);
        sViewsWithIds.put(com.jaldetro.user.R.id.tv_product_category_name, 10);
        sViewsWithIds.put(com.jaldetro.user.R.id.ll_veg, 11);
        sViewsWithIds.put(com.jaldetro.user.R.id.cb_veg_only, 12);
        sViewsWithIds.put(com.jaldetro.user.R.id.ivVegIcon, 13);
        sViewsWithIds.put(com.jaldetro.user.R.id.rv_product_list, 14);
        sViewsWithIds.put(com.jaldetro.user.R.id.pbLoadMore, 15);
        sViewsWithIds.put(com.jaldetro.user.R.id.rl_cart_detail_bottom, 16);
        sViewsWithIds.put(com.jaldetro.user.R.id.tvTotalAmountCartBottom, 17);
        sViewsWithIds.put(com.jaldetro.user.R.id.ds_iv_cart_SD, 18);
        sViewsWithIds.put(com.jaldetro.user.R.id.view_bottom_sheet_bg_DS, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, fills the array using the two static tables, and passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, which onFieldChange numbers 0 for layoutShimmer
        // and 1 for layoutNoRecord.
        super(bindingComponent, root, 2
            , (com.jaldetro.user.delivery_service.customView.MyCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.jaldetro.user.databinding.CustomNoRecordBinding) bindings[3]
            , (com.jaldetro.user.databinding.CustomShimmerLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            );
        // clMain and the root are not in sViewsWithIds and are found by their layout tags; those
        // tags are cleared once mapping is done.
        this.clMain.setTag(null);
        // Registers both included bindings as children of this binding, so their rebinds run as
        // part of this one.
        setContainedBinding(this.layoutNoRecord);
        setContainedBinding(this.layoutShimmer);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the full-invalidate bit; flags 0 and 1 are not needed because
                // both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutShimmer.invalidateAll();
        layoutNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        if (layoutNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is pushed to both children so they observe with the same owner as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
        layoutNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer binding and 1 is the empty-state binding; any other id
        // yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.jaldetro.user.databinding.CustomShimmerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoRecord((com.jaldetro.user.databinding.CustomNoRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShimmer(com.jaldetro.user.databinding.CustomShimmerLayoutBinding LayoutShimmer, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0; returning true tells the base class the change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoRecord(com.jaldetro.user.databinding.CustomNoRecordBinding LayoutNoRecord, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 1, the empty-state child's bit, in the same way.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during execution
            // marks the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the shimmer child and then the empty-state child.
        executeBindingsOn(layoutShimmer);
        executeBindingsOn(layoutNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShimmer
        flag 1 (0x2L): layoutNoRecord
        flag 2 (0x4L): null
    flag mapping end*/
}
