// Stand-in for the camera backend, its controller, open cameras and camera events, over Android's CameraDevice.
package x

import android.hardware.camera2.CameraDevice
import k7.runWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/** An open camera; [c] awaits its closing, false when that does not come within [closeTimeout] ms. */
class o0_2(val device: CameraDevice, private val closeTimeout: Long) {
    val closed = CompletableDeferred<Unit>()

    fun c(cont: Continuation<Any?>): Any? = runWith(cont) { withTimeoutOrNull(closeTimeout) { closed.await() } != null }
}

/** Holds the opener [a]. */
class b2_2(val a: p0.i_2)

/** Controller: handles the requests of its queue [e] in [scope]; an [l3_2] closes every open camera, then completes. */
class j3_2(val a_3: b2_2, scope: e8.z_2) {
    val e = i.c_2 { request ->
        if (request is l3_2) {
            for (camera in a_3.a.open) camera.device.close()
            request.a.U(Unit)
        }
    }

    init {
        e.start(scope)
    }
}

/** Request to close every camera; [a] completes when done. */
class l3_2 {
    val a: e8.p1_2 = e8.r_2()
}

/** Camera backend: [g] its open cameras, guarded by [f]; [d] its controller. */
class g0_2(val d: j3_2) {
    val f = Any()
    val g: Set<o0_2> get() = d.a_3.a.open
}

enum class n2_2 { CAMERA2_ERROR, CAMERA2_EXCEPTION }

/** A camera error event. */
class g_2(val type: n2_2, val error: w.j_2, val throwable: Throwable?, mask: Int)

/** Told of an opened camera, or of an error. */
fun interface h_2 {
    fun b(device: CameraDevice?, error: g_2?)
}

/** Told each value of a camera flow, with the camera's id. */
fun interface j0_2 {
    fun onValue(cameraId: String?, value: Any?)
}
