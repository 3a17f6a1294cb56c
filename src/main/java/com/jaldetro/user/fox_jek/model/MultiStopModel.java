/*
 * Holds a named stop with its map coordinates and lets it be passed between Android components as
 * a Parcelable. writeToParcel writes the name and then the location. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.jaldetro.user.fox_jek.model;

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
   * Reads must follow the write order in writeToParcel; swapping them would misread the parcel.
   * LatLng's class loader is needed to rebuild that nested Parcelable.
   */
  protected MultiStopModel(Parcel in) {
    name = in.readString();
    stopLatLng = in.readParcelable(LatLng.class.getClassLoader());
  }

  /**
   * Android looks up this static field by name to rebuild single instances and arrays from a
   * Parcel.
   */
  public static final Creator<MultiStopModel> CREATOR = new Creator<MultiStopModel>() {
    @Override
    public MultiStopModel createFromParcel(Parcel in) {
      return new MultiStopModel(in);
    }

    @Override
    public MultiStopModel[] newArray(int size) {
      return new MultiStopModel[size];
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

  /**
   * 0 means the parcel content holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeParcelable(stopLatLng, flags);
  }
}
