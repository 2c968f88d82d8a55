/*
 * Being a fun interface, any lambda over the continuation can serve, whether it answers at once or
 * suspends and resumes later.
 */
package app.async.tasks

import kotlin.coroutines.Continuation

/**
 * Supplies the value that caseId 0 loads. [get] returns it, or COROUTINE_SUSPENDED and later resumes
 * continuation with it.
 */
fun interface SuspendingSupplier {
    fun get(continuation: Continuation<Any?>): Any?
}
