/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the settings of a
 * group channel to create or update. A field left unset keeps the channel's value on update.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelParams {

    Boolean isPublic;
    boolean isDistinct;
    String name;
    String customType;
    List<String> operatorUserIds;
    final List<String> userIds = new ArrayList<>();

    public GroupChannelParams setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public boolean isDistinct() {
        return isDistinct;
    }

    public GroupChannelParams setDistinct(boolean isDistinct) {
        this.isDistinct = isDistinct;
        return this;
    }

    public String getName() {
        return name;
    }

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }

    public String getCustomType() {
        return customType;
    }

    public GroupChannelParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public List<String> getOperatorUserIds() {
        return operatorUserIds;
    }

    public GroupChannelParams setOperatorUserIds(List<String> operatorUserIds) {
        this.operatorUserIds = new ArrayList<>(operatorUserIds);
        return this;
    }

    public GroupChannelParams addUserIds(List<String> userIds) {
        this.userIds.addAll(userIds);
        return this;
    }
}
