package org.mellero.mellero.model.goalmapping;

/**
 * Section title in the goal mapping progress list. The item type tells the sections apart:
 * 0 result, 2 obstacles, 4 habits, 6 discoveries.
 */
public class ProgressItemTitle implements ProgressItem {

    private String title;
    private int itemType;

    public ProgressItemTitle(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getItemType() {
        return itemType;
    }
}
