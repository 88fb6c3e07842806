/*
 * Holds a public id plus the two state strings, accept and decline, as constants.
 */
package org.mellero.mellero.ui.main.messages.chat;

public class VideoServiceTracking {

	public static final String STATE_ACCEPT = "accept";
	public static final String STATE_DECLINE = "decline";

	public long id;

}
