/*
 * One index record: numeric code, name, status and description text.
 */
package com.velbedor.cloud.based.protection.bean.weather

data class BKMojiLiveIndexBean(val code: Int, val name: String?, val status: String?, val desc: String?)
