// Stand-in for flows, their operators and the shared flow, thin shells over kotlinx-coroutines-core.
package h8

import k7.callWith
import k7.runWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/** A flow: [c] collects it into a collector. */
fun interface g_2 {
    fun c(collector: h_2, cont: Continuation<Any?>): Any?
}

/** A flow collector: [b] takes one value. */
fun interface h_2 {
    fun b(value: Any?, cont: Continuation<Any?>): Any?
}

suspend fun h_2.emit(value: Any?) {
    callWith { b(value, it) }
}

fun FlowCollector<Any?>.asCollector() = h_2 { value, cont -> runWith(cont) { emit(value) } }

fun g_2.asFlow(): Flow<Any?> = flow { val collector = asCollector(); callWith { c(collector, it) } }

fun Flow<*>.asCollectable() = g_2 { collector, cont -> runWith(cont) { collect { collector.emit(it) } } }

@Suppress("UNCHECKED_CAST")
private suspend fun Any?.test(value: Any?) = (this as suspend (Any?) -> Any?)(value) as Boolean

/** A sharing strategy that starts on subscribers, stops [stopDelay] ms after the last leaves and forgets the replay [replayExpiry] ms later. */
class s0_2(val stopDelay: Long, val replayExpiry: Long)

/**
 * Both values are the same here, and q0_2 turns this value into a stop as soon as the last
 * subscriber leaves. In kotlinx-coroutines, Eagerly starts without waiting for a subscriber, and
 * neither Eagerly nor Lazily ever stops.
 */
object o0_2 {
    /** Starts at once. */
    val a = s0_2(0, Long.MAX_VALUE)

    /** Starts at the first subscriber and never stops. */
    val b = s0_2(0, Long.MAX_VALUE)
}

/** Turns a subscription count into sharing commands for [started]. */
class q0_2(private val started: s0_2?, completion: Continuation<Any?>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, count: Any?, cont: Any?): Any? = runWith(cont as Continuation<Any?>) {
        val commands = collector as h_2
        if (count as Int > 0) {
            commands.emit(SharingCommand.START)
        } else {
            delay(started!!.stopDelay)
            if (started.replayExpiry > 0) {
                commands.emit(SharingCommand.STOP)
                delay(started.replayExpiry)
            }
            commands.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}

/** Predicates: id 0 is true for any command but START, id 1 for any store state but the final one. */
class r0_2(arity: Int, completion: Continuation<Any?>?, private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? = if (id == 0) value != SharingCommand.START else value !is j2.o0_2
}

/** Predicate: a subscription count above 0. */
class d0_2(arity: Int, completion: Continuation<Any?>?, id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? = value as Int > 0
}

/** Transform emitting what [action] gives for each value. */
class w_2(private val action: Any, completion: Continuation<Any?>?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, cont: Any?): Any? =
        runWith(cont as Continuation<Any?>) { (collector as h_2).emit((action as suspend (Any?) -> Any?)(value)) }
}

/** Drops values while [predicate] holds. */
class s_2(upstream: g_2, predicate: Any, id: Int) : g_2 by upstream.asFlow().dropWhile({ predicate.test(it) }).asCollectable()

/** Id 0 maps [first] (the transform) over [second]; id 3 takes values of [first] while [second] (the predicate) holds. */
@Suppress("UNCHECKED_CAST")
class n_2(id: Int, first: Any, second: Any) : g_2 by (
    if (id == 0) (second as g_2).asFlow().map { (first as suspend (Any?) -> Any?)(it) }
    else (first as g_2).asFlow().takeWhile { second.test(it) }
).asCollectable()

/** Runs [action] with the collector and the cause when [upstream] ends. */
@Suppress("UNCHECKED_CAST")
class l_2(upstream: g_2, action: Any) : g_2 by upstream.asFlow().onCompletion({
    (action as suspend (Any?, Any?) -> Any?)(asCollector(), it)
}).asCollectable()

/** A collector that only throws [k]. */
class x0_2(val k: Throwable) : h_2 {
    override fun b(value: Any?, cont: Continuation<Any?>): Any? = throw k
}

object l0_2 {
    fun h(flow: g_2): g_2 = flow.asFlow().distinctUntilChanged().asCollectable()

    fun e(flow: g_2, capacity: Int): g_2 = flow.asFlow().buffer(capacity).asCollectable()

    /** Emits every element of [producer]'s channel, cancelling the producer at the end when [consume]. */
    fun i(collector: h_2?, producer: g8.x_2, consume: Boolean, cont: Continuation<Any?>): Any? = runWith(cont) {
        try {
            for (element in producer.n.channel) collector!!.emit(element)
        } finally {
            // The emitAll of kotlinx-coroutines passes the consumer's failure on as the
            // cancellation cause. This stub cancels the producer without any cause.
            if (consume) producer.cancel()
        }
    }

    fun j(flow: g_2, predicate: Any, cont: Continuation<Any?>): Any? = runWith(cont) { flow.asFlow().first { predicate.test(it) } }
}

/** A channel flow whose producer runs [block] with the producer. */
class c_2(
    private val block: Any,
    context: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
) : i8.e_2(context, capacity, overflow) {
    @Suppress("UNCHECKED_CAST")
    override fun produce(producer: g8.x_2, cont: Continuation<Any?>): Any? = (block as Function2<Any?, Any?, Any?>).invoke(producer, cont)
}

/** A shared flow: values emitted into it go to its collectors, and the last [replay] are kept for new ones. */
class k0(replay: Int, extraBufferCapacity: Int = 0, overflow: BufferOverflow = BufferOverflow.SUSPEND) : h_2, g_2 {
    private val shared = MutableSharedFlow<Any?>(replay, extraBufferCapacity, overflow)
    private val emitted = AtomicLong()
    private val waiting = AtomicInteger()
    private val collectorIndices = ConcurrentHashMap.newKeySet<AtomicLong>()

    /** Index of the oldest kept value. */
    fun o(): Long = emitted.get() - u

    /** Number of values kept. */
    val u: Int get() = shared.replayCache.size

    /** Emitters waiting for room. */
    val v: Int get() = waiting.get()

    /** Index of the slowest collector's next value. */
    val t: Long get() = collectorIndices.minOfOrNull { it.get() } ?: emitted.get()

    /** Moves the indices; a replay index at the buffer's end empties the replay cache. */
    fun u(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long) {
        // Only the replay cache changes here. The collector and queue indices are ignored, while
        // the kotlinx-coroutines shared flow moves all four.
        if (newReplayIndex >= newBufferEndIndex) shared.resetReplayCache()
    }

    fun h() = i8.y_2(shared.subscriptionCount)

    override fun b(value: Any?, cont: Continuation<Any?>): Any? = runWith(cont) {
        if (!shared.tryEmit(value)) {
            waiting.incrementAndGet()
            try {
                shared.emit(value)
            } finally {
                waiting.decrementAndGet()
            }
        }
        emitted.incrementAndGet()
    }

    override fun c(collector: h_2, cont: Continuation<Any?>): Any? = runWith(cont) {
        val index = AtomicLong(o())
        collectorIndices += index
        try {
            shared.collect {
                index.incrementAndGet()
                collector.emit(it)
            }
        } finally {
            collectorIndices -= index
        }
    }
}
