// Stand-in for the completer of a future, over Guava.
package s1

import com.google.common.util.concurrent.SettableFuture

/** Completes [future]: [b] with a value, [c] by cancelling it, [d] with a failure. */
class i_2(val future: SettableFuture<Any?> = SettableFuture.create()) {
    fun b(value: Any?) = future.set(value)

    fun c() = future.cancel(false)

    fun d(error: Throwable) = future.setException(error)
}
