/*
 * Gson model for one support page entry; @SerializedName maps the snake_case JSON keys page_title,
 * page_name, description and id onto private fields, which plain getters and setters expose.
 */
package com.jaldetro.user.fox_jek.pojo.support;

import com.google.gson.annotations.SerializedName;

public class PagesItem{

	@SerializedName("page_title")
	private String pageTitle;

	@SerializedName("page_name")
	private String pageName;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	public void setPageTitle(String pageTitle){
		this.pageTitle = pageTitle;
	}

	public String getPageTitle(){
		return pageTitle;
	}

	public void setPageName(String pageName){
		this.pageName = pageName;
	}

	public String getPageName(){
		return pageName;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"PagesItem{" + 
			"page_title = '" + pageTitle + '\'' + 
			",page_name = '" + pageName + '\'' + 
			",description = '" + description + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
