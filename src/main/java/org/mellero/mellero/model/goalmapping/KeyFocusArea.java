package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

/**
 * The key focus area a quiz question belongs to.
 */
public class KeyFocusArea {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
