/*
 * Gives caseIds 2 and 14 one shared suspend-lambda shape. invoke has d build a fresh copy holding
 * secondArg, the call's first argument and the caller's continuation, then runs that copy once
 * through g(Unit). Neither body suspends, so g's value goes straight back to invoke's caller. The
 * constructed instance is only a template whose fields no run changes.
 */
package app.async.tasks

import kotlin.coroutines.Continuation

/**
 * Two suspend lambdas merged into one class, in the form of [SwitchedSuspendLambda]: caseId 2 is true
 * while a store state is data not newer than the captured state, and caseId 14 appends a received item
 * to the captured queue's pending items.
 */
class IndexedSuspendLambda : m7.h_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. Neither body suspends, so it stays 0.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction: 2 or 14.
     */
    @JvmField
    val caseId: Int

    /**
     * The value this run was invoked with.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Set once per instance: the state to compare with (2) or the queue (14).
     */
    @JvmField
    val secondArg: Any?

    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
    }

    /**
     * Makes a fresh instance for one run, carrying over secondArg and putting value in firstArg.
     */
    override fun d(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val newLambda = IndexedSuspendLambda(secondArg, completion, caseId)
        newLambda.firstArg = value
        return newLambda
    }

    override fun g(result: Any?): Any? {
        if (label != 0) {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        // M throws when handed a g7.f_2, so a failed result stops g before either body runs;
        // invoke always passes Unit.
        android.support.v4.media.session.a_2.M(result)
        return when (caseId) {
            2 -> {
                val state = firstArg
                // Example: a state of version 3 against a captured version 5 gives true, and
                // version 6 gives false. A first argument that is not a j2.c_2 gives false without
                // secondArg ever being read.
                state is j2.c_2 && state.version <= (secondArg as j2.c_2).version
            }
            else -> {
                (secondArg as i.c_2).f.addLast(firstArg)
                Unit
            }
        }
    }

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        return (d(firstArg, secondArg as Continuation<Any?>?) as IndexedSuspendLambda).g(Unit)
    }
}
