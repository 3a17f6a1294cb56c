/*
 * The provider list reply: BaseModel supplies the shared fields, and providerList is read from
 * provider_list, staying null when the key is absent.
 */
package com.jaldetro.user.service_provider.pojo.providerList;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderListPojo extends BaseModel {

    @SerializedName("provider_list")
    private List<ProviderListItem> providerList;

    public List<ProviderListItem> getProviderList() {
        return providerList;
    }
}
