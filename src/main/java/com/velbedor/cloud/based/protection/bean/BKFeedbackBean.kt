/*
 * Feedback content and a contact, both required non-null strings.
 */
package com.velbedor.cloud.based.protection.bean

data class BKFeedbackBean(val content: String, val contact: String)
