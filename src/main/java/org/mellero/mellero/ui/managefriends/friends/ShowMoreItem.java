/*
 * Holds one of the two ItemType codes and a loading flag for a list row that offers to show more.
 */
package org.mellero.mellero.ui.managefriends.friends;

public class ShowMoreItem {
    @ItemType
    public int type;
    public boolean loading;

    ShowMoreItem(@ItemType int type) {
        this.type = type;
    }

    public @interface ItemType {
        int TYPE_SHOW_MORE_REQUESTS = 10;
        int TYPE_SHOW_MORE_PENDING = 11;
    }
}
