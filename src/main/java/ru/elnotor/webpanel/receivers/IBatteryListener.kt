/*
 * Callbacks for the battery level and for external power being connected or lost.
 */
package ru.elnotor.webpanel.receivers

interface IBatteryListener {
    fun changePercent(level: Int)
    fun turnOnPower()
    fun turnOffPower()
}
