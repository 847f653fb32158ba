/*
 * Read-only view of a storage device's identity, path and space figures, with reSpaceCalc to
 * refresh those figures.
 */
package ru.elnotor.webpanel.usbflash.data

import ru.elnotor.webpanel.data.ResultData

interface IUsbMassStorageDeviceData {
    val device: IUsbMassStorageDevice?
    val manufactureName: String
    val uuid: String
    val path: String
    val capacity: Long
    val freeSpace: Long
    val occupiedSpace: Long
    fun reSpaceCalc(): ResultData<Boolean>
}
