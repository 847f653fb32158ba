/*
 * On each connectivity broadcast, it builds a NetSettingsManager from the receiving context and
 * asks it for the current network type. It then reports network off for NET_OFF, or network on
 * with that type otherwise.
 */
package ru.elnotor.webpanel.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ru.elnotor.webpanel.data.NetType
import ru.elnotor.webpanel.manager.NetSettingsManager

class NetworkChangeReceiver(private val listener: INetworkListener) : BroadcastReceiver() {

    override fun onReceive(ctxt: Context, intent: Intent) {
        val checker = NetSettingsManager(ctxt)
        val connectivityStatus = checker.getConnectivityStatus()
        if (connectivityStatus == NetType.NET_OFF) {
            listener.networkOff()
        } else {
            listener.networkOn(connectivityStatus)
        }
    }
}
