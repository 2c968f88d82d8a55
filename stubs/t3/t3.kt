// Stand-in for the window layout backend, over the Activity's decor view: the layout info is the window's bounds.
package t3

import android.app.Activity
import android.graphics.Rect
import android.view.View
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.function.Consumer

class a_2 {
    private val registrations = ConcurrentHashMap<Consumer<Any?>, Pair<View, View.OnLayoutChangeListener>>()

    /** Registers [consumer] for [activity]'s layout info, on [executor], and gives it the current one. */
    fun b(activity: Activity?, executor: Executor, consumer: Consumer<Any?>) {
        val view = activity!!.window.decorView
        val listener = View.OnLayoutChangeListener { changed, _, _, _, _, _, _, _, _ -> executor.execute { consumer.accept(info(changed)) } }
        registrations[consumer] = view to listener
        view.addOnLayoutChangeListener(listener)
        executor.execute { consumer.accept(info(view)) }
    }

    fun unregister(consumer: Consumer<Any?>) {
        registrations.remove(consumer)?.let { (view, listener) -> view.removeOnLayoutChangeListener(listener) }
    }

    private fun info(view: View) = Rect(view.left, view.top, view.right, view.bottom)
}
