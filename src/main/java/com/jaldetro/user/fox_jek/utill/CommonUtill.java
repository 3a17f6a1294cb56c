/*
 * Static helpers used across screens for navigation, login handling, formatting, dialogs and
 * notifications. Login state lives in MyApp.prefUtill: loginResponse turns a server reply into a
 * message through getApiMsg, gates it through isApiStatus, stores the user with setDataInPref,
 * then routes to the required information, home or OTP screen. isLoggedIn, isUserLoginFromSocial
 * and getAmountWithCurrency later read those stored values. logout must read the login type before
 * clearPref erases it; it then empties the cart table and restarts at language selection on a
 * cleared task.
 */
package com.jaldetro.user.fox_jek.utill;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.OTPActivity;
import com.jaldetro.user.fox_jek.activity.RequiredInformationActivity;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;
import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;
import com.jaldetro.user.fox_jek.utill.authentication.FacebookAuthUtill;
import com.jaldetro.user.fox_jek.utill.authentication.GoogleSignInUtill;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtill {

    private static final String TAG = "===common";

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The bundle is nested as one extra under intentTag, so the target must read it with
     * getBundleExtra(intentTag), unlike the overload below, which merges its keys into the top
     * level.
     */
    public static void openActivity(Activity activity, Activity bActivity, Bundle data, String intentTag) {
        // Only the class of bActivity is used; the passed instance just names the screen and is
        // never started itself.
        Intent intent = new Intent(activity, bActivity.getClass()).putExtra(intentTag, data);
        activity.startActivity(intent);
    }

    public static void openActivity(Activity activity, Activity bActivity, Bundle data) {
        Intent intent = new Intent(activity, bActivity.getClass()).putExtras(data);
        activity.startActivity(intent);
    }

    public static void openActivity(Activity activity, Activity bActivity) {
        Intent intent = new Intent(activity, bActivity.getClass());
        activity.startActivity(intent);
    }

    public static void openActivityWithClearPreviousActivity(Activity activity, Activity bActivity) {
        Intent intent = new Intent(activity, bActivity.getClass());
        // NEW_TASK together with CLEAR_TASK removes every earlier screen, so Back cannot return to
        // them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static Typeface getNeoSansFont(Activity activity) {
        return ResourcesCompat.getFont(activity, R.font.neosans_regular);
    }

    public static Typeface getRegularFont(Activity activity) {
        return ResourcesCompat.getFont(activity, R.font.segoeui_regular);
    }

    public static Typeface getSemiBoldFont(Activity activity) {
        return ResourcesCompat.getFont(activity, R.font.seguisb_semibold);
    }

    /**
     * Returns the compressed JPEG and deletes the original on success; if compression throws
     * IOException, the original file is kept and returned, so callers get a usable file in both
     * cases but must not reuse mainFile after success.
     */
    public static File getCompressFile(Activity activity, File mainFile) {
        File compressedFile = mainFile;
        try {
            compressedFile = new Compressor(activity)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(activity.getCacheDir().getAbsolutePath() + "/JPEG_Temp_" + System.currentTimeMillis() + ".jpg")
                    .compressToFile(mainFile);
            if (mainFile.exists()) {
                mainFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return compressedFile;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // The instanceof check also fails for null params, so views with no or non-margin layout
        // params are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the view must sit in a RelativeLayout or a
     * ClassCastException follows; the rule is added to the view's own params object, which is
     * returned.
     */
    public static ViewGroup.LayoutParams getRlLayoutParams(View view, int rule) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static boolean isCheckApiVer(int apiSdkVal) {
        // For example, isCheckApiVer(23) is true on API 23 and above.
        return Build.VERSION.SDK_INT >= apiSdkVal;
    }

    /**
     * Returns false when the service is missing, there is no active network, or any exception is
     * thrown.
     */
    public static boolean isInternetConnected(Activity mActivity) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivity != null) {
                networkInfo = connectivity.getActiveNetworkInfo();
            }
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isStringEmpty(CharSequence val) {
        return val == null || val.length() == 0;
    }

    /**
     * Turns a server status into go or stop: 1 returns true; 2 opens OTP; 3 shows msg in a dialog
     * whose OK logs out; 4 and 5 log out only when isLoginPage is set; any other value just
     * returns false. Callers continue only on true.
     */
    public static boolean isApiStatus(Activity activity, int status, String msg, boolean isLoginPage) {
        switch (status) {
            case 2:
                goToOTPActivity(activity);
                return false;
            case 1:
                return true;
            case 3:
                // Only the right button is shown and the dialog cannot be cancelled, so the user
                // must tap OK, which logs out.
                new SimpleDialogUtil(activity).setTitle(msg).setRightBtn(true, activity.getString(R.string.ok)).setLeftBtn(false, "").setCancelable(false).setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                    @Override
                    public void onDialogConnBtnClick(boolean isRightBtn, EditText editTextMsg, AlertDialog dialog) {
                        if (isRightBtn) {
                            logout(activity);
                            showToast(activity, "logging out...");

                        }
                    }
                }).setButtonStyle(true).show();
                return false;
            case 5:
                if (isLoginPage) {
                    logout(activity);
                }
                return false;
            case 4:
                if (isLoginPage) {
                    logout(activity);
                }
                return false;
            default:
                return false;
        }
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isLoggedIn() {
        // A stored user id of 0 means no one is logged in; the id is also logged on each call.
        Log.d(TAG, "isLoggedIn: ===" + MyApp.prefUtill.getUserId());
        return MyApp.prefUtill.getUserId() != 0;
    }

    public static boolean isAddedSocialReqFiels() {
        // A social sign-up counts as complete once a contact number has been stored.
        return !isStringEmpty(MyApp.prefUtill.getContactNum());
    }

    public static void logout(Activity activity) {
        // The provider sign-out must come before clearPref, since the login type it checks is
        // erased there.
        if (MyApp.prefUtill.getLoginType().equals(Constant.FACEBOOK)) {
            FacebookAuthUtill.fbLogout();
        } else if (MyApp.prefUtill.getLoginType().equals(Constant.GOOGLE)) {
            GoogleSignInUtill.googleSignOut(activity);
        }
        MyApp.prefUtill.clearPref();
        // Emptying the cart table keeps the next user from inheriting this user's cart.
        MyApp.dbHelper.dsClearCartTable();
        Intent intent = new Intent(activity, SelectLanguageAndCurrency.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static boolean isUserLoginFromSocial() {
        // Only the exact strings in Constant.FACEBOOK and Constant.GOOGLE count as social logins.
        return MyApp.prefUtill.getLoginType().equals(Constant.FACEBOOK) || MyApp.prefUtill.getLoginType().equals(Constant.GOOGLE);
    }

    public static void openGallery(Activity activity, int reqCode) {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        activity.startActivityForResult(pickPhoto, reqCode);
    }

    public static String getAmountWithCurrency(double baseAmount) {
        // Always shows two decimals, e.g. 5 becomes "5.00" after the currency.
        return getAmountWithCurrency(baseAmount, true);
    }

    /**
     * Uses US grouping and at most two decimals before prefixing the stored currency and a space:
     * 1234.567 gives "<currency> 1,234.57"; 5 gives "5.00" with setMinDigit and "5" without.
     */
    public static String getAmountWithCurrency(double baseAmount, boolean setMinDigit) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        if (setMinDigit) {
            numberFormat.setMinimumFractionDigits(2);
        }
        numberFormat.setMaximumFractionDigits(2);
        String convertedAmount = numberFormat.format(baseAmount);
        return MyApp.prefUtill.getSelectedCurrency() + " " + convertedAmount;
    }

    /**
     * Scales by 100, rounds to the nearest whole number and scales back, e.g. 12.3456 becomes
     * 1234.56, then 1235, then 12.35.
     */
    public static double round(double value) {
        long factor = (long) Math.pow(10, 2);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public static void snackbarToast(View view, String data) {
        // A null view or empty text shows nothing, so an empty message from getApiMsg leaves no
        // snackbar.
        if (view != null && !TextUtils.isEmpty(data)) {
            Snackbar.make(view, data, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void goToOTPActivity(Activity activity) {
        Intent intent = new Intent(activity, OTPActivity.class);
        // Clears the task so the OTP screen has no earlier screen behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void drawMiddleLineInTextView(TextView textView) {
        // ORs the strike-through flag into the existing paint flags, so flags already set stay on.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setDialogWindow(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // The transparent window background lets the dialog layout's own background show;
            // width fills the screen and height wraps the content.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static void setTextSizeProgrammatically(TextView textView, int pixelSize) {
        // COMPLEX_UNIT_PX means raw pixels, so the size is not scaled by the user's font size
        // setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
    }

    public static boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Positive opens this app's settings page with reqCode, so the caller can check the permission
     * again in onActivityResult; negative closes the dialog and finishes the activity only when
     * the flag is set.
     */
    public static void showSettingsDialog(Activity activity, boolean isRideDurationLocationPermissionDeniedActivity, int reqCode) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.need_permission));
        builder.setCancelable(false);
        builder.setMessage(activity.getString(R.string.need_permission_msg));
        builder.setPositiveButton(activity.getString(R.string.goto_setting), (dialog, which) -> {
            dialog.cancel();
            openSettings(activity, reqCode);
        });
        builder.setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> {
            dialog.cancel();
            if (isRideDurationLocationPermissionDeniedActivity) {
                activity.finish();
            }
        });
        builder.show();
    }

    private static void openSettings(Activity activity, int reqCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI picks this app's own details page rather than the general settings list.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, reqCode);
    }

    public static void rateApp(Activity activity) {
        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void call(Activity activity, String number) {
        // ACTION_CALL dials straight away and needs the CALL_PHONE permission granted beforehand,
        // or startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }

    public static LatLng convertStringLatLongToLatlongObject(String latitude, String longitude) {
        // Throws NumberFormatException if either string is not a number.
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    /**
     * True if any running task's base activity belongs to this app's package, compared ignoring
     * case.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo appProcess : appProcesses) {
            if (context.getPackageName().equalsIgnoreCase(appProcess.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    public static void shareRide(Activity mActivity, String address, String pickupAddress) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String shareSub = mActivity.getResources().getString(R.string.app_name);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        String shareBody = null;
        Uri.Builder addressUri = new Uri.Builder();
        // appendQueryParameter encodes the address, so spaces and commas in it stay inside the q
        // parameter of the Google Maps link.
        addressUri.scheme("https").authority("maps.google.com")
                .appendQueryParameter("q", address);
        shareBody = addressUri.build().toString();
        // The share text is the follow_me_at string, a newline and a space, then the map link; the
        // chooser is titled with the app name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mActivity.getString(R.string.follow_me_at) + "\n " + shareBody);
        mActivity.startActivity(Intent.createChooser(shareIntent, shareSub));
    }


    /* navigate user to Destination location External google app using Intent*/
    public static void navigateRunningRide(Context context, String destination) {
        // destination is appended as given. NEW_TASK is needed because context may not be an activity.
        // Nothing happens when no app can handle the link.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mapIntent);
        }
    }

    /* hide all notification from the notification tray
     *
     * */

    public static void clearAllNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public static void clearNotification(Activity activity, int imageNotificationId) {
        // Cancels one notification by id, the same as clearSelectedNotification but reaching the
        // service through the application context.
        NotificationManager notificationManager = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(imageNotificationId);
    }


    /**
     * A null reply does nothing, so the progress layout stays as it was. isApiStatus runs with
     * isLoginPage false, so codes 4 and 5 return false without logging out and the message is
     * shown instead.
     */
    public static void loginResponse(Activity activity, RelativeLayout rlProgress, LoginPojo loginPojo) {
        if (loginPojo != null) {
            String msg = CommonUtill.getApiMsg(activity, loginPojo.getMessageCode());
            if (CommonUtill.isApiStatus(activity, loginPojo.getStatus(), msg, false)) {
                int userVerified = loginPojo.getUserVerified();
                // Prefs are saved before routing, so isLoggedIn and the currency formatting see
                // the new user on the next screen.
                setDataInPref(loginPojo);
                if (CommonUtill.isStringEmpty(loginPojo.getContactNumber())) { //if contact number not found
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.KEY_EMAIL, loginPojo.getEmail());
                    // This branch runs only when the contact number is empty, so the value passed
                    // is null or empty.
                    bundle.putString(Constant.KEY_CONTACT_NUMBER, loginPojo.getContactNumber());
                    // The current screen stays open here, unlike the home path, which clears the
                    // task and finishes it.
                    CommonUtill.openActivity(activity, new RequiredInformationActivity(), bundle);
                } else {    //open home
                    // Only the value 1 counts as verified; any other value sends the user to OTP.
                    if (userVerified == 1) {
                        openActivityWithClearPreviousActivity(activity, new HomeActivity());
                        activity.finish();
                        Log.d(TAG, "onResponse: ====" + loginPojo.getContactNumber());
                    } else {
                        CommonUtill.goToOTPActivity(activity);
                    }
                }
                CommonUtill.loadingVisibility(rlProgress, false);
            } else {
                CommonUtill.loadingVisibility(rlProgress, false);
                CommonUtill.snackbarToast(rlProgress, msg);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Hide the keyboard
        if (imm != null) {
            // Using the decor view's token hides the keyboard whichever view has focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Copies every field the app reads later into preferences, overwriting any earlier user's
     * values.
     */
    private static void setDataInPref(LoginPojo loginPojo) {
        MyApp.prefUtill.setUserId(loginPojo.getUserId());
        MyApp.prefUtill.setAccessToken(loginPojo.getAccessToken());
        MyApp.prefUtill.setFirstName(loginPojo.getFirstName());
        MyApp.prefUtill.setLastName(loginPojo.getLastName());
        MyApp.prefUtill.setEmail(loginPojo.getEmail());
        MyApp.prefUtill.setLoginType(loginPojo.getLoginType());
        MyApp.prefUtill.setProfileImg(loginPojo.getProfileImage());
        MyApp.prefUtill.setReferralCode(loginPojo.getReferralCode());

        MyApp.prefUtill.setContactNum(loginPojo.getContactNumber());
        MyApp.prefUtill.setCountryCode(loginPojo.getSelectCountryCode());

        MyApp.prefUtill.setLanguageCode(loginPojo.getSelectLanguage());
        MyApp.prefUtill.setSelectedCurrency(loginPojo.getSelectCurrency());
        MyApp.prefUtill.setEmergencyContact(loginPojo.getEmergencyContact());
    }

    public static double getPercentageValue(double totalVal, double percentage) {
        // For example, getPercentageValue(250, 10) returns 25.
        return totalVal * percentage / 100;
    }

    public static void loadingVisibility(RelativeLayout rlProgress, boolean isShow) {
        if (rlProgress != null) {
            // GONE rather than INVISIBLE, so the hidden layout takes no space.
            rlProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Looks up a string resource named api_msg_ plus the code at runtime, e.g. code 12 finds
     * R.string.api_msg_12. A null context or a code with no such resource yields "", which
     * snackbarToast then skips.
     */
    public static String getApiMsg(Context context, int messageCode) {
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier("api_msg_" + messageCode, "string", packageName);
        if (resId > 0) {
            return context.getResources().getString(resId);
        } else {
            return "";
        }
    }

    /* hide one notification at that time
     *
     * */
    public static void clearSelectedNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     * Formats the time of inputTime rather than the clock: an input whose time part is 14:05:00
     * gives "2:05 PM". Input not in yyyy-MM-dd HH:mm:ss form returns "".
     */
    public static String getCurrentTime(String inputTime) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        DateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
        String finalDateTime = "";
        try {
            Date date = dateFormat.parse(inputTime);
            finalDateTime = timeFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDateTime;
    }

    public static void setContactNo(EditText editText, String defaultPreFixText) {
        // If the prefix appears nowhere in the text, the text is replaced by the prefix alone and
        // the cursor moves to its end.
        if (!editText.getText().toString().contains(defaultPreFixText)) {
            editText.setText(defaultPreFixText);
            editText.setSelection(defaultPreFixText.length());
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that breaks the leading prefix resets the field to the prefix alone,
                // dropping the typed digits. The setText here fires the watcher again, but the
                // text then starts with the prefix, so it does not loop.
                if (!editable.toString().startsWith(defaultPreFixText)) {
                    editText.setText(defaultPreFixText);
                    Selection.setSelection(editText.getText(), editText.getText().length());

                }
            }
        });
    }

    /**
     * Each category is cloned and given its own copy of the product list, so adding or removing
     * products in the copy leaves the original list alone. ArrayList.clone is shallow, though, so
     * both lists hold the same product objects. A category whose clone throws is left out of the
     * result.
     */
    public static ArrayList<CategoryWiseProductListItem> cloneObj(ArrayList<CategoryWiseProductListItem> categoryList) {
        ArrayList<CategoryWiseProductListItem> clonedList = new ArrayList<>();

        for (CategoryWiseProductListItem obj : categoryList) {
            CategoryWiseProductListItem clonedCategory = null;
            try {
                /****create new obj of category && product****/
                clonedCategory = (CategoryWiseProductListItem) obj.clone();
                ArrayList list = (ArrayList) obj.getProductList().clone();
                clonedCategory.setProductList(list);
                clonedList.add(clonedCategory);

            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return clonedList;
    }
}
