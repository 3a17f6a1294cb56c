/*
 * Binds the card screen's views into CardActivity's fields and routes clicks on the toolbar back
 * button and the add-card button to its onViewClicked. unbind undoes both. The two-argument
 * constructor does the work and looks up every view under the given root. The one-argument form
 * passes the activity's window decor view as that root.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class CardActivity_ViewBinding implements Unbinder {
    private CardActivity target;

    /**
     * Held only so unbind can detach the back button's listener; view7f090220 serves the add-card
     * button the same way.
     */
    private View view7f0904b9;
    private View view7f090220;

    public CardActivity_ViewBinding(CardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CardActivity_ViewBinding(final CardActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view is of another type, so a mismatch fails at bind time rather than
        // on first use.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rv_card_list, "field 'rvCardList'", RecyclerView.class);
        target.edtCardHolderName = Utils.findRequiredViewAsType(source, R.id.edt_card_holder_name, "field 'edtCardHolderName'", EditText.class);
        target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", EditText.class);
        target.edtCardMonth = Utils.findRequiredViewAsType(source, R.id.edt_card_month, "field 'edtCardMonth'", EditText.class);
        target.edtCardYear = Utils.findRequiredViewAsType(source, R.id.edt_card_year, "field 'edtCardYear'", EditText.class);
        target.edtCardCvv = Utils.findRequiredViewAsType(source, R.id.edt_card_cvv, "field 'edtCardCvv'", EditText.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0904b9 = view;
        // The debouncing listener drops further clicks until a re-enable posted on the main thread
        // runs, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'onViewClicked'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardActivity target = this.target;
        // target is cleared before anything else, so a second unbind call stops at this check and
        // throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.rvCardList = null;
        target.edtCardHolderName = null;
        target.edtCardNumber = null;
        target.edtCardMonth = null;
        target.edtCardYear = null;
        target.edtCardCvv = null;
        target.rlProgressbarFull = null;

        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
    }
}
