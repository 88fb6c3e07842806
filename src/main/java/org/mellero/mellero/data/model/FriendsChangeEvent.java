/*
 * Wraps a single int event code, with EventType naming the values 1 to 3 for friends, requests and
 * full-update changes.
 */
package org.mellero.mellero.data.model;

public class FriendsChangeEvent {

    public int event;

    public FriendsChangeEvent(int event) {
        this.event = event;
    }

    public @interface EventType {

        int FRIENDS_CHANGE = 1;
        int REQUESTS_CHANGE = 2;
        int FULL_UPDATE = 3;
    }
}
