/*
 * Parcelable pair of a stop name and its LatLng, so stops can travel between Android components
 * inside an Intent or Bundle. writeToParcel writes the name and then the LatLng, and the private
 * Parcel constructor reads them back in that same order. CREATOR is the static hook Android uses
 * to rebuild instances and arrays.
 */
package com.jaldetro.user.rider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class MultiStopModel implements Parcelable {

    private String name;
    private LatLng stopLatLng;

    public MultiStopModel(String name, LatLng stopLatLng) {
        this.name = name;
        this.stopLatLng = stopLatLng;
    }

    /**
     * The read order must mirror writeToParcel, string first and then the LatLng, which is loaded
     * with LatLng's own class loader.
     */
    private MultiStopModel(Parcel parcel) {
        this.name = parcel.readString();
        this.stopLatLng = parcel.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Creator<MultiStopModel> CREATOR = new Creator<MultiStopModel>() {
        @Override
        public MultiStopModel createFromParcel(Parcel parcel) {
            return new MultiStopModel(parcel);
        }

        @Override
        public MultiStopModel[] newArray(int i) {
            return new MultiStopModel[i];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getStopLatLng() {
        return stopLatLng;
    }

    public void setStopLatLng(LatLng stopLatLng) {
        this.stopLatLng = stopLatLng;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeParcelable(this.stopLatLng, i);
    }

    @Override
    public String toString() {
        // Calls stopLatLng.toString() directly, so a null LatLng makes this throw
        // NullPointerException.
        return '{' + "\"name\":" + name + ",\"stopLatLng\":" + stopLatLng.toString() + '}';
    }
}
