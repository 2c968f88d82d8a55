// Stand-in for the processing queue's handler of a finished item.
package j4

/** Clears the running job [activeJob] when it ends. */
class g_2(private val activeJob: u7.r_2, completion: k7.c_2?, id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? {
        activeJob.k = null
        return Unit
    }
}
