// The bridge between suspend code and the members that take a continuation, over kotlin-stdlib.
package k7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs suspend code for a member called with [continuation]: gives its value, or COROUTINE_SUSPENDED and resumes [continuation] later. */
fun runWith(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(continuation)

/** Calls, from suspend code, a member that takes a continuation and may return COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
suspend fun callWith(member: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { member(it as Continuation<Any?>) }
