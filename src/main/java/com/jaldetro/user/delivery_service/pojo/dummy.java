/*
 * Declares an empty class with no fields or methods.
 */
package com.jaldetro.user.delivery_service.pojo;

public class dummy {
}
