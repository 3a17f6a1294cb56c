/*
 * One stop in a receipt's address list: a text address and its coordinates, all kept as strings
 * exactly as Gson reads them from JSON.
 */
package com.jaldetro.user.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

public class AddressListItem{

	@SerializedName("address")
	private String address;

	/**
	 * Latitude and longitude stay strings, so callers must parse them, e.g.
	 * Double.parseDouble("12.5"), before using them as numbers.
	 */
	@SerializedName("address_lat")
	private String addressLat;

	@SerializedName("address_long")
	private String addressLong;

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setAddressLat(String addressLat){
		this.addressLat = addressLat;
	}

	public String getAddressLat(){
		return addressLat;
	}

	public void setAddressLong(String addressLong){
		this.addressLong = addressLong;
	}

	public String getAddressLong(){
		return addressLong;
	}

	/**
	 * Labels the coordinates with their JSON key names rather than field names, and prints absent
	 * fields as null.
	 */
	@Override
 	public String toString(){
		return 
			"AddressListItem{" + 
			"address = '" + address + '\'' + 
			",address_lat = '" + addressLat + '\'' + 
			",address_long = '" + addressLong + '\'' + 
			"}";
		}
}
