// Stand-in for channel flows, thin shells over kotlinx-coroutines-core.
package i8

import app.async.tasks.SwitchedSuspendLambda
import h8.asCollectable
import h8.asCollector
import h8.asFlow
import k7.callWith
import k7.runWith
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A flow whose values come from a producer coroutine; collecting it runs case 7 in a new scope. */
abstract class e_2(val k: CoroutineContext, val l: Int, val m: BufferOverflow) : h8.g_2 {
    /** What runs in the producer. */
    abstract fun produce(producer: g8.x_2, cont: Continuation<Any?>): Any?

    override fun c(collector: h8.h_2, cont: Continuation<Any?>): Any? =
        runWith(cont) { coroutineScope { e8.runBody(SwitchedSuspendLambda(collector, this@e_2, null, 7), this) } }
}

/** Runs [transform] (collector, value) for each value of [upstream], cancelling the one still running. */
class j_2(private val transform: Any, private val upstream: h8.g_2, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    e_2(context, capacity, overflow) {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun produce(producer: g8.x_2, cont: Continuation<Any?>): Any? = runWith(cont) {
        upstream.asFlow().transformLatest { value ->
            val collector = asCollector()
            callWith { (transform as Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, it) }
        }.collect { producer.n.channel.send(it) }
    }
}

object s_2 {
    /** A collector that ignores values. */
    val k = h8.h_2 { _, _ -> Unit }
}

/** A subscription-count flow. */
class y_2(count: StateFlow<Int>) : h8.g_2 by count.asCollectable()
