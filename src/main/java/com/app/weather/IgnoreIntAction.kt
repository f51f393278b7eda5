/*
 * A callback that takes an Int and does nothing.
 */
package com.app.weather

val IgnoreIntAction = { _: Int -> }
