/*
 * Broadcast receiver that turns system USB attach and detach intents into calls on the controller.
 * It passes along the UsbDevice taken from EXTRA_DEVICE, and any other action falls through the
 * when and is ignored.
 */
package ru.elnotor.webpanel.usbflash.communication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import ru.elnotor.webpanel.usbflash.UsbDeviceController

class UsbReceiver(private val controller: UsbDeviceController?) : BroadcastReceiver() {

    companion object {
        const val ACTION_USB_PERMISSION = "android.permission.USB_PERMISSION"
    }

    override fun onReceive(ctxt: Context, intent: Intent) {
        when (intent.action) {
            ACTION_USB_PERMISSION -> {
            }

            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                // If the intent has no device extra, or the controller is null, the event is
                // dropped and nothing is called.
                intent.getParcelableExtra<UsbDevice?>(UsbManager.EXTRA_DEVICE)?.also { device ->
                    controller?.onDeviceAttached(device)
                }

            }

            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                intent.getParcelableExtra<UsbDevice?>(UsbManager.EXTRA_DEVICE)?.also { device ->
                    controller?.onDeviceDetached(device)
                }

            }
        }

    }
}
