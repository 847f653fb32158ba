/*
 * Passes any value to the registered receivers in the order they were added, and skips a receiver
 * that is already registered (by equals).
 */
package ru.elnotor.webpanel.receivers

import org.koin.core.KoinComponent

class DataSender : KoinComponent {
    private val listeners: MutableList<IDataReceiver> = mutableListOf()

    fun add(listener: IDataReceiver) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun remove(listener: IDataReceiver) {
        listeners.remove(listener);
    }

    fun send(data: Any?) {
        listeners.forEach {
            it.listen(data)
        }
    }
}
