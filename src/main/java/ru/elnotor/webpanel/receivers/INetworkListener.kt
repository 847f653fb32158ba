/*
 * Callbacks for the network coming up with its type, or going away.
 */
package ru.elnotor.webpanel.receivers

import ru.elnotor.webpanel.data.NetType

interface INetworkListener {
    fun networkOn(type: NetType)
    fun networkOff()
}
