/*
 * Declares an empty public class with no fields or methods.
 */
package com.jaldetro.user.fox_jek;

public class test {
}
