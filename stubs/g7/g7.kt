// Stand-in for the Kotlin runtime's Unit and failed result, over kotlin-stdlib.
package g7

object l_2 {
    val a = Unit
}

/** A failed result. */
class f_2(val exception: Throwable)

object g_2 {
    fun a(result: Any?): Throwable? = (result as? f_2)?.exception
}
