/*
 * Has no fields, so Gson maps any country object to an empty instance.
 */
package com.jaldetro.user.fox_jek.pojo.countryAndCurrencyList;

public class CountryListItem {
}
