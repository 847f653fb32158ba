/*
 * Contract for a connected USB mass-storage device. It exposes identity taken from the platform
 * UsbDevice, a mount path and space figures, a permission check, and a suspending init that waits
 * by the given delays and reports success as ResultData<Boolean>.
 */
package ru.elnotor.webpanel.usbflash.data

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface

import ru.elnotor.webpanel.data.ResultData

interface IUsbMassStorageDevice {
    val usbDevice: UsbDevice
    val usbInterface: UsbInterface?
    val manufactureName: String
    val productName: String
    val uuid: String
    val path: String
    val isInited: Boolean
    val capacity: Long
    val freeSpace: Long
    val occupiedSpace: Long
    fun hasPermission(): Boolean
    /**
     * startDelay - задержка запуска функции
     *
     * delay - задержка выполнения функции
     */
    suspend fun init(uuid: String, startDelay:Int, delay: Int, isSystem: Boolean = true): ResultData<Boolean>
}
