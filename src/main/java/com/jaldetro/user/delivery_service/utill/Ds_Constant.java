/*
 * Holds string keys, tag names and one request code used by the delivery-service screens; every
 * member is a static constant, so the class needs no instance. The string values are only labels,
 * and a sender and receiver agree only when they use the same constant.
 */
package com.jaldetro.user.delivery_service.utill;

public class Ds_Constant {

    /**
     * Each key is a name for a value passed between screens; the receiving side must read with the
     * same constant to get the value back.
     */
    public static final String DS_KEY_IS_FROM_PLACE_ORDER = "dsKeyIsFromPlacedOrder";
    public static final String DS_KEY_STORE_ID = "dsKeyStoreId";
    public static final String DS_KEY_SELECTED_PRODUCT_LIST_ITEM = "dsKeySelectedProductListItem";


    /**
     * Unlike most keys here it has no DS_ prefix, but it is used the same way.
     */
    public static final String KEY_STORE_FILTER_DATA = "keyStoreFilterData";
    public static final String DS_KEY_SELECTED_STORE_DETAILS_RES = "dsKeySelectedStoreDetailsRes";
    public static final String DS_KEY_IS_FROM_TRACK_ORDER = "dsKeyIsFromTrackOrder";
    public static final String DS_KEY_ORDER_ID = "dsKeyOrderId";
    public static final String DS_KEY_STRING_LAT_LONG = "dsKeyStringLatLong";



    /**
     * Request code 1001 for opening Ds_AddProductActivity; any result check compares against it.
     */
    public static final int DS_REQ_CODE_ADD_PRODUCT = 1001;


    /**
     * A group of keys without the DS_ prefix; KEY_ORDER_ID and DS_KEY_ORDER_ID hold different
     * strings, so they are not interchangeable.
     */
    public static final String KEY_ORDER_ID = "keyOrderId";
    public static final String KEY_SERVICE_CATE_ID = "keyServiceCateId";
    public static final String KEY_ORDER_STATUS = "keyOrderStatus";
    public static final String KEY_IS_FROM_NOTIFICATION_CLICK = "keyIsFromNotificationClick";

    /**
     * Tag strings with the Adapter name, kept apart from the key constants above.
     */
    public static final String DS_ADAPTER_STORE_PRODUCT_CATEGORY_SD = "dsAdapterStoreProductCategorySD";

    public static final String DS_ADAPTER_STORE_PRODUCT_SD = "dsAdapterStoreProductSD";


    public static final String DS_KEY_ORDER_NO = "dsKeyOrderNo";

}
