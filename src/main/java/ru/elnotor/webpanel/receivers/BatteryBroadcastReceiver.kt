/*
 * Turns battery-change broadcasts into listener calls: power on when plugged into USB or AC, power
 * off otherwise, then the charge level each time.
 */
package ru.elnotor.webpanel.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

class BatteryBroadcastReceiver(private val listener: IBatteryListener) : BroadcastReceiver() {

    override fun onReceive(ctxt: Context, intent: Intent) {
        // The level defaults to 0 when the extra is missing and is passed on as given, not scaled.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        val isCharging = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING

        val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
        val acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC

        // Wireless charging, or a missing plug extra giving -1, takes the power-off branch.
        if (usbCharge || acCharge) {
            listener.turnOnPower()
            listener.changePercent(level)
        } else {
            listener.turnOffPower()
            listener.changePercent(level)
        }
    }
}
