/*
 * One provider in the provider list reply, filled by Gson from three keys. The id stays 0 and the
 * strings stay null when a key is missing.
 */
package com.jaldetro.user.service_provider.pojo.providerList;

import com.google.gson.annotations.SerializedName;

public class ProviderListItem {

    @SerializedName("provider_id")
    private int providerId;

    @SerializedName("provider_name")
    private String providerName;

    @SerializedName("provider_profile_image")
    private String providerProfileImage;

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderProfileImage() {
        return providerProfileImage;
    }
}
