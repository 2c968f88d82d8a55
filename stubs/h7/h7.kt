// Stand-in for the Kotlin collections used here, over kotlin-stdlib.
package h7

object k_2 {
    /** Joins [items] to text; a null argument takes the usual default. */
    fun g0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
