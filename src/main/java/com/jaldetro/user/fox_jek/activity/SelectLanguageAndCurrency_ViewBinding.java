/*
 * Connects a SelectLanguageAndCurrency activity to its layout. The constructor finds the toolbar
 * title, the three spinners, the confirm button, the progress overlay and the back button, and
 * writes each into the activity's fields. It gives the confirm, back, English and Arabic buttons
 * debounced click listeners, and each listener calls the activity's onViewClicked with the clicked
 * view. All four clickable views are also held here so that unbind can remove their listeners.
 * unbind works once: it nulls the activity's view fields and listeners, and any later call throws.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class SelectLanguageAndCurrency_ViewBinding implements Unbinder {
    private SelectLanguageAndCurrency target;

    private View view7f0900e8;
    private View view7f0900ec;
    private View view7f0900b8;
    private View view7f0900b7;

    public SelectLanguageAndCurrency_ViewBinding(SelectLanguageAndCurrency target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set; any required id missing from it makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLanguageAndCurrency_ViewBinding(final SelectLanguageAndCurrency target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.spnSelectCountry = Utils.findRequiredViewAsType(source, R.id.spn_selectCountry, "field 'spnSelectCountry'", AppCompatSpinner.class);
        target.spnSelectLanguage = Utils.findRequiredViewAsType(source, R.id.spn_selectLanguage, "field 'spnSelectLanguage'", AppCompatSpinner.class);
        target.spnSelectCurrency = Utils.findRequiredViewAsType(source, R.id.spn_selectCurrency, "field 'spnSelectCurrency'", AppCompatSpinner.class);
        // One lookup serves both the field and the listener; castView then checks that the view is
        // a Button before it is stored.
        view = Utils.findRequiredView(source, R.id.btn_selectLanAndCountry, "field 'btnSelectLanAndCountry' and method 'onViewClicked'");
        target.btnSelectLanAndCountry = Utils.castView(view, R.id.btn_selectLanAndCountry, "field 'btnSelectLanAndCountry'", Button.class);
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'");
        target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
        view7f0900ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two language buttons have no field in the activity; they are found only to attach
        // the handler, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.btnEnglishSlAc, "method 'onViewClicked'");
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnArabicSlAc, "method 'onViewClicked'");
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectLanguageAndCurrency target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind stop at the check above
        // instead of using the listener fields after they were nulled.
        this.target = null;

        target.tvToolbarTitle = null;
        target.spnSelectCountry = null;
        target.spnSelectLanguage = null;
        target.spnSelectCurrency = null;
        target.btnSelectLanAndCountry = null;
        target.rlProgressbarFull = null;
        target.btnToolbarBack = null;

        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
    }
}
