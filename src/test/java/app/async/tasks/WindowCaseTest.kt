/*
 * Checks that s3.b_2's windowInfo flow emits the decor view's bounds at once and again after a
 * relayout. It must keep exactly one layout-change listener on the view, and only while the flow
 * is collected.
 */
package app.async.tasks

import android.app.Activity
import android.graphics.Rect
import h8.asFlow
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class WindowCaseTest {
    @Test
    fun case11FlowsTheWindowLayoutInfo() = test {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = activity.window.decorView
        // Counts listeners through the view's private fields; a view with no listener info yet
        // counts as 0.
        fun layoutListeners() = ReflectionHelpers.getField<Any?>(window, "mListenerInfo")
            ?.let { ReflectionHelpers.getField<List<*>?>(it, "mOnLayoutChangeListeners")?.size } ?: 0
        val unregistered = layoutListeners()
        val infos = Channel<Any?>(Channel.UNLIMITED)
        val collecting = launch { s3.b_2(t3.a_2()).windowInfo(activity).asFlow().collect { infos.send(it) } }
        assertEquals(Rect(window.left, window.top, window.right, window.bottom), infos.receive())
        // Laying the view out at 100 by 200 must emit a Rect with those bounds.
        window.layout(0, 0, 100, 200)
        assertEquals(Rect(0, 0, 100, 200), infos.receive())
        assertEquals(unregistered + 1, layoutListeners())
        collecting.cancelAndJoin()
        assertEquals(unregistered, layoutListeners())
    }
}
