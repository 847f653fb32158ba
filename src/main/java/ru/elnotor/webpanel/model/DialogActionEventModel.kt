/*
 * Wraps one of four dialog button outcomes in a holder whose event cannot be reassigned. Each
 * companion factory builds a holder for one fixed DialogActionEvent value, so callers can create
 * one without naming the enum.
 */
package ru.elnotor.webpanel.model

class DialogActionEventModel(val event: DialogActionEvent) {
    companion object {
        fun ok(): DialogActionEventModel {
            return DialogActionEventModel(DialogActionEvent.OK)
        }

        fun cancel(): DialogActionEventModel {
            return DialogActionEventModel(DialogActionEvent.CANCEL)
        }

        fun yes(): DialogActionEventModel {
            return DialogActionEventModel(DialogActionEvent.YES)
        }

        fun no(): DialogActionEventModel {
            return DialogActionEventModel(DialogActionEvent.NO)
        }
    }

    enum class DialogActionEvent {
        OK,
        CANCEL,
        YES,
        NO
    }
}
