/*
 * Tests the j2.d0_2 store over a test scope and a read block. Case 8 is its data flow: the read
 * value first, then each updated value only when it differs, with a failed read rethrown to the
 * collector. Case 9 applies updates one at a time and returns each new value.
 */
package app.async.tasks

import h8.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreCasesTest {
    private fun CoroutineScope.store(read: suspend () -> Any?) = j2.d0_2(e8.z_2.of(this), read)

    @Test
    fun case8EmitsTheCurrentValueThenEachNewerOne() = test {
        val store = store { 1 }
        val values = Channel<Any?>(Channel.UNLIMITED)
        val collecting = launch { store.data.asFlow().collect { values.send(it) } }
        assertEquals(1, values.receive())
        store.update { 2 }
        // Repeating 2 must not emit it again, so only 2 and 3 follow.
        store.update { 2 }
        store.update { 3 }
        assertEquals(2, values.receive())
        assertEquals(3, values.receive())
        delay(20)
        // 20 ms with nothing more confirms that no duplicate arrives late.
        assertEquals(null, values.tryReceive().getOrNull())
        collecting.cancel()

        val failing = store { throw IllegalStateException("unreadable") }
        assertEquals("unreadable", runCatching { failing.data.asFlow().first() }.exceptionOrNull()?.message)
    }

    @Test
    fun case9UpdatesTheStoreOneMessageAtATime() = test {
        val store = store { 0 }
        assertEquals(1, store.update { it as Int + 1 })
        // Ten concurrent increments must each see the previous result, giving 2 to 11 in some
        // order; a lost update would repeat a number.
        val results = (1..10).map { async { store.update { delay(1); it as Int + 1 } } }.awaitAll()
        assertEquals((2..11).toList(), results.sortedBy { it as Int })
        assertEquals(11, store.data.asFlow().first())

        val failed = runCatching { store.update { throw IllegalArgumentException("bad transform") } }
        assertEquals("bad transform", failed.exceptionOrNull()?.message)
        // The failed transform leaves the value at 11, and later updates still run.
        assertEquals(12, store.update { it as Int + 1 })
    }
}
