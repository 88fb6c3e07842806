/*
 * Adds a counselor-fetched notification to the view model callbacks.
 */
package org.mellero.mellero.ui.main.messages.chat.provider

import org.mellero.mellero.ui.ViewModelCallbacks

interface CounselorChatCallback : ViewModelCallbacks{

    fun onFetchCounselor()

}
