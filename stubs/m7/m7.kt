// Stand-in for the Kotlin runtime's base of suspend lambdas, over kotlin-stdlib.
package m7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A suspend lambda of [arity] parameters run as a state machine: [d] makes the instance for one run, [g] runs
 * or resumes it. When [g] returns a value (or throws) instead of suspending, that resumes [completion].
 */
abstract class h_2(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    val l: CoroutineContext = completion?.context ?: EmptyCoroutineContext

    override val context: CoroutineContext get() = l

    abstract fun d(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun g(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = g(result.getOrElse { g7.f_2(it) })
            if (value === l7.a_2.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The Kotlin runtime unrolls chained continuations in a loop. This stub resumes
        // [completion] directly, so the calls nest.
        completion!!.resumeWith(outcome)
    }
}
