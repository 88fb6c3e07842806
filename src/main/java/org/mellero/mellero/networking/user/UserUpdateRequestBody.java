/*
 * Gson request body for updating a user, where each field maps to the JSON key in its annotation.
 * All but one field are reference types, so under Gson's default settings any left null are
 * dropped from the JSON and a caller sends only the fields it sets.
 */
package org.mellero.mellero.networking.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserUpdateRequestBody {

    @SerializedName("name")
    public String name;

    @SerializedName("username")
    public String username;

    @SerializedName("gender")
    public String gender;

    @SerializedName("relationship_status")
    public Integer relationship;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("avatar_id")
    public Long avatarId;

    @SerializedName("tags")
    public List<String> tagList;

    @SerializedName("birth_date")
    public Long birtday;

    @SerializedName("location")
    public String location;

    @SerializedName("longitude")
    public Float longitude;

    @SerializedName("latitude")
    public Float latitude;

    @SerializedName("sexual_orientation")
    public String sexualOrientation;

    @SerializedName("initial_sobriety_date")
    public Long initialSobrietyDate;

    @SerializedName("intercom_settings")
    public Integer intercomSettings;

    /**
     * Being a primitive, campaign_user is written in every request built from this class, as false
     * unless the caller sets it, even when only other fields change.
     */
    @SerializedName("campaign_user")
    public boolean isCampaignUser;

    @SerializedName("opted_in_for_search")
    public Boolean optedInForSearch;

    @SerializedName("time_in_recovery_id")
    public Long timeInRecoveryId;

    @SerializedName("religion_id")
    public Long religionId;

    /**
     * An empty list serializes as [], unlike null, which is dropped under default Gson settings.
     */
    @SerializedName("affiliate_ids")
    public List<Long> affiliateIds;

    @SerializedName("struggle_ids")
    public List<Long> struggleIds;

    @SerializedName("primary_struggle_id")
    public Long primaryStruggleId;

    @SerializedName("old_password")
    public String oldPassword;

    @SerializedName("new_password")
    public String newPassword;

    @SerializedName("reaction_push_state")
    public Boolean reactionPushState;

    @SerializedName("language")
    public String language;

    @SerializedName("age")
    public Integer age;

    @SerializedName("last_act_out_at")
    public Long lastActOutAt;

    @SerializedName("matching_strategy")
    public String matchingStrategy;

    @SerializedName("avatar_color")
    public Integer avatarColor;
}
