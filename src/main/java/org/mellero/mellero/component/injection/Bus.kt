/*
 * Event bus: objects passed to send go to the current subscribers of get. The processor is
 * serialized, so several threads can send, and a late subscriber misses earlier events.
 */
package org.mellero.mellero.component.injection

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

class Bus @Inject constructor() {

    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun get(): Flowable<Any> {
        return bus
    }

    fun send(anyObject: Any) {
        bus.onNext(anyObject)
    }

}
