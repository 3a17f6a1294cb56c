/*
 * Holds a named stop with its coordinates and a time string, and can travel through a Parcel
 * between Android components. writeToParcel writes name, then time, then the LatLng. The Parcel
 * constructor reads them back in that same order, and the two must stay aligned.
 */
package com.jaldetro.user.rental_service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class RentLocationData implements Parcelable {

  private String name;
  private LatLng stopLatLng;
  private String time;

  public RentLocationData(String name, LatLng stopLatLng, String time) {
    this.name = name;
    this.stopLatLng = stopLatLng;
    this.time = time;
  }

  public RentLocationData(Parcel parcel) {
    name = parcel.readString();
    time = parcel.readString();
    // LatLng's own class loader lets the nested Parcelable be recreated.
    stopLatLng = parcel.readParcelable(LatLng.class.getClassLoader());
  }

  public String getName() {
    return name;
  }

  public LatLng getStopLatLng() {
    return stopLatLng;
  }

  public String getTime() {
    return time;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(name);
    parcel.writeString(time);
    parcel.writeParcelable(stopLatLng, i);
  }

  /**
   * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
   */
  public static final Creator<RentLocationData> CREATOR = new Creator<RentLocationData>() {
    @Override
    public RentLocationData createFromParcel(Parcel parcel) {
      return new RentLocationData(parcel);
    }

    @Override
    public RentLocationData[] newArray(int i) {
      return new RentLocationData[i];
    }
  };

}
