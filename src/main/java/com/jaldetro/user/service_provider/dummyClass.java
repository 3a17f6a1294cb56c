/*
 * Declares an empty public class with no fields or methods.
 */
package com.jaldetro.user.service_provider;

public class dummyClass {
}
