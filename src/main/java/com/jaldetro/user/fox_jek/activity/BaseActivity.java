/*
 * Base activity that attaches the context returned by LocalizationUtil.onAttach as each subclass's
 * base context, so their resources resolve through it.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldetro.user.fox_jek.utill.LocalizationUtil;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalizationUtil.onAttach(newBase));
    }
}
