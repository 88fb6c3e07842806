/*
 * Two-case outcome: a success carrying data, or an error carrying a Throwable.
 */
package org.mellero.mellero.ui.main.messages

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
