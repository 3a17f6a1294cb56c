/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.jaldetro.user.service_provider.pojo;

@SuppressWarnings("ALL")
public class dummy {
}
