// Stand-in for the producer's await-close helper, over kotlinx-coroutines-core.
package com.google.crypto.tink.shaded.protobuf

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object h1_2 {
    /** Suspends until the producer's channel closes or the producer is cancelled, then runs [block]. */
    fun d(producer: g8.x_2, block: () -> Unit, cont: Continuation<Any?>): Any? = k7.runWith(cont) {
        try {
            suspendCancellableCoroutine<Unit> { waiter -> producer.n.channel.invokeOnClose { waiter.resume(Unit) } }
        } finally {
            block()
        }
    }
}
