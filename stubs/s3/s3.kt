// Stand-in for the window info adapter.
package s3

import android.app.Activity
import app.async.tasks.SwitchedSuspendLambda

/** Gives the window layout info of an activity, from its backend [l]; the flow runs case 11. */
class b_2(val l: t3.a_2) {
    fun windowInfo(activity: Activity): h8.g_2 = h8.c_2(SwitchedSuspendLambda(this, activity, null, 11))
}
