/*
 * Adds four argument-free taps to the conversation and friend row callbacks.
 */
package org.mellero.mellero.ui.main.messages;

public interface CounselingConversationListener extends ConversationListener{

    void onLearnMoreClick();

    void onAnalystClick();

    void onCounselorClick();

    void onArchivedClick();

}
