// Stand-in for the camera presence source, over Android's CameraManager.
package o

import android.hardware.camera2.CameraManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.atomic.AtomicBoolean

/** Knows which cameras are present: [r] whether it is monitoring, [cameras] the last set it took. */
class h0_2(private val cameraManager: CameraManager) {
    val r = AtomicBoolean()

    @Volatile
    var cameras: List<*> = emptyList<Any?>()
        private set

    fun b(cameras: List<*>, origin: Any?) {
        this.cameras = cameras
    }

    /** Queries the camera ids afresh and takes them. */
    fun k(): ListenableFuture<Any?> {
        val query = SettableFuture.create<Any?>()
        try {
            val ids = cameraManager.cameraIdList.toList()
            b(ids, null)
            query.set(ids)
        } catch (e: Exception) {
            query.setException(e)
        }
        return query
    }
}
