package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a quiz question. The key is what the server gets back for the question;
 * selected is local UI state.
 */
public class Answer {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "title")
    private String title;

    private boolean selected;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
