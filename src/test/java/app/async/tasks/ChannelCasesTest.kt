/*
 * Checks case 4, which sends one element through a g8.z_2 over a channel and returns the send's
 * outcome. Also checks the channel flow h8.c_2 collected as a Flow: values come in order, a
 * producer's failure is rethrown, and a block runs when collection stops early.
 */
package app.async.tasks

import com.google.crypto.tink.shaded.protobuf.h1_2
import e8.runBody
import h8.asFlow
import k7.callWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelCasesTest {
    @Test
    fun case4SendsIntoTheChannelAndReturnsTheSendsResult() = test {
        val channel = Channel<Any?>(1)
        val sendChannel = g8.z_2(channel)
        // Capacity 1 lets the send finish with no receiver; success comes back as g8.q_2 of Unit.
        assertEquals(g8.q_2(Unit), runBody(SwitchedSuspendLambda(sendChannel, "element", null, 4), this))
        assertEquals("element", channel.tryReceive().getOrNull())

        channel.close(IllegalStateException("closed for good"))
        val refused = runBody(SwitchedSuspendLambda(sendChannel, "late", null, 4), this) as g8.q_2
        // Sending after a close with a cause does not throw: the returned g8.q_2 must carry that
        // cause inside a g8.o_2.
        assertEquals("closed for good", (refused.result as g8.o_2).a?.message)
    }

    @Test
    fun case7CollectsAChannelFlow() = test {
        val sending = h8.c_2(block { producer ->
            for (value in 1..3) (producer as g8.x_2).n.channel.send(value)
        })
        assertEquals(listOf(1, 2, 3), sending.asFlow().toList())

        val failing = h8.c_2(block { throw IllegalStateException("producer failed") })
        assertEquals("producer failed", runCatching { failing.asFlow().toList() }.exceptionOrNull()?.message)

        var closed = false
        val endless = h8.c_2(block { producer ->
            (producer as g8.x_2).n.channel.send("first")
            // The producer stays suspended here after "first", and first() ending collection must
            // run the block.
            callWith { h1_2.d(producer, { closed = true }, it) }
        })
        assertEquals("first", endless.asFlow().first())
        assertTrue(closed)
    }
}
