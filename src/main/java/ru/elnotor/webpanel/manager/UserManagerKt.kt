/*
 * Default password and the guest and administrator login names for accounts.
 */
package ru.elnotor.webpanel.manager

const val DEFAULT_PASSWORD = "owen"

val anonymousLogin get() = "Гость"
val defaultLogin get() = "Администратор"
