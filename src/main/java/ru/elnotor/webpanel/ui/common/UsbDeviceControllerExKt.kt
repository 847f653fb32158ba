/*
 * Converts a storage device to UsbData, taking the id from the USB device or, failing that, the
 * uuid's hash.
 */
package ru.elnotor.webpanel.ui.common

import ru.elnotor.webpanel.data.UsbData
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDeviceData

fun IUsbMassStorageDeviceData.data() = UsbData(device?.usbDevice?.deviceId ?: device?.uuid.hashCode(), device?.uuid ?: "",
    device?.manufactureName ?: "", device?.usbDevice?.productName ?: "")
