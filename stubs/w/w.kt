// Stand-in for camera ids and error codes.
package w

/** A camera error code. */
data class j_2(val value: Int)

object q_2 {
    fun b(id: String?) = "Camera($id)"
}
