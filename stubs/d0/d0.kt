// Stand-in for a capture failure.
package d0

class d1_2(val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)
