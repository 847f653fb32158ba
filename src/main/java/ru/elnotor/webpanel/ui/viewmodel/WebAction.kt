/*
 * Enumerates five actions: add, move up, move down, edit and remove.
 */
package ru.elnotor.webpanel.ui.viewmodel

enum class WebAction {
    ADD, MOVE_UP, MOVE_DOWN, EDIT, REMOVE
}
