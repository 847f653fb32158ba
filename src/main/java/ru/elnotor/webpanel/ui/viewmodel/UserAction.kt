/*
 * Enumerates three user actions, ADD, EDIT and REMOVE, with no data attached.
 */
package ru.elnotor.webpanel.ui.viewmodel

enum class UserAction {
    ADD,
    EDIT,
    REMOVE
}
