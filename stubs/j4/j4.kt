// Stand-in for the processing queue's handler of a finished item.
package j4

import kotlin.coroutines.Continuation

/** Clears the running job [activeJob] when it ends. */
class g_2(private val activeJob: u7.r_2, completion: Continuation<Any?>?, id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? {
        activeJob.k = null
        return Unit
    }
}
