/*
 * Wraps either a payload or an error code and message, and the secondary constructors set isError
 * to match.
 */
package ru.elnotor.webpanel.data

data class ResultData<T> (
    val isError: Boolean,
    val errorCode: Int,
    val message: String,
    val data: T?) {

    constructor(errorCode: Int, message: String = ""): this(true, errorCode, message, null )
    /**
     * A null payload still counts as success.
     */
    constructor(data: T?): this(false, 0, "", data)
    constructor(error: Error): this(true, error.errorCode, error.message, null)

}
