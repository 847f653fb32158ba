/*
 * Pairs a numeric error code with a readable message.
 */
package ru.elnotor.webpanel.data

data class Error(val errorCode: Int, val message: String)
