// Stand-in for select, over kotlinx-coroutines-core.
package m8

import k7.runWith
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The state of a select whose clauses are still being added. */
class a_2

/** A select in [context]: [f] adds a clause and its handler; [c] and [d] wait for the first clause and give its handler's result. */
class c_2(val context: CoroutineContext) {
    @Volatile
    @JvmField
    var state: Any? = a_2()

    private val clauses = ArrayList<Pair<Any, Any>>()

    fun f(clause: Any, handler: Any) {
        clauses += clause to handler
    }

    @Suppress("UNCHECKED_CAST")
    fun c(cont: Continuation<Any?>): Any? = runWith(cont) {
        select<Any?> {
            for ((clause, handler) in clauses) {
                val handle = handler as suspend (Any?) -> Any?
                if (clause is SelectClause0) clause { handle(Unit) } else (clause as SelectClause1<Any?>) { handle(it) }
            }
        }.also { state = it }
    }

    fun d(cont: Continuation<Any?>): Any? = c(cont)

    companion object {
        val p: AtomicReferenceFieldUpdater<c_2, Any> = AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "state")
    }
}
