/*
 * Holds one habit's id, title and selection flag, plus the discoveries gathered under it. The
 * constructor creates that list empty, and addDiscoveries appends to it one at a time. compareTo
 * returns 0 when both habit id and selection flag match, and 1 otherwise.
 */
package org.mellero.mellero.model.goalmapping;

import java.util.ArrayList;

public class DiscoveryItem implements Comparable{

    private long habitId;
    private String habitTitle;
    private ArrayList<UserFocusDiscovery> userFocusDiscoveries;
    private boolean isSelected;

    public DiscoveryItem(long habitId, boolean isSelected){
        this.habitId = habitId;
        this.isSelected = isSelected;
        userFocusDiscoveries = new ArrayList<UserFocusDiscovery>();
    }


    public long getHabitId() {
        return habitId;
    }

    public void setHabitId(long habitId) {
        this.habitId = habitId;
    }

    public String getHabitTitle() {
        return habitTitle;
    }

    public void setHabitTitle(String habitTitle) {
        this.habitTitle = habitTitle;
    }

    /**
     * Returns the list itself, so additions made through it show up in this item.
     */
    public ArrayList<UserFocusDiscovery> getUserFocusDiscoveries() {
        return userFocusDiscoveries;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void addDiscoveries(UserFocusDiscovery discovery){
        userFocusDiscoveries.add(discovery);
    }

    @Override
    public int compareTo(Object another) {
        DiscoveryItem anotherObj = ((DiscoveryItem) another);
        // Example: two unselected items with habit id 7 give 0; id 7 selected against id 7
        // unselected gives 1, and so does any pair with differing ids.
        if (anotherObj.getHabitId() == getHabitId() && anotherObj.isSelected == isSelected){
            return 0;
        }
        return 1;
    }
}
