// Stand-in for coroutine channels and the producer coroutine, thin shells over kotlinx-coroutines-core.
package g8

import k7.runWith
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A send that did not happen. */
open class p_2

/** A send refused because the channel is closed, with the close cause [a]. */
class o_2(val a: Throwable?) : p_2()

/** The outcome of a blocking send. */
data class q_2(val result: Any?)

open class z_2(val channel: Channel<Any?>) {
    fun b(element: Any?, cont: Continuation<Any?>): Any? = runWith(cont) { channel.send(element) }
}

class j_2(channel: Channel<Any?>) : z_2(channel) {
    /** Sends without suspending: Unit when sent, an [o_2] with the close cause (null when closed normally) when closed, else a [p_2]. */
    fun m(element: Any?): Any {
        val result = channel.trySend(element)
        if (result.isSuccess) return Unit
        return if (result.isClosed) o_2(result.exceptionOrNull().takeUnless { it is ClosedSendChannelException }) else p_2()
    }

    fun s() = channel.onReceive

    fun l(cause: Throwable?, cancel: Boolean) {
        if (cancel) channel.cancel(cause as? CancellationException ?: CancellationException(null, cause)) else channel.close(cause)
    }
}

/** A coroutine producing into [n]: the channel closes when it ends, with the cause when it fails or is cancelled. */
@OptIn(InternalCoroutinesApi::class)
class x_2(context: CoroutineContext, val n: j_2) : AbstractCoroutine<Unit>(context, true, true), e8.z_2 {
    @Suppress("UNCHECKED_CAST")
    fun j0(start: CoroutineStart, receiver: x_2, block: Any) = start(start, receiver, block as suspend x_2.() -> Unit)

    override fun onCompleted(value: Unit) {
        n.channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // This stub only closes the channel. The producer in kotlinx-coroutines also hands the
        // cause to the context's exception handler when the close did not take it and it was not
        // handled.
        n.channel.close(cause)
    }
}
