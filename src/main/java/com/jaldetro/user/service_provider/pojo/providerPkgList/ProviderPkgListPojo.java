/*
 * The package list reply: BaseModel holds the shared fields, and categoryPackageList comes from
 * category_package_list, staying null when the key is absent.
 */
package com.jaldetro.user.service_provider.pojo.providerPkgList;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderPkgListPojo extends BaseModel {

    @SerializedName("category_package_list")
    private List<CategoryPackageListItem> categoryPackageList;

    public List<CategoryPackageListItem> getCategoryPackageList() {
        return categoryPackageList;
    }
}
