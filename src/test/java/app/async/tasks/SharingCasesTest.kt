/*
 * Tests case 5, which applies SharingCommand values between an upstream and a shared buffer h8.k0.
 * Also tests case 6, which connects the upstream below to a buffer under three start policies. The
 * upstream counts its live collections in active, and the tests watch that together with the
 * buffer's u.
 */
package app.async.tasks

import h8.asCollectable
import h8.asFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharingCasesTest {
    /** An upstream that emits 1 and 2 and then waits; [active] counts its running collections. */
    private var active = 0
    /**
     * awaitCancellation keeps each collection open after two values, so active drops only when a
     * collector is cancelled and finally runs.
     */
    private val upstream = flow {
        active++
        try {
            emit(1)
            emit(2)
            awaitCancellation()
        } finally {
            active--
        }
    }.asCollectable()

    @Test
    fun case5HandlesSharingCommands() = test {
        val shared = h8.k0(2)
        val onCommand = SwitchedSuspendLambda(flowOf(1, 2).asCollectable(), shared, null, 5) as suspend (Any?) -> Any?
        onCommand(SharingCommand.START)
        assertEquals(listOf(1, 2), shared.asFlow().take(2).toList())
        // STOP must leave u at 2; only the reset command brings it to 0.
        onCommand(SharingCommand.STOP)
        assertEquals(2, shared.u)
        onCommand(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(0, shared.u)
    }

    private fun share(started: h8.s0_2, shared: h8.k0) = SwitchedSuspendLambda(started, upstream, shared, null, 6)

    @Test
    fun case6StartsAtOnce() = test {
        val shared = h8.k0(2)
        val sharing = e8.c0_2.w(e8.z_2.of(this), null, null, share(h8.o0_2.a, shared), 3)
        until { shared.u == 2 }
        assertEquals(1, active)
        sharing.cancel()
    }

    @Test
    fun case6StartsAtTheFirstSubscriber() = test {
        val shared = h8.k0(0)
        val sharing = e8.c0_2.w(e8.z_2.of(this), null, null, share(h8.o0_2.b, shared), 3)
        // Under h8.o0_2.b, 50 ms without a subscriber must not start the upstream.
        delay(50)
        assertEquals(0, active)
        assertEquals(listOf(1, 2), shared.asFlow().take(2).toList())
        sharing.cancel()
    }

    @Test
    fun case6FollowsTheSubscribers() = test {
        val shared = h8.k0(1)
        val sharing = e8.c0_2.w(e8.z_2.of(this), null, null, share(h8.s0_2(50, 100), shared), 3)
        delay(50)
        assertEquals(0, active)
        val subscriber = launch { shared.asFlow().collect {} }
        until { active == 1 && shared.u == 1 }
        subscriber.cancel()
        // Once the subscriber leaves, the upstream must stop while u still reads 1, and u must
        // reach 0 only later.
        until { active == 0 }
        assertEquals(1, shared.u)
        until { shared.u == 0 }
        sharing.cancel()
    }
}
