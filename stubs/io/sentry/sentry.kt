// Stand-in for the runtime's failed-check helper.
package io.sentry

object f_2 {
    fun a(message: String) {
        throw IllegalStateException(message)
    }
}
