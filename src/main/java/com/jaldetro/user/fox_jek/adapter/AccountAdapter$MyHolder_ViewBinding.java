/*
 * Fills an AccountAdapter row holder's fields from its item view and clears them again. The
 * constructor looks up the row's four edge views and its icon and label by ID, casting the last
 * two to ImageView and TextView. unbind nulls every field. A second call throws
 * IllegalStateException because the first call cleared target.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AccountAdapter$MyHolder_ViewBinding implements Unbinder {
    private AccountAdapter.MyHolder target;

    public AccountAdapter$MyHolder_ViewBinding(AccountAdapter.MyHolder target, View source) {
        this.target = target;

        // The edge views stay plain View fields because the adapter only changes their visibility
        // and layout sizes.
        target.viewAccountItemRight = Utils.findRequiredView(source, R.id.view_accountItem_right, "field 'viewAccountItemRight'");
        target.viewAccountItemBottom = Utils.findRequiredView(source, R.id.view_accountItem_bottom, "field 'viewAccountItemBottom'");
        target.viewAccountItemLeft = Utils.findRequiredView(source, R.id.view_accountItem_left, "field 'viewAccountItemLeft'");
        target.viewAccountItemTop = Utils.findRequiredView(source, R.id.view_accountItem_top, "field 'viewAccountItemTop'");
        target.ivAccServiceImg = Utils.findRequiredViewAsType(source, R.id.iv_acc_service_img, "field 'ivAccServiceImg'", ImageView.class);
        target.tvAccServiceName = Utils.findRequiredViewAsType(source, R.id.tv_acc_service_name, "field 'tvAccServiceName'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAccountItemRight = null;
        target.viewAccountItemBottom = null;
        target.viewAccountItemLeft = null;
        target.viewAccountItemTop = null;
        target.ivAccServiceImg = null;
        target.tvAccServiceName = null;
    }
}
