// Stand-in for a data store that keeps its value in memory, read first through a given read function.
package j2

import app.async.tasks.SwitchedSuspendLambda
import h8.asCollectable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A store state. */
abstract class x0_2

/** Not read yet. */
object y0_2 : x0_2()

/** Data [b], at [version]. */
class c_2(val b: Any?, val version: Int) : x0_2()

/** The read failed with [b]. */
class q0_2(val b: Throwable) : x0_2()

/** Final: the store's scope ended with [b]. */
class o0_2(val b: Throwable) : x0_2()

/** Holds the store's state: [a] notices each change, [b] gives the current one. */
class StateHolder {
    val state = MutableStateFlow<x0_2>(y0_2)
    val a: h8.g_2 = state.asCollectable()

    fun b(): x0_2 = state.value
}

/** An update: apply [transform] to the data, in [callerContext], and complete [ack] with the new data. */
class p0_2(val transform: Function2<Any?, Any?, Any?>?, val ack: e8.r_2, val lastState: x0_2, val callerContext: CoroutineContext)

/** A store whose [data] flow runs case 8 and whose [update] runs case 9, on its scope [c] and its actor [l]. */
class d0_2(val c: e8.z_2, private val read: suspend () -> Any?) {
    val h = StateHolder()
    val l = a1.j0_2(c, g8.j_2(Channel(Channel.UNLIMITED)), a0.z_2(AtomicInteger(), this))

    val data = h8.g_2 { collector, cont -> SwitchedSuspendLambda(this, null, 8).invoke(collector, cont) }

    init {
        c.coroutineContext[Job]?.invokeOnCompletion { h.state.value = o0_2(it ?: CancellationException("The store's scope ended")) }
    }

    suspend fun update(transform: suspend (Any?) -> Any?): Any? =
        e8.runBody(SwitchedSuspendLambda(this, transform, null, 9), CoroutineScope(currentCoroutineContext()))

    /** The current state, read first if it was not read yet or the read failed. */
    suspend fun readState(): x0_2 {
        val state = h.b()
        if (state is y0_2 || state is q0_2) {
            h.state.compareAndSet(state, try { c_2(read(), 0) } catch (e: Exception) { q0_2(e) })
        }
        return h.b()
    }

    /** Applies one update to the current data; a changed value becomes a newer state. */
    suspend fun handle(message: p0_2) {
        try {
            val current = readState()
            if (current is q0_2) throw current.b
            current as c_2
            @Suppress("UNCHECKED_CAST")
            val value = withContext(message.callerContext) { (message.transform as suspend (Any?) -> Any?)(current.b) }
            if (value != current.b) h.state.value = c_2(value, current.version + 1)
            message.ack.U(value)
        } catch (e: Throwable) {
            message.ack.h0(e)
        }
    }
}

/** Id 2 reads the current state, first reading it if needed; id 0 reads it again on a notice. */
class m_2(private val store: d0_2, completion: Continuation<Any?>?, private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? = if (id == 2) k7.runWith(cont as Continuation<Any?>) { store.readState() } else store.h.b()
}

/** The data flow's completion action: a flow ended by the store's final state throws its cause. */
class n_2(private val store: d0_2, completion: Continuation<Any?>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, cont: Any?): Any? {
        val state = store.h.b()
        if (cause == null && state is o0_2) throw state.b
        return Unit
    }
}
