package com.velbedor.cloud.based.protection.util

import com.velbedor.cloud.based.protection.bean.base.BKResultData

/**
 * Runs a backend call; anything it throws becomes a BKResultData.Error.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> BKResultData<T>): BKResultData<T> {
    return try {
        call()
    } catch (e: Throwable) {
        BKResultData.Error(if (e is Exception) e else Exception(e))
    }
}
