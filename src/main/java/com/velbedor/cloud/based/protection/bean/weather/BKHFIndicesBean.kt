/*
 * One index record: name, category, text and local date-time, all nullable.
 */
package com.velbedor.cloud.based.protection.bean.weather

data class BKHFIndicesBean(val name: String?, val category: String?, val text: String?, val localDateTime: String?)
