// Stand-in for an executor that runs tasks in place.
package j

import java.util.concurrent.Executor

class a_2(id: Int) : Executor {
    override fun execute(task: Runnable) = task.run()
}
