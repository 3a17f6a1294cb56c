/*
 * Connects the three text views of one promo-code row to the fields of
 * AdapterPromoCodeList.ViewHolder and clears them on unbind. Each lookup throws if the row layout
 * lacks the id or holds a different view class. unbind nulls the saved target first, so a second
 * call throws IllegalStateException.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterPromoCodeList$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private AdapterPromoCodeList.ViewHolder target;

    public AdapterPromoCodeList$ViewHolder_ViewBinding(AdapterPromoCodeList.ViewHolder target, View source) {
        this.target = target;

        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply_promo_code, "field 'tvApply'", TextView.class);
        target.tvPromoCodeName = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_name, "field 'tvPromoCodeName'", TextView.class);
        target.tvPromoCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_desc, "field 'tvPromoCodeDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterPromoCodeList.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApply = null;
        target.tvPromoCodeName = null;
        target.tvPromoCodeDesc = null;
    }
}
