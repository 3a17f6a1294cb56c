/*
 * Callback interface that hands its implementer an item's id and text string.
 */
package com.jaldetro.user.rider.interfaces;

public interface RecyclerPlaceItemClick {
    void onClick(String id, String text);
}
