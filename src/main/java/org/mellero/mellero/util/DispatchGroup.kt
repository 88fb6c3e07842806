/*
 * Counts pending tasks through enter and leave. The callback given to notify runs whenever a leave
 * or notify finds the count at zero or below.
 */
package org.mellero.mellero.util

class DispatchGroup {

    private var runnable: (() -> Unit)? = null
    private var count = 0

    @Synchronized
    fun enter() {
        count += 1
    }

    @Synchronized
    fun leave() {
        count -= 1
        notifyGroup()
    }

    @Synchronized
    fun notify(r: () -> Unit) {
        runnable = r
        notifyGroup()
    }

    private fun notifyGroup() {
        if (count <= 0) {
            runnable?.invoke()
        }
    }
}
