/*
 * Reports taps on conversation or friend rows by list position.
 */
package org.mellero.mellero.ui.main.messages;

public interface ConversationListener {

    void onConversationClick(int position);

    void onFriendClick(int position);

}
