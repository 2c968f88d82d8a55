// Stand-in for the mapping of camera exceptions to error codes, over Android's CameraAccessException.
package z

import android.hardware.camera2.CameraAccessException

object g_2 {
    /** The camera error code of [error]; 0 when there is none to report. */
    fun r(error: Throwable): Int = when (error) {
        is CameraAccessException -> error.reason
        is IllegalArgumentException -> CameraAccessException.CAMERA_ERROR
        is SecurityException -> CameraAccessException.CAMERA_DISABLED
        else -> 0
    }
}
