/*
 * Tests case 2 (the network-constraint flow of c4.h_2), case 3 (a work spec's constraint states
 * reported to a listener) and case 20 (running a worker). All run under Robolectric's
 * ConnectivityManager shadow. Tests call the registered callbacks by hand with validated or
 * unvalidated capabilities and read states from channels in order. Two tests lower
 * Build.VERSION.SDK_INT to reach older-API paths; restoreSdk sets it back to VANILLA_ICE_CREAM
 * after each test.
 */
package app.async.tasks

import android.app.job.JobParameters
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Build
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import e8.runBody
import h8.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WorkCasesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!
    private val callbacks get() = shadowOf(manager).networkCallbacks
    private val network = ShadowNetwork.newInstance(1)
    /**
     * The two sets differ only in VALIDATED; the tests expect the CONNECTED constraint to be met
     * by the first and not by the second.
     */
    private val validated = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET)
        .addCapability(NET_CAPABILITY_VALIDATED).addCapability(NET_CAPABILITY_NOT_VCN_MANAGED).build()
    private val unvalidated = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET)
        .addCapability(NET_CAPABILITY_NOT_VCN_MANAGED).build()
    private val connected = y3.e_2(y3.w_2.CONNECTED)
    /**
     * What a lost network, a failed match or the timeout must produce.
     */
    private val notMet = c4.b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY)

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)

    /**
     * Forwards each emitted state into the channel in emission order.
     */
    private fun CoroutineScope.collect(flow: h8.g_2, into: Channel<Any?>) = launch { flow.asFlow().collect { into.send(it) } }

    @Test
    fun case2TracksTheNetworkThroughTheSharedCallback() = test {
        val controller = c4.h_2(manager, 10_000)
        val states = Channel<Any?>(Channel.UNLIMITED)
        val first = collect(controller.track(connected), states)
        // Waits for case 2 to register the shared callback before driving it.
        until { c4.k_2.a in callbacks }
        c4.k_2.a.onCapabilitiesChanged(network, validated)
        assertEquals(c4.a_2.a, states.receive())
        c4.k_2.a.onCapabilitiesChanged(network, unvalidated)
        assertEquals(notMet, states.receive())

        val second = collect(controller.track(connected), states)
        // A second collector must get notMet at once, with no new callback event.
        assertEquals(notMet, states.receive())
        first.cancelAndJoin()
        // The shared callback stays registered while any collector remains and goes only after the
        // last one leaves.
        assertTrue(c4.k_2.a in callbacks)
        second.cancel()
        until { c4.k_2.a !in callbacks }
    }

    @Test
    fun case2EndsWithoutANetworkOrGivesNotMetAfterTheTimeout() = test {
        assertEquals(emptyList<Any?>(), c4.h_2(manager).track(y3.e_2(y3.w_2.NOT_REQUIRED)).asFlow().toList())
        val states = Channel<Any?>(Channel.UNLIMITED)
        // With a 20 ms timeout and no callback event, notMet must still arrive from the timeout.
        val collecting = collect(c4.h_2(manager, 20).track(connected), states)
        assertEquals(notMet, states.receive())
        collecting.cancel()
    }

    @Test
    fun case2TracksTheNetworkThroughAPerRequestCallbackBelowApi30() = test {
        // Q is below API 30, so a per-request c4.e_2 is registered instead of the shared callback.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        val states = Channel<Any?>(Channel.UNLIMITED)
        val collecting = collect(c4.h_2(manager, 10_000).track(y3.e_2(y3.w_2.METERED)), states)
        until { callbacks.any { it is c4.e_2 } }
        val callback = callbacks.single { it is c4.e_2 }
        callback.onCapabilitiesChanged(network, validated)
        assertEquals(c4.a_2.a, states.receive())
        callback.onLost(network)
        assertEquals(notMet, states.receive())
        collecting.cancel()
        until { callback !in callbacks }
    }

    @Test
    fun case3ReportsAWorkSpecsConstraintStates() = test {
        val spec = g4.r_2("SyncWorker", connected)
        val reported = Channel<Pair<g4.r_2, Any?>>(Channel.UNLIMITED)
        val listener = c4.j_2 { workSpec, state -> reported.trySend(workSpec to state) }
        val tracker = c4.n_2(listOf(c4.h_2(manager, 10_000)))
        // Case 3 runs the tracker for spec and tells listener each state paired with the spec,
        // until cancelled.
        val tracking = e8.c0_2.w(e8.z_2.of(this), null, null, SwitchedSuspendLambda(tracker, spec, listener, null, 3), 3)
        until { c4.k_2.a in callbacks }
        c4.k_2.a.onCapabilitiesChanged(network, validated)
        assertEquals(spec to c4.a_2.a, reported.receive())
        c4.k_2.a.onLost(network)
        assertEquals(spec to notMet, reported.receive())
        tracking.cancel()
    }

    private val events = mutableListOf<String>()

    /**
     * b hands back the given future and records "started"; foregroundInfo always offers
     * "notification", which only the foreground step asks for.
     */
    private inner class Worker(private val result: ListenableFuture<Any?>) : y3.u_2() {
        override fun b(): ListenableFuture<Any?> = result.also { events += "started" }

        override fun foregroundInfo(): ListenableFuture<Any?> = Futures.immediateFuture<Any?>("notification")
    }

    /**
     * Records the foreground info with the running thread's name, showing which thread the
     * foreground step used.
     */
    private val updater = h4.p_2 { _, _, info -> Futures.immediateFuture<Any?>(null).also { events += "$info on ${Thread.currentThread().name}" } }

    private suspend fun CoroutineScope.runWorker(spec: g4.r_2, worker: y3.u_2): Any? {
        // A single thread named "task executor", so the updater's record shows whether it ran
        // there.
        val executor = n0.f_2(Executors.newSingleThreadExecutor { Thread(it, "task executor") })
        val runner = z3.d0_2(spec, context, a1.j0_2(null, null, executor))
        // Case 20 returns the value of the worker's future, or throws its failure.
        return runBody(SwitchedSuspendLambda(runner, worker, updater, null, 20), this)
    }

    @Test
    fun case20RunsAWorker() = test {
        assertEquals("done", runWorker(g4.r_2("SyncWorker", connected), Worker(Futures.immediateFuture<Any?>("done"))))
        // A spec that is not expedited never reaches the foreground step.
        assertEquals(listOf("started"), events)

        val failing = Worker(Futures.immediateFailedFuture<Any?>(IllegalStateException("work failed")))
        assertEquals("work failed", runCatching { runWorker(g4.r_2("SyncWorker", connected), failing) }.exceptionOrNull()?.message)
    }

    @Test
    fun case20RunsTheForegroundStepFirstForExpeditedWorkBelowApi31() = test {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        val expedited = g4.r_2("SyncWorker", connected, q = true)
        assertEquals("done", runWorker(expedited, Worker(Futures.immediateFuture<Any?>("done"))))
        // On API 30, below 31, an expedited spec (q = true) runs the foreground step first, on the
        // task executor thread, and only then b.
        assertEquals(listOf("notification on task executor", "started"), events)
    }
}
