/*
 * Holds the home screen reply as Gson maps it: a list of sellers, a list of product categories and
 * seven product lists that all reuse ProductListItem. Each list is filled from the JSON key in its
 * @SerializedName. A key missing from the reply leaves that list null rather than empty, so
 * callers must check it before iterating. The getters hand back the stored list itself, so a
 * change one caller makes is seen by every other holder of this response.
 */
package com.jaldetro.user.delivery_service.pojo.home;

import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also fills any fields that BaseModel declares, since it maps superclass fields as well.
 */
public class DsHomeResponse extends BaseModel {

	/**
	 * The Java name differs from the JSON key home_seller; only the annotation decides the
	 * mapping.
	 */
	@SerializedName("home_seller")
	private List<HomeSellerItem> homeSellerItems;


	@SerializedName("best_seller")
	private List<ProductListItem> bestSeller;

	@SerializedName("product_category_list")
	private List<DsHomeProductCategoryItem> productCategoryList;

	@SerializedName("men_products")
	private List<ProductListItem> menProducts;

	@SerializedName("women_products")
	private List<ProductListItem> womenProducts;

	@SerializedName("cosmetics")
	private List<ProductListItem> cosmetics;

	@SerializedName("sudanese_fragrances")
	private List<ProductListItem> sudaneseFragrances;

	@SerializedName("watches_and_gifts")
	private List<ProductListItem> watchesAndGifts;

	@SerializedName("accessories")
	private List<ProductListItem> accessories;


	/**
	 * The setters let a caller build or replace lists without JSON, and they store the given list
	 * as is, null included.
	 */
	public void setAccessories(List<ProductListItem> accessories){
		this.accessories = accessories;
	}

	public void setBestSeller(List<ProductListItem> bestSeller){
		this.bestSeller = bestSeller;
	}

	public void setCosmetics(List<ProductListItem> cosmetics){
		this.cosmetics = cosmetics;
	}

	public void setHomeSellerItems(List<HomeSellerItem> homeSellerItems) {
		this.homeSellerItems = homeSellerItems;
	}

	public void setMenProducts(List<ProductListItem> menProducts){
		this.menProducts = menProducts;
	}

	public void setProductCategoryList(List<DsHomeProductCategoryItem> productCategoryList){
		this.productCategoryList = productCategoryList;
	}

	public void setSudaneseFragrances(List<ProductListItem> sudaneseFragrances){
		this.sudaneseFragrances = sudaneseFragrances;
	}

	public void setWatchesAndGifts(List<ProductListItem> watchesAndGifts){
		this.watchesAndGifts = watchesAndGifts;
	}

	public void setWomenProducts(List<ProductListItem> womenProducts){
		this.womenProducts = womenProducts;
	}

	public List<HomeSellerItem> getHomeSellerItems() {
		return homeSellerItems;
	}

	public List<ProductListItem> getBestSeller(){
		return bestSeller;
	}

	public List<DsHomeProductCategoryItem> getProductCategoryList(){
		return productCategoryList;
	}

	public List<ProductListItem> getMenProducts(){
		return menProducts;
	}

	public List<ProductListItem> getWomenProducts(){
		return womenProducts;
	}

	public List<ProductListItem> getCosmetics(){
		return cosmetics;
	}

	public List<ProductListItem> getSudaneseFragrances(){
		return sudaneseFragrances;
	}

	public List<ProductListItem> getWatchesAndGifts(){
		return watchesAndGifts;
	}

	public List<ProductListItem> getAccessories(){
		return accessories;
	}
}
