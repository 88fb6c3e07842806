package org.mellero.mellero.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.Date

/**
 * Observe this LiveData with an [owner]. The [observer] will be executed only if
 * the value held by the LiveData is not null.
 */
inline fun <T: Any> LiveData<T>.observeNonNull(
        owner: LifecycleOwner,
        crossinline observer: (T) -> Unit) {

    // Each call registers a new Observer, which stays until owner is destroyed.
    observe(owner, Observer {
        it?.let(observer)
    })
}

/**
 * Treats this Long as epoch milliseconds, as Date expects.
 */
fun Long.toFormattedDate() =
    DateUtils.getFormattedDate(Date(this))
