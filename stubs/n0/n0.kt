// Stand-in for the serial task executor, over kotlinx-coroutines-core.
package n0

import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

/** Runs its tasks one at a time, in order, on [background]. */
class f_2(background: Executor) : Executor {
    private val serial = background.asCoroutineDispatcher().limitedParallelism(1)

    override fun execute(task: Runnable) = serial.dispatch(EmptyCoroutineContext, task)
}
