/*
 * Wraps an operation's outcome, either data or an error code with a message, told apart by
 * isError.
 */
package ru.elnotor.webpanel.updater.data

data class UpdateResultData<T, TError> (
        val isError: Boolean,
        val errorCode: TError?,
        val message: String,
        val data: T?
    ) {

    /**
     * Error form: sets isError to true and leaves data null.
     */
    constructor(
        errorCode: TError?,
        message: String
    ) : this(true, errorCode, message, null)

    /**
     * Success form: sets isError to false, with no error code and an empty message.
     */
    constructor(
        data: T?
    ) : this(false, null, "", data)
}
