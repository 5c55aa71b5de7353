package com.velbedor.cloud.based.protection.bean.base

/**
 * Outcome of a backend call: Success carries the payload, Error the cause.
 */
sealed class BKResultData<out T> {
    data class Success<out T>(val data: T?) : BKResultData<T>()
    data class Error(val exception: Exception) : BKResultData<Nothing>()
}
