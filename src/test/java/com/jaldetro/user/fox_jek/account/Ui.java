package com.jaldetro.user.fox_jek.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.jaldetro.user.TestSupport;

import org.robolectric.shadows.ShadowDialog;

/** A user's hands on the account screens: type, find the window or dialog, read a field's error. */
final class Ui {
    private Ui() {
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The latest dialog shown, once it is the one holding the view {@code id}. */
    static View dialog(int id) {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String error(View root, int id) {
        CharSequence error = ((EditText) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
