/*
 * Covers cases 0, 1 and 18, which run a body and deliver its outcome to a holder, a deferred or a
 * future. Each case is tried with a plain or succeeding body and with a suspending or failing one.
 */
package app.async.tasks

import e8.runBody
import k7.callWith
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class RuntimeCasesTest {
    @Test
    fun case0LoadsTheSuppliersValueIntoTheHolder() = test {
        val holder = u7.r_2()
        // This supplier returns at once; the next one makes case 0 wait until runWith resumes it
        // with the value.
        runBody(SwitchedSuspendLambda(holder, SuspendingSupplier { "at once" }, null, 0), this)
        assertEquals("at once", holder.k)
        val suspending = SuspendingSupplier { k7.runWith(it) { delay(5); "after suspending" } }
        runBody(SwitchedSuspendLambda(holder, suspending, null, 0), this)
        assertEquals("after suspending", holder.k)
    }

    @Test
    fun case1CompletesTheDeferredWithTheBlocksOutcome() = test {
        val deferred = e8.r_2()
        // The job is not joined here: callWith on t is what waits for the deferred.
        e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(deferred, block { delay(5); 42 } as Function2<*, *, *>, null), 3)
        assertEquals(42, callWith { deferred.t(it) })

        val failed = e8.r_2()
        val failing = block { delay(5); throw IllegalStateException("block failed") }
        e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(failed, failing as Function2<*, *, *>, null), 3).join()
        assertEquals("block failed", runCatching { callWith { failed.t(it) } }.exceptionOrNull()?.message)
    }

    @Test
    fun case18CompletesTheFutureWithTheBlocksOutcome() = test {
        // Starts case 18 with the block first and a fresh s1.i_2 second, the reverse of case 1's
        // order, and returns that holder's future.
        fun run(body: suspend (Any?) -> Any?) = s1.i_2().also {
            e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(block(body) as Function2<*, *, *>, it, null), 3)
        }.future

        val done = run { delay(5); "value" }
        val failed = run { delay(5); throw IllegalStateException("block failed") }
        val cancelled = run { delay(5); throw CancellationException("block cancelled") }
        until { done.isDone && failed.isDone && cancelled.isDone }
        assertEquals("value", done.get())
        // A failed block must surface as an ExecutionException around its own exception, while a
        // CancellationException leaves the future cancelled instead.
        assertEquals("block failed", runCatching { failed.get() }.exceptionOrNull().let { (it as ExecutionException).cause?.message })
        assertTrue(cancelled.isCancelled)
    }
}
