/*
 * Callbacks through which BatteryBroadcastReceiver reports power source and charge level.
 */
package ru.elnotor.webpanel.ui.receivers

interface IBatteryListener {
    fun changePercent(level: Int)

    fun turnOnPower()

    fun turnOffPower()
}
