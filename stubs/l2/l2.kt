// Stand-in for the action that unregisters a window info consumer.
package l2

import java.util.function.Consumer

class b_2(id: Int, private val adapter: s3.b_2, private val consumer: Consumer<Any?>) : () -> Unit {
    override fun invoke() = adapter.l.unregister(consumer)
}
