package com.velbedor.cloud.based.protection.bean

/**
 * protocolType 1 is the privacy policy, 2 the user agreement.
 */
data class BKAgreementConfig(val protocolType: Int, val protocolUrl: String)
