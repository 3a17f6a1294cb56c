/*
 * Shows the user's referral code on an invite screen. The invite button opens the system share
 * chooser with a referral subject and message. onCreate sets the layout and binds the views
 * through ButterKnife before filling the title and code text, because those fields are null until
 * binding.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.btn_main_invite)
    TextView btnMainInvite;
    @BindView(R.id.tv_main_inviteFriend_referralCode)
    TextView tvInviteFriendReferralCode;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.invite_friend));
        // The stored referral code is shown with a '#' prefix, while the share text below formats
        // the code without it.
        tvInviteFriendReferralCode.setText("#" + MyApp.prefUtill.getReferralCode());
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_main_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_main_invite:
                // inviteFriend does not read its argument, so the share is plain text only.
                inviteFriend("");
                break;
        }
    }

    private void inviteFriend(String imagePath) {
        Intent share = new Intent(Intent.ACTION_SEND);

        String appName = getResources().getString(R.string.app_name);
        String userFullName = MyApp.prefUtill.getFirstName() + " " + MyApp.prefUtill.getLastName();
        // The subject template receives the first and last name joined by one space. The body
        // template receives the referral code.
        String share_subject = getResources().getString(R.string.referral_subject, userFullName);
        String share_body = getResources().getString(R.string.referral_message, MyApp.prefUtill.getReferralCode());
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, share_subject);

        // After a blank line, the body adds a store listing address built from this app's package
        // name, then a fixed trailing line.
        String bodyText = share_body + "\n\n" + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\n" + "App Store link.";
        share.putExtra(Intent.EXTRA_TEXT, bodyText);

        // createChooser shows the picker every time, titled with the app name, instead of reusing
        // a default share target.
        startActivity(Intent.createChooser(share, appName));
    }

}
