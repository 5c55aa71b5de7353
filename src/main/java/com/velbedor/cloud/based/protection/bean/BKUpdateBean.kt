/*
 * Update info: version code and name, download url and force flag.
 */
package com.velbedor.cloud.based.protection.bean

data class BKUpdateBean(val versionCode: Int, val versionName: String?, val downloadUrl: String?, val forceUpdate: Boolean)
