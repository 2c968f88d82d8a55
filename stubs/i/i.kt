// Stand-in for the camera's processing queue.
package i

import app.async.tasks.SwitchedSuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** Items sent to [e] are processed one at a time by [process]; [f] holds those received but not started. */
class c_2(val process: suspend (Any?) -> Unit) {
    val e = g8.j_2(Channel(Channel.UNLIMITED))
    val f = ArrayDeque<Any?>()

    /** Starts processing in [scope], running case 19. */
    fun start(scope: e8.z_2): Job = e8.c0_2.w(scope, null, null, SwitchedSuspendLambda(this, null, 19), 3)

    companion object {
        /** Run when processing ends: the queue takes no more items, and those not started are dropped. */
        fun a(queue: c_2, error: Throwable?) {
            queue.e.l(error, false)
            queue.f.clear()
        }
    }
}
