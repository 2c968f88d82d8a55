// Stand-in for the channel factory, over kotlinx-coroutines-core.
package m0

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object p_2 {
    fun a(capacity: Int, overflow: BufferOverflow?, onUndelivered: ((Any?) -> Unit)?, mask: Int) =
        g8.j_2(Channel(capacity, overflow ?: BufferOverflow.SUSPEND, onUndelivered))
}
