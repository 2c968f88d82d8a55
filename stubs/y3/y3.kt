// Stand-in for the work library's constraints, worker and logger, over Android's NetworkRequest and Log.
package y3

import android.net.NetworkRequest
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture

enum class w_2 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

/** Constraints: the network type [a] and, from [a], a prepared request if there is one. */
class e_2(val a: w_2, private val request: NetworkRequest? = null) {
    fun a(): NetworkRequest? = request
}

/** A worker: [b] starts it; [foregroundInfo] gives what it shows while it runs in the foreground. */
abstract class u_2 {
    abstract fun b(): ListenableFuture<Any?>

    abstract fun foregroundInfo(): ListenableFuture<Any?>
}

object v_2 {
    fun e() = this

    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun b(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
