/*
 * Exercises the camera-related SwitchedSuspendLambda cases 10, 12 to 17 and 19 under Robolectric,
 * with a shadow CameraManager holding cameras "0" and "1". Each test builds a case over its
 * captured objects and runs it once through runBody or calls it as a suspend function. It then
 * asserts on the state the case left behind.
 */
package app.async.tasks

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import e8.runBody
import k7.callWith
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraCasesTest {
    /**
     * JUnit makes a new instance per test, so each test starts with exactly these two cameras.
     */
    private val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!.also {
        for (id in listOf("0", "1")) shadowOf(it).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    @Test
    fun case10ReactsToANewCameraSet() = test {
        val source = o.h0_2(manager)
        val firstUpdate = u7.o_2().apply { k = true }
        val onCameras = SwitchedSuspendLambda(source, firstUpdate, null, 10) as suspend (Any?) -> Any?
        onCameras(listOf("9"))
        // Before r is set, the call must leave cameras empty despite the ids it received.
        assertEquals(emptyList<Any?>(), source.cameras)
        source.r.set(true)
        // With r set and firstUpdate.k still true, the received ["9"] is not used: cameras becomes
        // the manager's own ids and k is cleared.
        onCameras(listOf("9"))
        assertEquals(listOf("0", "1"), source.cameras)
        assertFalse(firstUpdate.k)
        onCameras(listOf("1"))
        assertEquals(listOf("1"), source.cameras)
    }

    @Test
    fun case12And13ApplyCameraParametersAndAwaitThem() = test {
        val control = t.v0_2()
        val repeating = mapOf("exposure" to 2)
        // Case 12 returns the repeating parameters it applied; case 13 takes key and parameters in
        // the opposite order and returns its parameters the same way.
        assertEquals(repeating, runBody(SwitchedSuspendLambda(control, null, repeating, j0.t0_2.REQUIRED, 12), this))
        val session = mapOf("zoom" to 3)
        assertEquals(session, runBody(SwitchedSuspendLambda(control, null, t.a_2.SESSION, session, 13), this))
        // Both applications must sit in applied, one entry per key.
        assertEquals(mapOf(j0.t0_2.REQUIRED to repeating, t.a_2.SESSION to session), control.applied)
    }

    @Test
    fun case14FailsQueuedCaptureRequestsOnReset() = test {
        val processor = t.y1_2()
        val requests = List(2) { t.u1_2() }
        processor.e += requests
        runBody(SwitchedSuspendLambda(processor, null, 14), this)
        for (request in requests) {
            // The cast fails the test unless each d fails with a d0.d1_2, and its code must be 3.
            val failure = runCatching { callWith { request.d.t(it) } }.exceptionOrNull() as d0.d1_2
            assertEquals(3, failure.code)
        }
        assertTrue(processor.e.isEmpty())
        callWith { processor.c.d(it) }
    }

    /**
     * Either argument of b may be null and only non-null ones are kept, so one call can add a
     * device, an error, or both.
     */
    private class Listener : x.h_2 {
        val devices = mutableListOf<CameraDevice>()
        val errors = mutableListOf<x.g_2>()

        override fun b(device: CameraDevice?, error: x.g_2?) {
            device?.let { devices += it }
            error?.let { errors += it }
        }
    }

    @Test
    fun case15ShutsTheCameraBackendDown() = test {
        val opener = p0.i_2(manager, 100)
        val scope = CoroutineScope(Dispatchers.Default)
        val backend = x.g0_2(x.j3_2(x.b2_2(opener), e8.z_2.of(scope)))
        val listener = Listener()
        opener.z("0", listener)
        opener.z("1", listener)
        // While case 15 is running, the first opened device is closed 20 ms in.
        launch { delay(20); listener.devices[0].close() }
        runBody(SwitchedSuspendLambda(backend, null, 15), this)
        assertTrue(opener.open.isEmpty())
        assertTrue(opener.h.job.isCompleted)
        assertEquals(CameraAccessException::class.java, runCatching { opener.z("0", listener) }.exceptionOrNull()?.javaClass)
        // This scope lives outside runBlocking, so it has to be cancelled by hand.
        scope.cancel()
    }

    @Test
    fun case16ForwardsACameraFlowToTheListener() = test {
        val flow = h8.c_2(block { producer -> for (value in listOf("opened", "closed")) (producer as g8.x_2).n.channel.send(value) })
        val told = mutableListOf<Pair<String?, Any?>>()
        runBody(SwitchedSuspendLambda(a1.j0_2(null, null, flow), "0", x.j0_2 { id, value -> told += id to value }, null, 16), this)
        // Each value must arrive paired with the captured id "0", in send order.
        assertEquals(listOf("0" to "opened", "0" to "closed"), told)
    }

    @Test
    fun case17OpensACameraOrReportsTheFailure() = test {
        val opener = p0.i_2(manager)
        val listener = Listener()
        // Each open wraps the same opener in a fresh x.b2_2, so whatever the opener holds carries
        // across calls.
        suspend fun open(id: String?) = runBody(SwitchedSuspendLambda(x.b2_2(opener), id, listener, null, 17), this)
        open("0")
        assertNotNull(listener.devices.single())
        open("7")
        open(null)
        opener.h.U(Unit)
        open("1")
        // The later opens must report exactly two errors, with CAMERA_ERROR before
        // CAMERA_DISABLED.
        assertEquals(listOf(CameraAccessException.CAMERA_ERROR, CameraAccessException.CAMERA_DISABLED), listener.errors.map { it.error.value })
        assertEquals(setOf(x.n2_2.CAMERA2_EXCEPTION), listener.errors.map { it.type }.toSet())
    }

    @Test
    fun case19ProcessesQueuedItemsOneAtATime() = test {
        val processed = mutableListOf<String>()
        var running = 0
        // Each call builds a fresh queue whose handler fails the test if two items overlap, since
        // running must be 0 on entry.
        fun queue() = i.c_2 { item ->
            assertEquals(0, running++)
            delay(5)
            if (item == "bad") throw IllegalStateException("item failed")
            processed += item as String
            running--
        }
        val scope = CoroutineScope(Dispatchers.Default)
        val queue = queue()
        val processing = queue.start(e8.z_2.of(scope))
        for (item in listOf("a", "b", "c")) queue.e.m(item)
        until { processed.size == 3 }
        assertEquals(listOf("a", "b", "c"), processed)
        scope.cancel()
        processing.join()
        // After processing is cancelled and joined, e.m must answer a late item with a g8.o_2
        // whose a is null.
        assertEquals(null, (queue.e.m("late") as g8.o_2).a)

        var failure: Throwable? = null
        val failing = queue()
        failing.e.m("bad")
        // The handler receives the exception that ends this queue's processing, and join returns
        // after it.
        failing.start(e8.z_2.of(CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, e -> failure = e }))).join()
        assertEquals("item failed", failure?.message)
        assertTrue(failing.e.m("late") is g8.o_2)
    }
}
