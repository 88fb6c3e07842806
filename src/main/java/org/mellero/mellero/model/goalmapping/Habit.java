/*
 * Models a habit that Gson parses from JSON, with UI selection flags and an optional HabitConfig,
 * and that is parceled between Android components. The public constructor sets only id and name.
 * The private parcel constructor restores every field in the order writeToParcel writes them.
 * compareTo orders habits by ascending id, so lists of habits can be sorted.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Habit implements Parcelable, Comparable{

    @SerializedName("id")
    private long id;

    @SerializedName("key_focus_area_id")
    private long keyFocusAreaId;

    @SerializedName("name")
    private String name;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("notes_header")
    private String notesHeader;

    @SerializedName("notes")
    private List<String> notes;

    @SerializedName("short_title")
    private String shortTitle;

    /**
     * Set through setSelected and kept across parceling as a single byte.
     */
    private boolean isSelected;
    /**
     * Set through setLastSelectedItem; in the parcel it is the byte right after isSelected.
     */
    private boolean isLastSelectedItem;
    private HabitConfig habitConfig;


    public Habit(long id, String name){
        this.id = id;
        this.name = name;
    }

    private Habit(Parcel in) {
        id = in.readLong();
        keyFocusAreaId = in.readLong();
        name = in.readString();
        iconUrl = in.readString();
        notesHeader = in.readString();
        notes = in.createStringArrayList();
        isSelected = in.readByte() != 0;
        isLastSelectedItem = in.readByte() != 0;
        // shortTitle is read after the two flag bytes, matching its place in writeToParcel rather
        // than its place among the fields.
        shortTitle = in.readString();
        // habitConfig may be null; writeParcelable writes a null marker that readParcelable turns
        // back into null.
        habitConfig = in.readParcelable(HabitConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(keyFocusAreaId);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(notesHeader);
        dest.writeStringList(notes);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isLastSelectedItem ? 1 : 0));
        dest.writeString(shortTitle);
        dest.writeParcelable(habitConfig, flags);
    }

    public static Parcelable.Creator<Habit> getCREATOR(){
        return CREATOR;
    }

    public long getId() {
        return id;
    }

    public long getKeyFocusAreaId() {
        return keyFocusAreaId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNotesHeader() {
        return notesHeader;
    }

    public List<String> getNotes() {
        return notes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLastSelectedItem() {
        return isLastSelectedItem;
    }

    public void setLastSelectedItem(boolean lastSelectedItem) {
        isLastSelectedItem = lastSelectedItem;
    }

    public HabitConfig getHabitConfig() {
        return habitConfig;
    }

    public void setHabitConfig(HabitConfig habitConfig) {
        this.habitConfig = habitConfig;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    @Override
    public int compareTo(Object another) {
        Habit anotherObj = ((Habit) another);
        if (anotherObj.id == id){
            return 0;
        }
        // Example: id 4 against 9 gives -1, 9 against 4 gives 1, and 4 against 4 gives 0.
        // Comparing the ids instead of subtracting them keeps a long difference from overflowing
        // the int result.
        return id < anotherObj.id ? -1 : 1;
    }

    public static final Creator<Habit> CREATOR = new Creator<Habit>() {
        @Override
        public Habit createFromParcel(Parcel in) {
            return new Habit(in);
        }

        @Override
        public Habit[] newArray(int size) {
            return new Habit[size];
        }
    };
}
