/*
 * Lets the user edit their first and last name, emergency number and profile picture, then sends
 * them to the server as one multipart request. The fields are filled from MyApp.prefUtill when the
 * screen opens. Picking a picture goes through a storage permission check, the gallery picker and
 * Glide, which draws the image and writes a JPEG copy into photoFile. The save button checks both
 * names and uploads; on success it writes the returned values back to prefs and refills the form
 * from them. photoFile is the state shared between the picker callback and the upload.
 */
package com.jaldetro.user.fox_jek.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.editProfile.EditProfilePojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends BaseActivity {
    private static final String TAG = "EditProfileActivity";
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tvEmailEP)
    TextView tvEmailEP;
    @BindView(R.id.edt_main_editProfile_firstName)
    EditText edtMainEditProfileFirstName;
    @BindView(R.id.edt_main_editProfile_lastName)
    EditText edtMainEditProfileLastName;
    @BindView(R.id.edt_main_editProfile_email)
    EditText edtMainEditProfileEmail;
    @BindView(R.id.edt_main_editProfile_contactNo)
    EditText edtMainEditProfileContactNo;
    @BindView(R.id.edt_main_editProfile_emergencyContactNo)
    EditText edtMainEditProfileEmergencyContactNo;
    @BindView(R.id.iv_editProfilePic)
    ImageView ivEditProfilePic;
    /**
     * Registered once in setLaunchers during onCreate. openGallery launches it, and its callback
     * receives the picked image.
     */
    private ActivityResultLauncher<Intent> mGalleryLauncher;

    AlertDialog dialogCustomPer;
    /**
     * Local JPEG of the last picked image, null until one is picked. editProfileApiCall replaces
     * it with the compressed copy before attaching it.
     */
    File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.edit_profile));
        setProfileData();
        // registerForActivityResult has to run before the activity is started, so the launcher is
        // created here in onCreate rather than when the change-picture link is tapped.
        setLaunchers();
    }

    private void setLaunchers() {
        mGalleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (result) -> {
                    Intent data = result.getData();
                    // A null intent means the picker returned nothing, so the image view and
                    // photoFile keep whatever they already held.
                    if (data != null) {
                        Uri contentUri = data.getData();
                        // Caching is turned off so every pick is decoded fresh from the content
                        // URI instead of reusing an earlier bitmap.
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(contentUri)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false lets Glide handle the failure itself.
                                        // photoFile is not touched, so an earlier pick stays set
                                        // for upload.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        // keep a local copy of the picked image for upload
                                        photoFile = createImageFile();
                                        saveBitmapToFile(photoFile, resource);
                                        // Returning false lets Glide go on to draw the same bitmap
                                        // into ivEditProfilePic after the copy is written.
                                        return false;
                                    }
                                }).into(ivEditProfilePic);
                    }
                });
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_main_editProfile_changePic, R.id.btn_main_editProfile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_main_editProfile_changePic:
                requestStoragePermission();
                break;
            case R.id.btn_main_editProfile:
                // validData flags empty names on the fields themselves. The names are then read
                // again with a null message, which returns the text without any check.
                if (validData()) {
                    editProfileApiCall(getText(edtMainEditProfileFirstName, null),
                            getText(edtMainEditProfileLastName, null));
                }
                break;
        }
    }

    /**
     * Stops at the first empty name, so with both names empty only the first-name field shows its
     * error.
     */
    private boolean validData() {
        String firstName = getText(edtMainEditProfileFirstName, getString(R.string.firstNameRequired));
        if (firstName == null) return false;

        String lastName = getText(edtMainEditProfileLastName, getString(R.string.lastNameRequired));
        return lastName != null;
    }

    /**
     * Returns the field's text, or null when the field is missing. It also returns null when the
     * field is empty and noteVali is given, and then shows noteVali as the field's error. With
     * noteVali null, an empty field yields an empty string, e.g. "" for a cleared last name.
     */
    private String getText(EditText edt, String noteVali) {
        String result = null;
        if (edt != null) {
            result = edt.getText().toString();
            if (TextUtils.isEmpty(edt.getText()) && (noteVali != null)) {
                edt.setError(noteVali);
                return null;
            }
        }
        return result;
    }

    private void editProfileApiCall(String firstName, String lastName) {
        // Stays null when no picture was picked on this screen, so the request then carries no
        // image part.
        MultipartBody.Part body = null;
        if (photoFile != null) {
            // The upload is the compressed copy from CommonUtill.getCompressFile, which replaces
            // the picked file, so photoFile follows it.
            photoFile = CommonUtill.getCompressFile(this, photoFile);
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
            body = MultipartBody.Part.createFormData("profile_image", photoFile.getName(), photo);
        }

        showProgress(true, null);
        // The emergency number is sent exactly as typed, empty included, with no validation.
        String emgContactNo = edtMainEditProfileEmergencyContactNo.getText().toString();

        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(MyApp.prefUtill.getUserId()));
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"),
                MyApp.prefUtill.getAccessToken());
        RequestBody fName = RequestBody.create(MediaType.parse("text/plain"), firstName);
        RequestBody lName = RequestBody.create(MediaType.parse("text/plain"), lastName);
        // The mobile number sent is the one stored in prefs, not the text in
        // edtMainEditProfileContactNo.
        RequestBody MobNo = RequestBody.create(MediaType.parse("text/plain"),
                MyApp.prefUtill.getContactNum());
        RequestBody emer = RequestBody.create(MediaType.parse("text/plain"), emgContactNo);
        Log.d(TAG, "editProfileApiCall:::" + MyApp.prefUtill.getUserId() + " fName::" + firstName + " lName::" + lastName);
        final Call<EditProfilePojo> call = RetrofitClient.getApiInterface().editProfile(userId, token, fName, lName, MobNo, emer, body, "");

        Log.d(TAG, "editProfileApiCall image::===" + body);
        call.enqueue(new Callback<EditProfilePojo>() {
            @Override
            public void onResponse(Call<EditProfilePojo> call, final Response<EditProfilePojo> response) {

                // Message for the final snackbar. A non-2xx response or an empty body keeps this
                // failure text. A body with a non-success status shows the text mapped from its
                // message code, and success shows edit_profile_success.
                String strApiMsg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    EditProfilePojo pojo = response.body();
                    if (pojo != null) {
                        int status = pojo.getStatus();
                        strApiMsg = CommonUtill.getApiMsg(EditProfileActivity.this, pojo.getMessageCode());
                        boolean isSuccess = CommonUtill.isApiStatus(EditProfileActivity.this, status, strApiMsg, true);
                        // Prefs are written before setProfileData, which refills every field and
                        // reloads the picture from the returned URL, unless the screen is gone.
                        if (isSuccess) {
                            String fName = pojo.getFirstName();
                            String lName = pojo.getLastName();
                            String profileImage = pojo.getProfileImage();
                            MyApp.prefUtill.setEmergencyContact(pojo.getEmergencyContact());

                            strApiMsg =getString(R.string.edit_profile_success);
                            MyApp.prefUtill.setFirstName(fName);
                            MyApp.prefUtill.setLastName(lName);
                            MyApp.prefUtill.setProfileImg(profileImage);
                            // The response can arrive after the activity is destroyed. Its views
                            // are then left alone, though prefs are still updated.
                            if (!isDestroyed()) setProfileData();
                        }
                    }
                }

                // Runs on every onResponse path, so the full-screen progress is hidden whatever
                // the outcome.
                showProgress(false, strApiMsg);
            }

            @Override
            public void onFailure(Call<EditProfilePojo> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                // Network or conversion errors end here with the generic failure text.
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    private void requestStoragePermission() {

        // openGallery runs only once the permission is granted; a denial opens nothing.
        Dexter.withActivity(this)
                .withPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        openGallery();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of permission
                        new Handler().postDelayed(() -> {
                            // After a 100 ms delay, only a permanent denial leads to the settings
                            // dialog, with 203 passed as given. An ordinary denial just returns to
                            // the form.
                            if (response.isPermanentlyDenied()) {
                                // navigate user to app settings
                                CommonUtill.showSettingsDialog(EditProfileActivity.this,
                                        false, 203);
                            }
                        }, 100);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear again
                        // without any rationale being shown first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void openGallery() {
        // ACTION_PICK on the external images URI opens a picker limited to image types.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mGalleryLauncher.launch(intent);
    }

    /**
     * Builds a path only and creates no file. The name embeds the current time in milliseconds,
     * e.g. 12345 gives JPEG_Temp_12345.jpg in the cache directory, so picks made at different
     * milliseconds get different files.
     */
    final File createImageFile() {
        File image;
        final String imageFileName = "JPEG_Temp_" + System.currentTimeMillis() + ".jpg";
        image = new File(getCacheDir().getAbsolutePath(), imageFileName);
        Log.d(TAG, "Path: " + image.getAbsolutePath());
        return image;
    }

    /**
     * Writes the bitmap as JPEG at quality 80, and the stream closes on leaving the try block. An
     * IOException is only printed, which can leave the file empty or absent while photoFile still
     * points at it.
     */
    final void saveBitmapToFile(File file, Bitmap mBitmap) {
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            // Use the compress method on the BitMap object to write image to the OutputStream
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every value from prefs, so it shows the saved state whether called from onCreate or
     * after a successful save. A blank picture URL falls back to the default avatar drawable.
     */
    private void setProfileData() {
        edtMainEditProfileFirstName.setText(MyApp.prefUtill.getFirstName());
        edtMainEditProfileLastName.setText(MyApp.prefUtill.getLastName());
        String contactNumber = MyApp.prefUtill.getContactNum();
        edtMainEditProfileEmergencyContactNo.setText(MyApp.prefUtill.getEmergencyContact());
        edtMainEditProfileContactNo.setText(contactNumber);
        String imgUrl = MyApp.prefUtill.getProfileImg();
        if (!TextUtils.isEmpty(imgUrl.trim())) {
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.drawable.avatar_user_img)
                    .override(500, 0)
                    .into(ivEditProfilePic);
        } else {
            Glide.with(this)
                    .load(R.drawable.avatar_user_img)
                    .override(500, 0)
                    .into(ivEditProfilePic);
        }
    }

    /**
     * Shows or hides the full-screen progress layout and passes toastMsg on to showToast in the
     * same call.
     */
    private void showProgress(boolean loading, String toastMsg) {
        rlProgressbarFull.setVisibility(loading ? View.VISIBLE : View.GONE);
        showToast(toastMsg);

    }

    private void showToast(String toastMsg) {
        // tvToolbarTitle only anchors the snackbar to this screen's view tree.
        CommonUtill.snackbarToast(tvToolbarTitle, toastMsg);
    }
}
