/*
 * Turns each battery broadcast into listener calls: first power on or off, depending on whether
 * the device is plugged into USB or AC, then the charge level.
 */
package ru.elnotor.webpanel.ui.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

class BatteryBroadcastReceiver(
    private val listener: IBatteryListener,
) : BroadcastReceiver() {

    override fun onReceive(ctxt: Context, intent: Intent) {
        // Level falls back to 0 when the extra is absent and is passed on raw, without scaling by
        // EXTRA_SCALE.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        val isCharging = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING
        val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
        val acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC
        // Any plug type other than USB or AC, such as wireless, and a missing extra (-1) both
        // count as power off.
        if (!(usbCharge || acCharge)) {
            listener.turnOffPower()
            listener.changePercent(level)
        } else {
            listener.turnOnPower()
            listener.changePercent(level)
        }
    }
}
