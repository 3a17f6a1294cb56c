package com.jaldetro.user.rider.util;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;

import com.jaldetro.user.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * This is utility class for fetching common methods from different class files
 */
public class AppUtil {

    /**
     * Get text from EditText and send it without checking blank condition
     *
     * @param editText - set the field for getting text from
     * @return - returns string value of field
     */
    public static String getText(EditText editText) {
        // Passes false, so nothing is marked on the field even when it is blank.
        return getText(editText, "", false);
    }


    /**
     * Get the value of EditText and check its blank condition
     *
     * @param editText        - from which field we are getting value
     * @param errorData       - If field is blank then show this errorData on field
     * @param isRequestFocues - If true and the field is blank, show the error and request focus on it
     * @return - text of the field, or empty string if the field is null
     */
    public static String getText(EditText editText, String errorData, boolean isRequestFocues) {
        // Stays empty when editText is null, so callers never get null back.
        String value = "";
        if (editText != null) {
            value = editText.getText().toString();
            // Blank text is still returned. The error and focus are only side effects, and only
            // when isRequestFocues is true.
            if (TextUtils.isEmpty(value) && isRequestFocues) {
                editText.setError(errorData);
                editText.requestFocus();
            }
        }
        return value;
    }


    /**
     * Opens this app's page in system settings, where the user can grant permissions that were
     * refused before.
     */
    public static void permissionSetting(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);

    }


    /**
     * Get location in string from given latlong
     *
     * @param mActivity
     * @param latLng
     */
    public static String getPlaceFromLatLong(Activity mActivity, LatLng latLng) {
        // latLng must not be null.
        double place_lat = latLng.latitude;
        double place_long = latLng.longitude;
        List<Address> addresses = null;
        String cityName = "";

        Geocoder geocoder;

        geocoder = new Geocoder(mActivity, Locale.getDefault());
        try {
            // Runs the lookup synchronously and asks for up to 5 matches, though only the first
            // address line of the first match is used.
            addresses = geocoder.getFromLocation(place_lat, place_long, 5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            cityName = addresses.get(0).getAddressLine(0);
        }
        return cityName;
    }

    /**
     * Maps payment code 1 to cash, 2 to card and 3 to wallet as localized labels. Any other code
     * gives an empty string.
     */
    public static String getPaymentTypeString(Activity activity, int paymentType) {
        String strPayment = "";

        if (paymentType == 1)
            strPayment = activity.getString(R.string.cash);

        if (paymentType == 2)
            strPayment = activity.getString(R.string.card);

        if (paymentType == 3)
            strPayment = activity.getString(R.string.wallet_type);

        return strPayment;

    }


}
