// Stand-in for small holders and actions: a three-field holder, a consumer into a producer, and the shared callback's unregistering.
package a1

import android.net.ConnectivityManager
import java.util.function.Consumer

/** A holder; as an actor: [l] its scope, [n] its channel, [o] its pending count; as a task executor: [o] its executor. */
class j0_2(val l: Any?, val n: Any?, val o: Any?)

/** A consumer sending each value to [producer]. */
class e0_2(id: Int, private val producer: g8.x_2) : Consumer<Any?> {
    override fun accept(value: Any?) {
        producer.n.m(value)
    }
}

/** Removes [listener] from the shared callback, and unregisters the callback when none is left. */
class r_2(id: Int, private val listener: (Any?) -> Unit, private val connectivityManager: ConnectivityManager) : () -> Unit {
    override fun invoke() {
        synchronized(c4.k_2.b) {
            c4.k_2.c.remove(listener)
            if (c4.k_2.c.isEmpty()) {
                y3.v_2.e().a(c4.p_2.a, "NetworkRequestConstraintController unregister shared callback")
                connectivityManager.unregisterNetworkCallback(c4.k_2.a)
            }
        }
    }
}
