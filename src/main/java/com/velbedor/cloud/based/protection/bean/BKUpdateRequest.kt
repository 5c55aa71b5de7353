/*
 * Pairs a package name with a version code; both are required.
 */
package com.velbedor.cloud.based.protection.bean

data class BKUpdateRequest(val packageName: String, val versionCode: Int)
