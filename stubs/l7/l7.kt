// Stand-in for the Kotlin runtime's suspension marker, over kotlin-stdlib.
package l7

object a_2 {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
