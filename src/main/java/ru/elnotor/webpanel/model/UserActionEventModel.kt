/*
 * Wraps a user-management outcome as an event kind plus an optional User. The companion factories
 * build one event per kind. Only editing attaches a user, so a consumer must expect data to be
 * null for every other event, including the error kinds, which carry no details beyond their kind.
 */
package ru.elnotor.webpanel.model

class UserActionEventModel(
    val event: UserActionEvent,
    val data: User? = null
) {
    enum class UserActionEvent { ADDING, EDITING, ADDED, EDITED, REMOVED, LOGIN_ERROR, EXIST_ERROR, PASSWORD_ERROR, REPEAT_PASSWORD_ERROR, ERROR_SAVE }

    companion object {
        fun adding() = UserActionEventModel(UserActionEvent.ADDING)
        fun editing(data: User) = UserActionEventModel(UserActionEvent.EDITING, data)
        fun added() = UserActionEventModel(UserActionEvent.ADDED)
        fun edited() = UserActionEventModel(UserActionEvent.EDITED)
        fun removed() = UserActionEventModel(UserActionEvent.REMOVED)
        fun loginError() = UserActionEventModel(UserActionEvent.LOGIN_ERROR)
        fun existError() = UserActionEventModel(UserActionEvent.EXIST_ERROR)
        fun passwordError() = UserActionEventModel(UserActionEvent.PASSWORD_ERROR)
        fun repeatPasswordError() = UserActionEventModel(UserActionEvent.REPEAT_PASSWORD_ERROR)
        fun errorSave() = UserActionEventModel(UserActionEvent.ERROR_SAVE)
    }
}
