// Stand-in for the Kotlin runtime's failed result, over kotlin-stdlib.
package g7

/** A failed result. */
class f_2(val exception: Throwable)

object g_2 {
    fun a(result: Any?): Throwable? = (result as? f_2)?.exception
}
