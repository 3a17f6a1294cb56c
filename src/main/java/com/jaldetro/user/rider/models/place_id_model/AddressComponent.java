/*
 * Declares no fields, so Gson reads nothing into it.
 */
package com.jaldetro.user.rider.models.place_id_model;

public class AddressComponent {
}
