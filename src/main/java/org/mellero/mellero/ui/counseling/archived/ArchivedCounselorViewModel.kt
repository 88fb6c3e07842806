/*
 * Asks the conversation repository for archived counselor conversations as soon as it is created.
 */
package org.mellero.mellero.ui.counseling.archived

import org.mellero.mellero.data.repositiories.ConversationRepository

class ArchivedCounselorViewModel(val conversationRepository: ConversationRepository) {

    init {
        this.conversationRepository.getArchivedCounselorConversations()
    }
}
