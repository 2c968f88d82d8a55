// Stand-in for the work library's work spec.
package g4

/** A work spec: [c] the worker class name, its [constraints], [q] whether it is expedited. */
class r_2(val c: String, val constraints: y3.e_2, val q: Boolean = false)

object o_2 {
    /** Thrown for an enum value that no branch expects. */
    fun e() {
        throw NoWhenBranchMatchedException()
    }
}
