// Stand-in for the runtime helpers that rethrow a failed result and await a future, over kotlinx-coroutines-guava.
package android.support.v4.media.session

import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.guava.await

object a_2 {
    fun M(result: Any?) {
        if (result is g7.f_2) throw result.exception
    }

    fun d(future: ListenableFuture<Any?>, cont: Continuation<Any?>): Any? = k7.runWith(cont) { future.await() }
}
