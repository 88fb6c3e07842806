/*
 * Gson model of an avatar: a numeric id and an image URL read from the "image" key.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Avatar implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("image")
    public String url;

}
