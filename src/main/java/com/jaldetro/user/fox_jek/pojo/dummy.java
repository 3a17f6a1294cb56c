/*
 * Declares an empty class with no fields or methods.
 */
package com.jaldetro.user.fox_jek.pojo;

public class dummy {
}
