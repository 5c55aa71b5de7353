/*
 * A plain class, not a data class, carrying an optional token.
 */
package com.velbedor.cloud.based.protection.bean

class GetTokenEvent(val token: String? = null)
