/*
 * Helpers the tests share: a bounded blocking run, polling, and an untyped suspend lambda.
 */
package app.async.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** Runs a test body, failing it if it takes more than ten seconds. */
fun test(body: suspend CoroutineScope.() -> Unit) = runBlocking { withTimeout(10_000) { body() } }

/** Waits until [condition] holds. */
suspend fun until(condition: () -> Boolean) {
    // Polls every 5 ms; a condition that never holds ends only through the test's ten-second
    // timeout.
    while (!condition()) delay(5)
}

/** A suspend lambda as the bodies' callers hand them in. */
fun block(body: suspend (Any?) -> Any?): Any = body
