package testutil

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds (network answers arrive on OkHttp's threads), at most [timeoutMs]. */
fun awaitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
