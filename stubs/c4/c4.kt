// Stand-in for the work library's constraint controllers and tracker, over Android's ConnectivityManager.
package c4

import android.app.job.JobParameters
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.async.tasks.SwitchedSuspendLambda
import h8.asCollectable
import h8.asFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object p_2 {
    const val a = "NetworkConstraint"
}

/** Constraints met. */
object a_2 {
    val a = this
}

/** Constraints not met, for [reason] (7: connectivity). */
data class b_2(val reason: Int)

/** Network constraint controller: [track] gives the states of some constraints, running case 2. */
class h_2(val a: ConnectivityManager, val timeout: Long = 1000) {
    fun track(constraints: y3.e_2): h8.g_2 = h8.c_2(SwitchedSuspendLambda(constraints, this, null, 2))
}

/** State listener: cancels the timeout job and sends the state to the producer. */
class f_2(id: Int, private val timeoutJob: Job, private val producer: g8.x_2) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        timeoutJob.cancel(null)
        producer.n.m(state)
    }
}

/** From API 30, one default-network callback shared by every listener, each with its request. */
object k_2 {
    val b = Any()
    val c = LinkedHashMap<(Any?) -> Unit, NetworkRequest>()
    var d: NetworkCapabilities? = null
    var e = false
    var f: Network? = null

    val a: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val listeners = synchronized(b) {
                d = capabilities
                e = true
                f = network
                c.entries.toList()
            }
            for ((listener, request) in listeners) listener(if (a(request, capabilities)) a_2.a else b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY))
        }

        override fun onLost(network: Network) {
            val listeners = synchronized(b) {
                d = null
                e = false
                f = null
                c.keys.toList()
            }
            for (listener in listeners) listener(b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY))
        }
    }

    fun a(request: NetworkRequest, capabilities: NetworkCapabilities?): Boolean =
        capabilities != null && request.canBeSatisfiedBy(capabilities)
}

/** Below API 30, a callback for one request. */
class e_2(private val listener: (Any?) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = listener(a_2.a)

    override fun onLost(network: Network) = listener(b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY))
}

/** Unregisters [callback] if it was registered. */
class d_2(
    private val registered: u7.o_2,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    id: Int,
) : () -> Unit {
    override fun invoke() {
        if (registered.k) {
            y3.v_2.e().a(p_2.a, "NetworkRequestConstraintController unregister callback")
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}

/** The close block: runs [action]. */
class g_2(id: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/** Listener handed in by the caller, told each state of a work spec's constraints. */
fun interface j_2 {
    fun onConstraintState(workSpec: g4.r_2, state: Any?)
}

/** Collector: id 0 tells the listener [first] (work spec [second], state); id 4 tells the listener [second] (camera id [first], value). */
class o_2(private val id: Int, private val first: Any?, private val second: Any?) : h8.h_2 {
    override fun b(value: Any?, cont: Continuation<Any?>): Any? {
        if (id == 0) (first as j_2).onConstraintState(second as g4.r_2, value) else (second as x.j0_2).onValue(first as String?, value)
        return Unit
    }
}

/** Constraints tracker: [b] gives the states of a work spec's constraints, met only when every controller's are. */
class n_2(private val controllers: List<h_2>) {
    fun b(workSpec: g4.r_2): h8.g_2 =
        combine(controllers.map { it.track(workSpec.constraints).asFlow() }) { states -> states.firstOrNull { it != a_2.a } ?: a_2.a }
            .distinctUntilChanged().asCollectable()
}

/** Store states to values: data gives its value, a failed read throws its cause. */
class m_2(id: Int, upstream: h8.g_2) : h8.g_2 by upstream.asFlow().map({
    if (it is j2.q0_2) throw it.b
    (it as j2.c_2).b
}).asCollectable()
