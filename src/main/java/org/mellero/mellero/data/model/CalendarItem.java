/*
 * Holds display data for one calendar cell. It stores the label text, flags for victory, struggle
 * and trigger markers, and whether the cell is shadowed or is the current day. The constructor
 * sets all six fields at once.
 */
package org.mellero.mellero.data.model;

public class CalendarItem {

    public String text;
    public boolean hasVictory;
    public boolean hasStruggle;
    public boolean hasTrigger;
    public boolean isShadowed;
    public boolean isCurrentDay;

    public CalendarItem(String text,
                        boolean hasVictory,
                        boolean hasStruggle,
                        boolean hasTrigger,
                        boolean isShadowed,
                        boolean isCurrentDay) {
        this.text = text;
        this.hasVictory = hasVictory;
        this.hasStruggle = hasStruggle;
        this.hasTrigger = hasTrigger;
        this.isShadowed = isShadowed;
        this.isCurrentDay = isCurrentDay;
    }
}
