/*
 * A promo code list reply, and getPromocodeList returns null when promocode_list is absent.
 */
package com.jaldetro.user.fox_jek.pojo.promocode;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoCodeModel extends BaseModel {

    @SerializedName("promocode_list")
    private List<PromoCodeList> promocodeList;

    public List<PromoCodeList> getPromocodeList() {
        return promocodeList;
    }
}
