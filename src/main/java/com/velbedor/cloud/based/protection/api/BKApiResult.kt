package com.velbedor.cloud.based.protection.api

/**
 * The backend's envelope: code 200 means success, message explains any other code.
 */
data class BKApiResult<T>(val code: Int, val message: String?, val data: T?)
