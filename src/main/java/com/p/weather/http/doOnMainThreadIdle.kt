package com.p.weather.http

import android.os.Handler
import android.os.Looper

/** Runs [block] on the main thread once the messages already queued there have run. */
fun doOnMainThreadIdle(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
