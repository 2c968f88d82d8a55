// Stand-in for camera request control and the capture processor.
package t

import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/** Kinds of parameter set. */
enum class a_2 { SESSION, REPEATING }

/** Request control: keeps the parameters applied for each kind of set. */
class v0_2 {
    val applied = ConcurrentHashMap<Any, Map<*, *>>()

    fun g(parameters: Map<Any?, Any?>?, type: j0.t0_2?): e8.f0_2 = apply(type!!, parameters!!)

    fun h(type: a_2?, parameters: Map<Any?, Any?>?): e8.f0_2 = apply(type!!, parameters!!)

    /** Applies [parameters]; the deferred completes with them once applied. */
    private fun apply(kind: Any, parameters: Map<*, *>): e8.f0_2 {
        val done = e8.r_2()
        applied[kind] = parameters
        done.U(parameters)
        return done
    }

    companion object {
        /** The request control of [owner]. */
        fun m(owner: v0_2?): v0_2 = owner!!
    }
}

/** A capture request, failed or completed through [d]. */
class u1_2 {
    val d = e8.r_2()
}

/** Capture processor: [c] its lock, [e] its queued requests. */
class y1_2 {
    val c = n8.c_2()
    val e: Queue<u1_2> = ConcurrentLinkedQueue()
}
