package com.jaldetro.user.fox_jek.utill;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.jaldetro.user.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;

/**
 * Wraps one Activity for runtime permission and location prompts. checkPermission must run before
 * isPermBlockedOrDeny, because perm is only set there.
 */
public class PermissionUtill {
    private static final String TAG = "===perm";
    private final Activity activity;

    private String[] perm;
    private ArrayList<String> listPermNeeded;
    /**
     * Callers should match this code in onRequestPermissionsResult. It differs from the 1000 used
     * by enableGPS.
     */
    public static final int REQ_PERMISSION_CODE = 1001;

    public PermissionUtill(Activity activity) {
        this.activity = activity;
    }

    private AlertDialog alert;


    /*
     * this method handle overall permission request process.
     * if permission(s) is/are not yet approved, then send request for approval
     * @param permission is array of permission that need to be approved
     * */
    public boolean checkPermission(String[] permission) {
        // Kept so that isPermBlockedOrDeny later checks the same array. Until this first call,
        // perm is null.
        this.perm = permission;
        boolean permisssionApproved = isCheck(permission);
        if (!permisssionApproved) {

            // Below API 23 no request is made, and the check result is returned unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                activity.requestPermissions(listPermNeeded.toArray(new String[listPermNeeded.size()]), REQ_PERMISSION_CODE);
        }
        return permisssionApproved;
    }

    /*
     * this method handle check permission
     * @param permission is array of permission that need to be approved
     * @return it return boolean value whether all permission are approved or not
     * */
    public boolean isCheck(String[] permission) {
        // The list is rebuilt on each call, so a request asks only for what the latest check found
        // missing.
        listPermNeeded = new ArrayList<>();
        for (String per : permission) {
            //check permission if its not approved then add it in list permNeeded
            if (ActivityCompat.checkSelfPermission(activity, per) !=
                    PackageManager.PERMISSION_GRANTED) {
                listPermNeeded.add(per);
            }
        }
        // An empty permission array leaves the list empty and counts as approved.
        if (listPermNeeded.isEmpty()) {
            //permission already approved
            return true;
        }
        //some permission is not yet approved
        return false;
    }


    /*
     * this code is to check whether user denied or block any permission?
     * @return it return boolean value whether any permisison denied or blocked?
     * */
    public boolean isPermBlockedOrDeny() {
        // Returns true as soon as any one permission warrants a rationale. The platform returns
        // false for a permission never requested and for one denied with "don't ask again".
        for (String per : perm)
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, per)) {
                Log.d(TAG, "Test::denied" + per);
                return true;
            }
        return false;
    }


    /*
     * this code is to check whether default permission is open?
     * @return it return boolean value true if default permisison popup an open
     * */
    public boolean isPermDefaultDialogOpen() {
        ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost task is read. get(0) throws if the returned list is empty.
        ActivityManager.RunningTaskInfo runningTaskInfo = mActivityManager.getRunningTasks(1).get(0);
        ComponentName topActivity = runningTaskInfo.topActivity;
        Log.d(TAG, "onCreate: className::" + topActivity.getClassName());
        // Matches this exact class name only. Any other top activity returns false.
        if ("com.android.packageinstaller.permission.ui.GrantPermissionsActivity".equals(topActivity.getClassName())) {
            Log.d(TAG, "onCreate: displayed");
            return true;
        }
        return false;
    }

    /*
     * this method provides the permission denied message dialog
     * @return it return AlertDialog obj.
     * */
    public AlertDialog createPermCustomDialog() {

        // Not cancelable, so the only way out is Yes, which leads to the app's settings screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setMessage(activity.getString(R.string.perm_dialog_msg))
                .setCancelable(false)

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is closed before the settings screen is started.
                        dialog.cancel();
                        openAppPerm();
                    }
                });
        alert = alertDialogBuilder.create();
        alert.setTitle(activity.getString(R.string.perm_dialog_title));
        return alert;
    }

    /*
     * this method opens the app's permission settings
     * */
    private void openAppPerm() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's own package name opens this app's details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);

    }


    /*
     * this method returns whether GPS is enabled or not
     * @param activity is the Activity referrence
     * @return boolean value of GPS enable or not status
     * */
    public static boolean isGPSEnabled(final Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager is reported as GPS disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /*
     * this method checks the location settings and asks the user to enable GPS if needed
     * @param activity is the Activity referrence
     * */
    public static void enableGPS(final Activity activity) {
        // A new client is built and connected on every call.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API).build();

        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Interval 30 * 1000 = 30000 ms, and fastest interval 5 * 1000 = 5000 ms.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks Play services to show the enable-location prompt to the user.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(locationSettingsResult -> {
            googleApiClient.disconnect();

            final Status status = locationSettingsResult.getStatus();
            final LocationSettingsStates state = locationSettingsResult.getLocationSettingsStates();

            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied. The client can initialize location requests here.
                    Log.d(TAG, "EnableGPSAutoMatically:SUCCESS ");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                    Log.d(TAG, "EnableGPSAutoMatically:RESOLUTION_REQUIRED ");
                    // Request code 1000 is what the calling activity receives in onActivityResult.
                    try {

                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                        status.startResolutionForResult(activity, 1000);
                    } catch (IntentSender.SendIntentException e) {
                        Log.d(TAG, "EnableGPSAutomatically:error " + e.toString());
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    Log.d(TAG, "EnableGPSAutoMatically:SETTINGS_CHANGE_UNAVAILABLE ");
                    break;
            }
        });
    }

}
