/*
 * One geocoding result mapped by Gson. The address components and geometry reuse the types from
 * the place_id_model package, while the formatted address and place id are plain strings.
 * compoundCode is read from a compound_code key on the result itself, separate from PlusCode.
 * toString goes through every getter, so printing a result also prints each nested component and
 * the geometry.
 */
package com.jaldetro.user.rider.models.geoCodeModel;

import com.jaldetro.user.rider.models.place_id_model.AddressComponent;
import com.jaldetro.user.rider.models.place_id_model.Geometry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoCodeResult {

    /**
     * The explicit null matches the default. The list stays null when the key is missing, so check
     * it before iterating.
     */
    @SerializedName("address_components")
    @Expose
    private List<AddressComponent> addressComponents = null;

    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    @SerializedName("place_id")
    @Expose
    private String placeId;

    /**
     * Package-private, unlike the private fields above, and null when the result carries no
     * compound_code key.
     */
    @SerializedName("compound_code")
    @Expose
    String compoundCode;

    public void setAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public void setCompoundCode(String compoundCode) {
        this.compoundCode = compoundCode;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public String toString() {
        return "GeoCodeResult(addressComponents=" + this.getAddressComponents() + ", formattedAddress=" + this.getFormattedAddress() + ", geometry=" + this.getGeometry() + ", placeId=" + this.getPlaceId() + ", compoundCode=" + this.getCompoundCode() + ")";
    }

    public List<AddressComponent> getAddressComponents() {
        return this.addressComponents;
    }

    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    public Geometry getGeometry() {
        return this.geometry;
    }

    public String getPlaceId() {
        return this.placeId;
    }

    public String getCompoundCode() {
        return this.compoundCode;
    }
}
