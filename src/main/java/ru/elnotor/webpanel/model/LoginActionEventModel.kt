/*
 * Wraps the outcome of a login attempt, or an exit, as one LoginActionEvent. Each companion
 * factory builds a holder for a single fixed constant.
 */
package ru.elnotor.webpanel.model

class LoginActionEventModel(val event: LoginActionEvent) {
    companion object {
        fun success(): LoginActionEventModel {
            return LoginActionEventModel(LoginActionEvent.SUCCESS)
        }

        fun error(): LoginActionEventModel {
            return LoginActionEventModel(LoginActionEvent.ERROR)
        }

        fun errorLogin(): LoginActionEventModel {
            return LoginActionEventModel(LoginActionEvent.ERROR_LOGIN)
        }

        fun errorPassword(): LoginActionEventModel {
            return LoginActionEventModel(LoginActionEvent.ERROR_PASSWORD)
        }

        fun exit(): LoginActionEventModel {
            return LoginActionEventModel(LoginActionEvent.EXIT)
        }
    }

    /**
     * ERROR_LOGIN and ERROR_PASSWORD are separate constants from the general ERROR, so a receiver
     * can tell the three apart.
     */
    enum class LoginActionEvent {
        SUCCESS,
        ERROR,
        ERROR_LOGIN,
        ERROR_PASSWORD,
        EXIT
    }
}
