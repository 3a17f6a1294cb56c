/*
 * Entry screen with two choices: one opens SignUpActivity and the other LoginActivity. Each opens
 * through CommonUtill.openActivity with an empty Bundle and an empty string. No views are bound to
 * fields; ButterKnife.bind only attaches the two click handlers.
 */
package com.jaldetro.user.fox_jek.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

public class LoginSignUpActivity extends BaseActivity {

    private static final String TAG = "LoginSignUpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_signup_foxjek, R.id.tv_login_foxjek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_signup_foxjek:
                CommonUtill.openActivity(this, new SignUpActivity(), new Bundle(), "");
                break;
            case R.id.tv_login_foxjek:
                CommonUtill.openActivity(this, new LoginActivity(), new Bundle(), "");
                break;
        }
    }
}
