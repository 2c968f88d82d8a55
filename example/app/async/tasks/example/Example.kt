/*
 * Starts two SwitchedSuspendLambda bodies on the runBlocking scope. Case 0 fills a holder from a
 * supplier that resumes after 10 ms. Case 1 completes a fresh deferred, once with 42 and once with
 * a failure, and each outcome is read back through callWith.
 */
package app.async.tasks.example

import app.async.tasks.SuspendingSupplier
import app.async.tasks.SwitchedSuspendLambda
import k7.callWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/** Runs case 0 (load a value into a holder) and case 1 (complete a deferred with a block's outcome) and prints what they produced. */
fun main() = runBlocking {
    val scope = e8.z_2.of(this)
    val holder = u7.r_2()
    val supplier = SuspendingSupplier { continuation -> k7.runWith(continuation) { delay(10); "a value loaded after a suspension" } }
    // join holds main until the supplier has resumed, so holder.k is read only after it is set.
    e8.c0_2.w(scope, null, null, SwitchedSuspendLambda(holder, supplier, null, 0), 3).join()
    println("case 0: the holder has \"${holder.k}\"")

    for (block in listOf<suspend (Any?) -> Any?>({ 6 * 7 }, { throw IllegalStateException("the block failed") })) {
        val deferred = e8.r_2()
        e8.c0_2.w(scope, null, null, SwitchedSuspendLambda(deferred, block as Function2<*, *, *>, null), 3)
        println("case 1: the deferred completed with " + runCatching { callWith { deferred.t(it) } })
    }
}
