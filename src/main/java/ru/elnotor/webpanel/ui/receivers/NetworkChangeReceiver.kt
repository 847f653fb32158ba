/*
 * On each broadcast, asks NetSettingsManager for the connectivity status and tells the listener
 * the network is off when it returns -1, and on otherwise.
 */
package ru.elnotor.webpanel.ui.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.elnotor.webpanel.manager.NetSettingsManager

class NetworkChangeReceiver(
    private val listener: INetworkListener,
) : BroadcastReceiver() {

    override fun onReceive(ctxt: Context, intent: Intent) {
        // A new manager is built for every broadcast from the receiving context.
        val netManager = NetSettingsManager(ctxt)
        if (netManager.getConnectivityStatus() == -1) {
            listener.networkOff()
        } else {
            listener.networkOn()
        }
    }
}
