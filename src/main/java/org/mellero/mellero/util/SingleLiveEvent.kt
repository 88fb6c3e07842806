package org.mellero.mellero.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, snackbars): each value set is delivered once, to
 * the observers active at that time, and not again after a configuration change.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val observerPending = mutableListOf<AtomicBoolean>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val flag = AtomicBoolean(pending.get())
        observerPending.add(flag)
        super.observe(owner) { t ->
            if (flag.compareAndSet(true, false)) {
                pending.set(false)
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        observerPending.forEach { it.set(true) }
        super.setValue(t)
    }
}
