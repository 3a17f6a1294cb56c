/*
 * Callback for a list item click that passes the item's position and a string value.
 */
package com.jaldetro.user.fox_jek.interfaces;

public interface RvClickListener {

    void onClickListener(int listPosition, String anyStrValue);
}
