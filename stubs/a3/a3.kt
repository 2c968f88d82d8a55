// Stand-in for the suspend lambdas that stubs start: the network timeout, a channel flow's producer, the store's actor, a queue item, a worker's foreground step.
package a3

import android.app.job.JobParameters
import android.content.Context
import k7.runWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import java.util.concurrent.atomic.AtomicInteger

/**
 * Id 3: after the controller [first]'s timeout, sends not met to the producer [second].
 * Id 5: runs the producer part of the channel flow [first].
 * Id 11: takes the actor [first]'s messages one at a time until none is pending.
 * Id 28: processes the item [second] of the queue [first].
 */
class m0_2(private val first: Any?, private val second: Any?, completion: Continuation<Any?>?, private val id: Int) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, completion: Continuation<Any?>?, id: Int) : this(first, null, completion, id)

    override fun invoke(scope: Any?, cont: Any?): Any? {
        if (id == 5) return (first as i8.e_2).produce(scope as g8.x_2, cont as Continuation<Any?>)
        return runWith(cont as Continuation<Any?>) {
            when (id) {
                3 -> {
                    val controller = first as c4.h_2
                    delay(controller.timeout)
                    y3.v_2.e().a(c4.p_2.a, "No network state within ${controller.timeout} ms: constraints not met")
                    (second as g8.x_2).n.m(c4.b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY))
                }
                11 -> {
                    val actor = first as a1.j0_2
                    val pending = actor.o as a0.z_2
                    do {
                        (pending.owner as j2.d0_2).handle((actor.n as g8.j_2).channel.receive() as j2.p0_2)
                    } while ((pending.l as AtomicInteger).decrementAndGet() != 0)
                }
                else -> (first as i.c_2).process(second)
            }
        }
    }
}

/** Runs the worker's foreground step through the updater. */
class j0_2(
    private val worker: y3.u_2,
    private val workSpec: g4.r_2,
    private val updater: h4.p_2?,
    private val context: Context,
    completion: Continuation<Any?>?,
    id: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = runWith(cont as Continuation<Any?>) {
        val info = worker.foregroundInfo().await()
        updater?.update(context, workSpec, info)?.await()
    }
}
