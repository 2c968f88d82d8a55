// Stand-in for the work library's foreground updater.
package h4

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture

/** Moves a worker to the foreground with what it shows there; the future completes when that is done. */
fun interface p_2 {
    fun update(context: Context, workSpec: g4.r_2, foregroundInfo: Any?): ListenableFuture<Any?>
}
