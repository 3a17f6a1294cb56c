/*
 * A reply whose fields are only the inherited status and message code.
 */
package com.jaldetro.user.fox_jek.pojo;

public class OrderRatingPojo extends BaseModel {
}
