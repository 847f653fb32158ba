/*
 * Wraps the outcome of a password reset as one ResetPasswordEvent, covering success, cancellation
 * and four kinds of error. Each companion factory returns a new holder for a single fixed
 * constant. As a result, error() and errorCode() yield different models that a receiver can branch
 * on.
 */
package ru.elnotor.webpanel.model

class ResetPasswordEventModel(val event: ResetPasswordEvent) {
    companion object {
        fun error(): ResetPasswordEventModel {
            return ResetPasswordEventModel(ResetPasswordEvent.ERROR)
        }

        fun errorEmptyPassword(): ResetPasswordEventModel {
            return ResetPasswordEventModel(ResetPasswordEvent.ERROR_EMPTY_PASSWORD)
        }

        fun errorCode(): ResetPasswordEventModel {
            return ResetPasswordEventModel(ResetPasswordEvent.ERROR_CODE)
        }

        fun errorSave(): ResetPasswordEventModel {
            return ResetPasswordEventModel(ResetPasswordEvent.ERROR_SAVE)
        }

        fun success(): ResetPasswordEventModel {
            return ResetPasswordEventModel(ResetPasswordEvent.SUCCESS)
        }

        fun cancel(): ResetPasswordEventModel {
            return ResetPasswordEventModel(ResetPasswordEvent.CANCEL)
        }
    }

    /**
     * There are six constants here, and each has exactly one factory above.
     */
    enum class ResetPasswordEvent {
        ERROR,
        ERROR_EMPTY_PASSWORD,
        ERROR_CODE,
        ERROR_SAVE,
        SUCCESS,
        CANCEL
    }
}
