/*
 * A single callback that takes whatever value a sender pushes, possibly null.
 */
package ru.elnotor.webpanel.receivers

interface IDataReceiver {
    fun listen(data: Any?)
}
