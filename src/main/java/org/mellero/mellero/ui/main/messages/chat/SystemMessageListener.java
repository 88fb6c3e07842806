/*
 * A callback pair: onJoin takes a message text and an int type, and update takes no data.
 */
package org.mellero.mellero.ui.main.messages.chat;

public interface SystemMessageListener {

  void onJoin(String message, int type);

  void update();

}
