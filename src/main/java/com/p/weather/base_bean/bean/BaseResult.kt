/*
 * Wraps an operation's outcome as either a typed value or an exception, so callers can branch
 * exhaustively with when.
 */
package com.p.weather.base_bean.bean

sealed class BaseResult<out T> {

    data class Success<out T>(
        val data: T,
    ) : BaseResult<T>()

    data class Error(
        val exception: Exception,
    ) : BaseResult<Nothing>()

    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }

}
