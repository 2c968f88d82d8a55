// Stand-in for the camera opener, over Android's CameraManager.
package p0

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import java.util.concurrent.ConcurrentHashMap

/** Opens cameras and keeps the [open] ones; once [h] is completed it refuses to open more. */
class i_2(private val cameraManager: CameraManager, private val closeTimeout: Long = 1000) {
    val h = e8.r_2()
    val open: MutableSet<x.o0_2> = ConcurrentHashMap.newKeySet()

    /** Opens [cameraId] and tells [listener] the device, or the error. */
    fun z(cameraId: String?, listener: x.h_2) {
        if (h.job.isCompleted) throw CameraAccessException(CameraAccessException.CAMERA_DISABLED, "The camera opener is shut down")
        cameraManager.openCamera(cameraId!!, j.a_2(1), object : CameraDevice.StateCallback() {
            private var camera: x.o0_2? = null

            override fun onOpened(device: CameraDevice) {
                camera = x.o0_2(device, closeTimeout).also { open += it }
                listener.b(device, null)
            }

            override fun onClosed(device: CameraDevice) {
                camera?.let {
                    open -= it
                    it.closed.complete(Unit)
                }
            }

            override fun onDisconnected(device: CameraDevice) = device.close()

            override fun onError(device: CameraDevice, error: Int) {
                device.close()
                listener.b(null, x.g_2(x.n2_2.CAMERA2_ERROR, w.j_2(error), null, 4))
            }
        })
    }
}
