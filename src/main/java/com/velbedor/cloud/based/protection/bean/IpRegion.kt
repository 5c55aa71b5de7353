/*
 * A region and a window flag; both have defaults, so a no-argument construction works.
 */
package com.velbedor.cloud.based.protection.bean

data class IpRegion(val region: String? = null, val windowEnable: Boolean = false)
