/*
 * Keeps two SQLite tables in one database file. In ds_cart, each product has at most one row
 * because rows are keyed by product id. In search_location, an autoincrement id orders places by
 * when they were saved. Cart writes either replace a whole row (insert) or change only the
 * quantity and line total (batch update), and reads rebuild ProductListItem objects or add up two
 * numeric columns. Searched places are deduplicated by name when one is saved.
 */
package com.jaldetro.user.fox_jek.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.rider.models.SearchLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store: the delivery cart (one row per product, with its quantity and line total) and
 * the recently searched places.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "jaldetro.db";
    /**
     * Raising this runs onUpgrade on existing installs, and that drops both tables with all their
     * rows.
     */
    private static final int DB_VERSION = 1;

    private static final String TABLE_CART = "ds_cart";
    private static final String PRODUCT_ID = "product_id";
    private static final String STORE_ID = "store_id";
    private static final String PRODUCT_NAME = "product_name";
    private static final String DESCRIPTION = "description";
    private static final String PRODUCT_IMAGE = "product_image";
    private static final String PRODUCT_AMOUNT = "product_amount";
    private static final String DISCOUNT_AMOUNT = "discount_amount";
    private static final String OFFER_DISCOUNT = "offer_discount";
    private static final String FOOD_TYPE = "food_type";
    private static final String PRODUCT_TYPE = "product_type";
    private static final String PRODUCT_SIZE = "product_size";
    private static final String PRODUCT_TOTAL_AMOUNT = "product_total_amount";

    private static final String TABLE_SEARCH_LOCATION = "search_location";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String ADDRESS = "address";
    private static final String LAT = "lat";
    private static final String LNG = "lng";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column is an alias for the rowid, so product_id is the rowid.
        // Inserting an existing id conflicts, and dsInsertOrUpdateCartItem turns that conflict
        // into a replace.
        db.execSQL("CREATE TABLE " + TABLE_CART + " (" + PRODUCT_ID + " INTEGER PRIMARY KEY, " + STORE_ID + " INTEGER, "
                + PRODUCT_NAME + " TEXT, " + DESCRIPTION + " TEXT, " + PRODUCT_IMAGE + " TEXT, " + PRODUCT_AMOUNT + " REAL, "
                + DISCOUNT_AMOUNT + " REAL, " + OFFER_DISCOUNT + " REAL, " + FOOD_TYPE + " INTEGER, " + PRODUCT_TYPE + " INTEGER, "
                + PRODUCT_SIZE + " INTEGER, " + PRODUCT_TOTAL_AMOUNT + " REAL)");
        // AUTOINCREMENT never reuses a deleted id, so a place saved again gets a larger id than
        // every earlier one and sorts first under ID DESC.
        db.execSQL("CREATE TABLE " + TABLE_SEARCH_LOCATION + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NAME + " TEXT, " + ADDRESS + " TEXT, " + LAT + " REAL, " + LNG + " REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate runs, because its CREATE TABLE statements have
        // no IF NOT EXISTS and would fail on existing tables.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CART);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCH_LOCATION);
        onCreate(db);
    }

    /**
     * Adds the product to the cart, or replaces its row when it is already there, with its
     * quantity (getProductSize) and line total (getProductTotalAmount).
     */
    public void dsInsertOrUpdateCartItem(ProductListItem item) {
        ContentValues values = new ContentValues();
        values.put(PRODUCT_ID, item.getProductId());
        values.put(STORE_ID, item.getStoreId());
        values.put(PRODUCT_NAME, item.getProductName());
        values.put(DESCRIPTION, item.getDescription());
        values.put(PRODUCT_IMAGE, item.getProductImage());
        values.put(PRODUCT_AMOUNT, item.getProductAmount());
        values.put(DISCOUNT_AMOUNT, item.getDiscountAmount());
        values.put(OFFER_DISCOUNT, item.getOfferDiscount());
        values.put(FOOD_TYPE, item.getFoodType());
        values.put(PRODUCT_TYPE, item.getProductType());
        values.put(PRODUCT_SIZE, item.getProductSize());
        values.put(PRODUCT_TOTAL_AMOUNT, item.getProductTotalAmount());
        // CONFLICT_REPLACE removes any row with the same product_id and inserts this one, so every
        // column is overwritten. For example, product 7 saved with size 2 and then with size 3
        // leaves one row with size 3.
        getWritableDatabase().insertWithOnConflict(TABLE_CART, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The number of items (all quantities added up) and the sum of the line totals; 0 and 0 for an
     * empty cart.
     */
    public Ds_ModelStoreCart dsGetCartTotalItemAndAmount() {
        Ds_ModelStoreCart cart = new Ds_ModelStoreCart();
        // TOTAL() gives 0.0 over no rows, where SUM would give NULL, so an empty cart reads as 0
        // items and 0 amount. The sums cover the rows of every store. For example, rows with sizes
        // 2 and 3 and totals 40.0 and 15.5 give 5 and 55.5.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT TOTAL(" + PRODUCT_SIZE + "), TOTAL("
                + PRODUCT_TOTAL_AMOUNT + ") FROM " + TABLE_CART, null)) {
            // An aggregate query without GROUP BY always returns exactly one row.
            if (cursor.moveToFirst()) {
                // TOTAL returns a real number such as 5.0, and getInt reads it as 5.
                cart.setCartTotalItemSize(cursor.getInt(0));
                cart.setCartTotalAmount(cursor.getDouble(1));
            }
        }
        return cart;
    }

    /**
     * The cart's products in the order they were first added.
     */
    public List<ProductListItem> dsGetCartAllProduct() {
        List<ProductListItem> list = new ArrayList<>();
        // Because product_id is the rowid alias, ordering by rowid returns the products by
        // ascending product id.
        try (Cursor cursor = getReadableDatabase().query(TABLE_CART, null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                ProductListItem item = new ProductListItem();
                // Each column is looked up by name, so if a column is missing this throws instead
                // of reading another column.
                item.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow(PRODUCT_ID)));
                item.setStoreId(cursor.getInt(cursor.getColumnIndexOrThrow(STORE_ID)));
                item.setProductName(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_NAME)));
                item.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(DESCRIPTION)));
                item.setProductImage(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_IMAGE)));
                item.setProductAmount(cursor.getDouble(cursor.getColumnIndexOrThrow(PRODUCT_AMOUNT)));
                item.setDiscountAmount(cursor.getDouble(cursor.getColumnIndexOrThrow(DISCOUNT_AMOUNT)));
                item.setOfferDiscount(cursor.getDouble(cursor.getColumnIndexOrThrow(OFFER_DISCOUNT)));
                item.setFoodType(cursor.getInt(cursor.getColumnIndexOrThrow(FOOD_TYPE)));
                item.setProductType(cursor.getInt(cursor.getColumnIndexOrThrow(PRODUCT_TYPE)));
                item.setProductSize(cursor.getInt(cursor.getColumnIndexOrThrow(PRODUCT_SIZE)));
                item.setProductTotalAmount(cursor.getDouble(cursor.getColumnIndexOrThrow(PRODUCT_TOTAL_AMOUNT)));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Writes each product's quantity and line total back to its row.
     */
    public void dsUpdateCartItemCountAndAmount(List<ProductListItem> listProductItems) {
        // Running the whole list in one transaction means the row updates are committed together
        // or not at all if any update throws.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ProductListItem item : listProductItems) {
                ContentValues values = new ContentValues();
                values.put(PRODUCT_SIZE, item.getProductSize());
                values.put(PRODUCT_TOTAL_AMOUNT, item.getProductTotalAmount());
                // Rows are matched by product_id, and a product that is not in the cart matches no
                // row, so no row is added for it.
                db.update(TABLE_CART, values, PRODUCT_ID + " = ?", new String[]{String.valueOf(item.getProductId())});
            }
            // If this mark is not reached, endTransaction rolls back every update made in the
            // loop.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void dsDeletedCartSelectedItem(int productId) {
        // Deleting an id that is not in the cart removes nothing and does not fail.
        getWritableDatabase().delete(TABLE_CART, PRODUCT_ID + " = ?", new String[]{String.valueOf(productId)});
    }

    public void dsDeleteCartAllItems() {
        // A null where clause deletes every cart row and leaves search_location unchanged.
        getWritableDatabase().delete(TABLE_CART, null, null);
    }

    public void dsClearCartTable() {
        // Has the same effect as dsDeleteCartAllItems, because it only calls that method.
        dsDeleteCartAllItems();
    }

    /**
     * The searched places, the latest first.
     */
    public ArrayList<SearchLocation> getSearchedLocation() {
        ArrayList<SearchLocation> list = new ArrayList<>();
        // Only the name and coordinates are read, and the stored address is not returned. Indices
        // 0 to 2 follow the order of this column array.
        try (Cursor cursor = getReadableDatabase().query(TABLE_SEARCH_LOCATION, new String[]{NAME, LAT, LNG},
                null, null, null, null, ID + " DESC")) {
            while (cursor.moveToNext()) {
                list.add(new SearchLocation(cursor.getString(0), cursor.getDouble(1), cursor.getDouble(2)));
            }
        }
        return list;
    }

    /**
     * Saves a searched place; a place of the same name saved before is replaced, so it moves to the
     * top.
     */
    public void insertSearchLocationData(String name, String address, double lat, double lng) {
        SQLiteDatabase db = getWritableDatabase();
        // The name match uses SQLite's default case-sensitive comparison for TEXT, so "Park" and
        // "park" are kept as two entries.
        db.delete(TABLE_SEARCH_LOCATION, NAME + " = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put(NAME, name);
        values.put(ADDRESS, address);
        values.put(LAT, lat);
        values.put(LNG, lng);
        db.insert(TABLE_SEARCH_LOCATION, null, values);
    }
}
