package app.async.tasks.example

import app.async.tasks.SuspendingSupplier
import app.async.tasks.SwitchedSuspendLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/** Runs job 0 (load a value into a holder) and job 1 (complete a deferred with a block's outcome) and prints what they produced. */
fun main() = runBlocking {
    val holder = u7.r_2()
    val supplier = SuspendingSupplier { continuation ->
        k7.runWith(continuation) {
            delay(10)
            "a value loaded after a suspension"
        }
    }
    e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(holder, supplier, null, 0), 3).join()
    println("job 0: the holder has \"${holder.k}\"")

    val deferred = e8.r_2()
    val block: suspend (Any?) -> Any? = { 6 * 7 }
    e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(deferred, block as Function2<*, *, *>, null), 3).join()
    println("job 1: the deferred completed with ${deferred.job.let { it as kotlinx.coroutines.Deferred<*> }.await()}")

    val failing = e8.r_2()
    val thrower: suspend (Any?) -> Any? = { throw IllegalStateException("the block failed") }
    e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(failing, thrower as Function2<*, *, *>, null), 3).join()
    println("job 1: a throwing block failed the deferred with ${(failing.job as kotlinx.coroutines.CompletableDeferred<*>).getCompletionExceptionOrNull()}")
}
