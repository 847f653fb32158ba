/*
 * Callbacks through which NetworkChangeReceiver reports network connectivity turning on or off.
 */
package ru.elnotor.webpanel.ui.receivers

interface INetworkListener {
    fun networkOn()

    fun networkOff()
}
