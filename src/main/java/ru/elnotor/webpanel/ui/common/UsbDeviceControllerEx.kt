/*
 * Keeps the active USB mass-storage device in step with the record that UsbDataManager stores, by
 * overriding the controller's callbacks. Attaching or switching the active device writes its
 * UsbData, and detaching clears the store. After internal init, the saved record is reconciled
 * with the detected devices. A live active device takes priority; otherwise the saved uuid is
 * looked up in storageDevices, and if it is missing the active state is cleared and the listener
 * receives onInited(null).
 */
package ru.elnotor.webpanel.ui.common

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.UsbData
import ru.elnotor.webpanel.manager.UsbDataManager
import ru.elnotor.webpanel.usbflash.IUsbDevicesListener
import ru.elnotor.webpanel.usbflash.UsbDeviceController
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDeviceData

class UsbDeviceControllerEx constructor(usbDevicesListener : IUsbDevicesListener)
    : UsbDeviceController(usbDevicesListener), KoinComponent {

    var activeUsbData : UsbData? = null

    /**
     * Injected by Koin on first access.
     */
    private val usbDataManager : UsbDataManager by inject()

    override fun onAttachActiveDevice(device: IUsbMassStorageDeviceData) {
        activeUsbData = device.data()
        usbDataManager.write(activeUsbData!!)
    }

    override fun onDetachDevice(device: IUsbMassStorageDeviceData) {
        activeUsbData = null
        usbDataManager.remove()
    }

    override fun onChangeActiveUsbMassStorageDevice(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        secondUsbMassStorageDevice: IUsbMassStorageDeviceData?
    ) {

        // Re-selecting the device that is already active is ignored, so neither the store nor
        // super is called.
        if (activeUsbData != null && activeUsbData!!.uuid==usbMassStorageDevice.uuid)
            return


        // When nothing is active, the store is cleared before the new record is written.
        if (activeUsbData==null)
            usbDataManager.remove()
        activeUsbData = usbMassStorageDevice.data()
        usbDataManager.write(activeUsbData!!)
        super.onChangeActiveUsbMassStorageDevice(usbMassStorageDevice, secondUsbMassStorageDevice)
    }

    override fun onSuccessInternalInit() {

        if (storageDevices.isEmpty()){
            usbDataManager.remove()
            return
        }

        val saveData = usbDataManager.read()
        if (saveData==null){
            activeUsbMassStorageDeviceData?.let {
                activeUsbData = it.data()
                usbDataManager.write(activeUsbData!!)
            }
            return
        }
        if (activeUsbMassStorageDeviceData != null) {
            activeUsbData = activeUsbMassStorageDeviceData!!.data()
            // The record is rewritten only when the live device's uuid differs from the saved one.
            if (saveData.uuid != activeUsbData!!.uuid)
                usbDataManager.write(activeUsbData!!)
        } else{
            activeUsbData = saveData
            val device = storageDevices.firstOrNull { it.uuid== activeUsbData!!.uuid }
            if (device==null){
                activeUsbData = null
                activeUsbMassStorageDeviceData = null
                usbDevicesListener?.onInited(null)
            }
            else activeUsbMassStorageDeviceData = device
        }


    }

}
