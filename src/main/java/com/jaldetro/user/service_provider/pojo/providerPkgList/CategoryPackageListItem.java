/*
 * Holds one package as Gson reads it, plus a count the screen sets. Sp_SelectPackageActivity
 * multiplies price by that count for its total and sends the packageId and count of every item
 * whose count is above zero.
 */
package com.jaldetro.user.service_provider.pojo.providerPkgList;

import com.google.gson.annotations.SerializedName;

/**
 * A provider's package; selectedPkgCount is the count the user picked on the screen, not sent by
 * the server.
 */
public class CategoryPackageListItem {

    @SerializedName("package_id")
    private int packageId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private double price;

    /**
     * Starts at 0 on each parsed item, so a freshly loaded list has nothing selected and proceed
     * stays disabled.
     */
    private int selectedPkgCount;

    public int getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public int getSelectedPkgCount() {
        return selectedPkgCount;
    }

    public void setSelectedPkgCount(int selectedPkgCount) {
        this.selectedPkgCount = selectedPkgCount;
    }
}
