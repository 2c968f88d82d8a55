// Stand-in for the mutex, over kotlinx-coroutines-core.
package n8

import k7.runWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

interface a_2 {
    /** Unlocks. */
    fun a(owner: Any?)
}

class c_2 : a_2 {
    private val mutex = Mutex()

    override fun a(owner: Any?) = mutex.unlock(owner)

    /** Locks, suspending until the lock is free. */
    fun d(cont: Continuation<Any?>): Any? = runWith(cont) { mutex.lock() }
}
