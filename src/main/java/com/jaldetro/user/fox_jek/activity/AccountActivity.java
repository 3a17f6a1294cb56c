/*
 * Account screen: shows the saved profile name and picture, a two-column grid of settings entries,
 * a version label, and a phone number that can be called. onCreate binds the views, then builds
 * the settings list; onResume reloads the profile from MyApp.prefUtill each time the screen
 * returns. Taps on grid entries go through the AccountAdapter listener to open other screens, the
 * language screen, or a logout confirmation. The number is dialed only after the CALL_PHONE
 * permission is granted through Dexter.
 */
package com.jaldetro.user.fox_jek.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.AccountAdapter;
import com.jaldetro.user.fox_jek.model.AccountModel;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.SettingCode;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;

public class AccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_main_accountProfilePic)
    ImageView ivMainAccountProfilePic;
    @BindView(R.id.tv_main_accountProfileName)
    TextView tvMainAccountProfileName;
    @BindView(R.id.tv_version_name_code)
    TextView tvVersionNameCode;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    private SimpleDialogUtil simpleDialog;
    private static final String TAG = "===account";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because initialize writes to bound views that are null
        // before binding.
        intiUI();
    }

    private void intiUI() {
        initialize();
        setSettingList();
    }

    private void initialize() {
        simpleDialog = new SimpleDialogUtil(this);
        // The version label is a fixed string, not read from the installed package.
        tvVersionNameCode.setText("V 1.1.2");
        tvToolbarTitle.setText(getString(R.string.account));
    }

    /**
     * The binding class attaches this handler to both ids, so onClick must handle each of them.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.llBadgeDetails})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.llBadgeDetails:
                // The dialed number is whatever text tvNumber shows, with surrounding spaces
                // trimmed.
                requestPhoneCallPermission(tvNumber.getText().toString().trim());
                break;
        }
    }

    /**
     * On grant, CommonUtill.call dials the number; on denial, nothing happens unless the denial is
     * permanent.
     */
    private void requestPhoneCallPermission(String number) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                        CommonUtill.call(AccountActivity.this, number);
                    }
                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Waits 100 ms before acting, and opens the settings dialog only when the
                        // user chose never to be asked again.
                        new Handler().postDelayed(() -> {
                            if (response.isPermanentlyDenied()) {
                                CommonUtill.showSettingsDialog(AccountActivity.this,
                                        false, 2013);
                            }
                        } , 100);
                    }
                    @Override public void onPermissionRationaleShouldBeShown(
                            PermissionRequest permission, PermissionToken token) {
                        // Skips any rationale and lets the system permission prompt continue.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Confirms logout only while online; offline, a toast is shown and no dialog opens.
     */
    private void logoutDialog() {
        if (CommonUtill.isInternetConnected(this)) {
            simpleDialog.setTitle(getString(R.string.log_out_dialog_title))
                    .setRightBtn(true, getString(R.string.cancel))
                    .setLeftBtn(true, getString(R.string.logout))
                    .setCancelable(true)
                    .setOnDialogConnListener((isRightBtnClick, editText, dialog) -> {
                        simpleDialog.dismiss();
                        if (!isRightBtnClick) {
                            CommonUtill.logout(this);
                        }
                    }).setButtonStyle(true).show();
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means profile changes saved on another screen show when the user comes
        // back.
        setProfilePic();
    }

    private void setProfilePic() {
        String profileUrl = MyApp.prefUtill.getProfileImg();
        String firstName = MyApp.prefUtill.getFirstName();
        String lastName = MyApp.prefUtill.getLastName();
        tvMainAccountProfileName.setText(firstName + " " + lastName);
        // An empty or whitespace-only URL loads the bundled avatar instead of going to the
        // network; otherwise the same avatar is the placeholder while the URL loads.
        if (profileUrl.trim().length() > 0) {
            Glide.with(this)
                    .load(profileUrl)
                    .placeholder(R.drawable.avatar_user_img)
                    .override(500, 0)
                    .into(ivMainAccountProfilePic);
        } else {
            Glide.with(this)
                    .load(R.drawable.avatar_user_img)
                    .override(500, 0)
                    .into(ivMainAccountProfilePic);
        }
    }

    private void setSettingList() {
        ArrayList<AccountModel> list = new ArrayList<>();
        // Created once and captured by the click listener, so every language-preference tap reuses
        // the same Bundle.
        Bundle bundle = new Bundle();

        String inviteFrd = getString(R.string.invite_friend);
        String changePass = getString(R.string.change_password);
        String editProfile = getString(R.string.edit_profile);
        String manageCard = getString(R.string.manage_card);
        String helpAndSupport = getString(R.string.help_support);
        String languagePref=getString(R.string.preferences);
        String coupons = getString(R.string.my_coupons);
        String watchVideo = getString(R.string.watch_guide_video);
        String emergencyContact = getString(R.string.emergency_con);
        String logout = getString(R.string.logout);
        list.add(new AccountModel(editProfile, R.drawable.main_ic_edit_profile, SettingCode.EDIT_PROFILE));
        // The change-password entry appears only when the stored login type is exactly "email", so
        // the grid holds six entries for email logins and five otherwise.
        if (MyApp.prefUtill.getLoginType().equals("email")) {
            list.add(new AccountModel(changePass, R.drawable.main_ic_change_password, SettingCode.CHANGE_PASS));
        }
        list.add(new AccountModel(inviteFrd, R.drawable.main_ic_invite_friend, SettingCode.INVITE_FRIEND));
        list.add(new AccountModel(helpAndSupport,
                R.drawable.main_ic_help_support, SettingCode.HELP_AND_SUPPORT));
        list.add(new AccountModel(languagePref,
                R.drawable.ic_preference, SettingCode.LANGUAGE_PREF));
        list.add(new AccountModel(logout, R.drawable.main_ic_logout, SettingCode.LOGOUT));
        AccountAdapter adapter = new AccountAdapter(list);
        // Routes by the SettingCode attached to the tapped entry; any code with no matching branch
        // does nothing.
        adapter.setSettingClickListener(settingCode -> {
            if (settingCode == SettingCode.EDIT_PROFILE) {
                CommonUtill.openActivity(this, new EditProfileActivity());
            } else if (settingCode == SettingCode.INVITE_FRIEND) {
                CommonUtill.openActivity(this, new InviteFriendActivity());
            } else if (settingCode == SettingCode.CHANGE_PASS) {
                CommonUtill.openActivity(this, new ChangePasswordActivity());
            } else if (settingCode == SettingCode.HELP_AND_SUPPORT) {
                CommonUtill.openActivity(this, new HelpAndSupportActivity());
            } else if (settingCode == SettingCode.LANGUAGE_PREF) {
                // Sets isTrue on the shared Bundle before it is passed to
                // SelectLanguageAndCurrency.
                bundle.putBoolean("isTrue",true);
                CommonUtill.openActivity(this, new SelectLanguageAndCurrency(), bundle);
            } else if (settingCode == SettingCode.WATCH_GUIDE_VIDEO) {
                openGuideVideo();
            } else if (settingCode == SettingCode.LOGOUT) {
                logoutDialog();
            }
        });
        // Two columns, so the entries fill rows left to right in the order they were added.
        rvAccount.setLayoutManager(new GridLayoutManager(this, 2));
        rvAccount.setAdapter(adapter);
    }

    private void openGuideVideo() {
        // setPackage limits the view intent to the YouTube app, so the link opens only in that
        // app.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.youtube.com"));
        intent.setPackage("com.google.android.youtube");
        startActivity(intent);
    }
}
