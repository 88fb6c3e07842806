/*
 * Defines the one-shot outcomes the counselor chat view model posts to observers.
 */
package org.mellero.mellero.ui.main.messages.chat.provider

import org.mellero.mellero.networking.ServerErrorException

sealed class Events {
    data class LoadError(val exception: ServerErrorException) : Events()
    object HandleArchivedState : Events()
}
