// Stand-in for the Kotlin coroutine runtime's types, over kotlin-stdlib, with the bridge between suspend code and continuation-passing members.
package k7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias c_2 = Continuation<Any?>
typealias g_2 = CoroutineContext

object h_2 {
    val k: CoroutineContext = EmptyCoroutineContext
}

/** Runs suspend code for a member called with [continuation]: gives its value, or COROUTINE_SUSPENDED and resumes [continuation] later. */
fun runWith(continuation: c_2, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(continuation)

/** Calls, from suspend code, a member that takes a continuation and may return COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
suspend fun callWith(member: (c_2) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { member(it as c_2) }
