/*
 * A token and a user id, either of which may be null.
 */
package com.velbedor.cloud.based.protection.bean

data class BKDeviceIdBean(val token: String?, val userId: String?)
