/*
 * Finds attached USB devices exposing a bulk-only mass-storage interface and wraps them as
 * IUsbMassStorageDevice objects, and builds IUsbMassStorageDeviceData records either from such a
 * device or from a storage volume's mount path. A record built from a volume whose space query
 * fails carries -1 figures, and setUsbDevice later links a device and uses that -1 capacity as the
 * cue to recalculate.
 */
package ru.elnotor.webpanel.usbflash.manager

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.storage.StorageVolume
import android.util.Log

import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDevice
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDeviceData
import ru.elnotor.webpanel.usbflash.data.UsbMassStorageDevice
import ru.elnotor.webpanel.usbflash.data.UsbMassStorageDeviceData
import ru.elnotor.webpanel.usbflash.data.UsbMassStorageDeviceSpace

class UsbMassStorageDeviceManager(val usbManager: UsbManager)
{
    /**
     * Returns null unless the device class is per-interface or mass storage and an interface with
     * class mass storage, subclass 8 or 6, protocol 80 and exactly two endpoints yields one bulk
     * OUT and one bulk IN endpoint.
     */
    fun getUsbMassStorageDevice(usbDevice: UsbDevice): IUsbMassStorageDevice?
    {
        if ((usbDevice.deviceClass == UsbConstants.USB_CLASS_PER_INTERFACE) ||
            (usbDevice.deviceClass == UsbConstants.USB_CLASS_MASS_STORAGE))
        {
            var intf: UsbInterface? = null

            var inEndpoint : UsbEndpoint? = null
            var outEndpoint : UsbEndpoint? = null

            for (idx in 0..usbDevice.interfaceCount - 1)
            {
                val candidate = usbDevice.getInterface(idx)
                // Mass storage interface, subclass 8 or 6, bulk-only transport (protocol 0x50)
                if ((candidate.interfaceClass != UsbConstants.USB_CLASS_MASS_STORAGE) ||
                    ((candidate.interfaceSubclass != 8) && (candidate.interfaceSubclass != 6)) ||
                    (candidate.interfaceProtocol != 80))
                {
                    continue
                }
                if (candidate.endpointCount != 2)
                {
                    continue
                }

                intf = candidate
                // Non-bulk endpoints are skipped; if both bulk endpoints share a direction, the
                // later overwrites the earlier and the other stays null, so the check below
                // returns null.
                for (epidx in 0..candidate.endpointCount - 1)
                {
                    val ep = candidate.getEndpoint(epidx)
                    if(ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK)
                    {
                        if(ep.direction == UsbConstants.USB_DIR_OUT) outEndpoint = ep
                        else inEndpoint = ep
                    }
                }
                // Only the first interface passing the filters is examined; later interfaces are
                // not tried even if this one lacks a usable endpoint pair.
                break
            }

            if (intf == null || inEndpoint == null || outEndpoint == null)
            {
                return null
            }
            return UsbMassStorageDevice(usbManager, usbDevice, intf, outEndpoint, inEndpoint)
        }
        else
        {
            return null
        }
    }

    /**
     * Wraps each attached device that getUsbMassStorageDevice accepts and drops the rest, so an
     * empty list means none qualified.
     */
    fun getUsbMassStorageDevices(): List<IUsbMassStorageDevice>
    {
        var deviceList = mutableListOf<IUsbMassStorageDevice>()
        var usbDevices = usbManager.deviceList.values
        for (usbDev in usbDevices)
        {
            val device = getUsbMassStorageDevice(usbDev)
            if (device != null)
            {
                deviceList.add(device)
            }
        }

        return deviceList
    }

    /**
     * Stricter on device class than getUsbMassStorageDevice: a per-interface device returns false
     * here even with a matching interface.
     */
    fun isMassStorage(usbDevice: UsbDevice): Boolean
    {
        if (usbDevice.deviceClass != UsbConstants.USB_CLASS_MASS_STORAGE)
        {
            return false
        }

        return findInterface(usbDevice) != null
    }

    fun hasPermission(usbMassStorageDevice: IUsbMassStorageDevice): Boolean
    {
        return usbMassStorageDevice.hasPermission()
    }

    fun createUsbData(usbMassStorageDevice: IUsbMassStorageDevice): IUsbMassStorageDeviceData
    {
        return UsbMassStorageDeviceData(usbMassStorageDevice)
    }

    /**
     * The uuid is appended directly to /mnt/media_rw/ as the mount path; when the space query
     * fails, -1 in all three figures marks the record for recalculation in setUsbDevice.
     */
    fun createUsbData(volume: StorageVolume, manufactureName: String): IUsbMassStorageDeviceData
    {
        val spase = UsbMassStorageDeviceSpace.spaceCalc(
            "%s%s".format("/mnt/media_rw/", volume.uuid)
        )

        if (spase.isError)
        {
            Log.e(TAG, "CreateUsbData error = ${spase.message}")
            return UsbMassStorageDeviceData(volume.uuid ?: "", -1, -1, -1, manufactureName)
        }

        return UsbMassStorageDeviceData(
            volume.uuid ?: "",
            spase.data!!.capacity,
            spase.data!!.occupiedSpace,
            spase.data!!.freeSpace,
            manufactureName)
    }

    fun setUsbDevice(data: IUsbMassStorageDeviceData,
                     device: IUsbMassStorageDevice
                    ) : ResultData<Boolean>
    {
        // Only the UsbMassStorageDeviceData implementation can take a device; any other type
        // returns false unchanged.
        if (data is UsbMassStorageDeviceData)
        {
            var result = data
            result.device = device
            // Capacity -1 means createUsbData could not read the volume, so the figures are
            // recomputed through the newly linked device and that result, success or error, is
            // returned.
            if (result.capacity == -1L)
            {
                return data.reSpaceCalc()
            }

            return ResultData<Boolean>(true)
        }
        return ResultData<Boolean>(false)
    }

    /**
     * The first interface whose class, subclass and protocol match decides the outcome: it is
     * returned when it has two endpoints and at least one is bulk, otherwise null without looking
     * at later interfaces.
     */
    private fun findInterface(usbDevice: UsbDevice): UsbInterface?
    {
        for (idx in 0..usbDevice.interfaceCount - 1)
        {
            val intf = usbDevice.getInterface(idx)
            // Mass storage interface, subclass 8 or 6, bulk-only transport (protocol 0x50)
            if ((intf.interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE) &&
                ((intf.interfaceSubclass == 8) || (intf.interfaceSubclass == 6)) &&
                (intf.interfaceProtocol == 80))
            {
                if (intf.endpointCount == 2)
                {
                    for (epidx in 0..intf.endpointCount - 1)
                    {
                        val endPoint = intf.getEndpoint(epidx)
                        if ((endPoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK) &&
                            ((endPoint.direction == UsbConstants.USB_DIR_OUT) ||
                                    endPoint.direction == UsbConstants.USB_DIR_IN))
                        {
                            return intf
                        }
                    }
                }

                return null
            }
        }

        return null
    }

    companion object
    {
        private const val TAG = "UsbMassStorageDeviceManager"
    }
}
