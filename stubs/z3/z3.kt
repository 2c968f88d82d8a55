// Stand-in for the work library's worker runner.
package z3

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import k7.runWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.guava.await

/** Runs a worker: [a_3] its spec, [b] the context, [d] the task executor (its [a1.j0_2.o] is an [n0.f_2]). */
class d0_2(val a_3: g4.r_2, val b: Context, val d: a1.j0_2)

object e0_2 {
    const val a = "WorkerRunner"

    /** Awaits [future]; cancelling the wait cancels it. */
    fun a(future: ListenableFuture<Any?>, worker: y3.u_2, cont: Continuation<Any?>): Any? = runWith(cont) { future.await() }
}
