// Stand-in for the coroutine core: scopes, jobs, deferreds and builders, thin shells over kotlinx-coroutines-core.
package e8

import k7.runWith
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The scope a body is started with. */
interface z_2 : CoroutineScope {
    fun e(): CoroutineContext = coroutineContext

    companion object {
        fun of(scope: CoroutineScope): z_2 = scope as? z_2 ?: object : z_2 {
            override val coroutineContext = scope.coroutineContext
        }
    }
}

/** Starts [body], a suspend lambda taking a scope, with [scope]. */
@Suppress("UNCHECKED_CAST")
suspend fun runBody(body: Any, scope: CoroutineScope): Any? = (body as suspend (z_2) -> Any?)(z_2.of(scope))

open class f0_2(val job: Job) {
    fun r(): SelectClause0 = job.onJoin
}

open class p1_2(job: Job) : f0_2(job) {
    val isCancelled: Boolean get() = job.isCancelled

    @Suppress("UNCHECKED_CAST")
    fun U(value: Any?) = (job as CompletableDeferred<Any?>).complete(value)

    fun t(cont: Continuation<Any?>): Any? = runWith(cont) { (job as Deferred<*>).await() }
}

class r_2 : p1_2(CompletableDeferred<Any?>()) {
    @Suppress("UNCHECKED_CAST")
    fun h0(error: Throwable) = (job as CompletableDeferred<Any?>).completeExceptionally(error)
}

object c0_2 {
    /**
     * The mask argument is ignored here, and a null context or start falls back to
     * EmptyCoroutineContext or CoroutineStart.DEFAULT, which are kotlinx-coroutines' own defaults
     * for launch.
     */
    fun w(scope: z_2?, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { runBody(block, this) }

    fun f(scope: z_2?, context: CoroutineContext?, block: Any, mask: Int): p1_2 =
        p1_2(scope!!.async(context ?: EmptyCoroutineContext) { runBody(block, this) })

    @OptIn(ExperimentalCoroutinesApi::class)
    fun x(scope: z_2?, context: CoroutineContext): CoroutineContext = scope!!.newCoroutineContext(context)

    fun H(context: CoroutineContext, block: Any, cont: Continuation<Any?>): Any? = runWith(cont) { withContext(context) { runBody(block, this) } }

    fun n(executor: Executor) = executor.asCoroutineDispatcher()

    fun t(scope: z_2): Boolean = scope.isActive
}
