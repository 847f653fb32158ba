/*
 * Callback contract for USB storage events. It covers the start of an attach, attach and detach
 * with an active flag and a safe-removal flag, device changes, the initialization result, and
 * init, attach and detach errors, each carrying an Error.
 */
package ru.elnotor.webpanel.usbflash

import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDeviceData

interface IUsbDevicesListener {
    fun onDeviceAttaching()
    fun onDeviceDetached(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        isActive: Boolean,
        safe: Boolean
    )
    fun onDeviceAttached(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        isActive: Boolean
    )
    fun onDeviceChanged(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        secondUsbMassStorageDevice: IUsbMassStorageDeviceData? = null
    )
    fun onInited(
        usbMassStorageDevice: IUsbMassStorageDeviceData?
    )
    fun onInitError(error: Error)
    fun onDeviceAttachError(error: Error)
    fun onDeviceDeattachError(error: Error)
}
