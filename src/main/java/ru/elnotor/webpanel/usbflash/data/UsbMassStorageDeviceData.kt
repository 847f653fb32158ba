/*
 * Holds a USB storage volume's identity and space figures and refreshes them, either through a
 * linked device object or, when none is linked, by querying the mounted filesystem under
 * /mnt/media_rw; the manager builds instances and may attach the device later.
 */
package ru.elnotor.webpanel.usbflash.data

import ru.elnotor.webpanel.data.ResultData

class UsbMassStorageDeviceData(
    override val uuid: String,
    override var capacity: Long,
    override var occupiedSpace: Long,
    override var freeSpace: Long,
    override val manufactureName: String
)
    : IUsbMassStorageDeviceData {

        /**
         * Secondary constructor bodies run after the property initializer sets device to null, so
         * this assignment sticks; this variant keeps the given uuid rather than the device's own.
         */
        constructor(uuid: String, device: IUsbMassStorageDevice):
            this(uuid,
                device.capacity,
                device.occupiedSpace,
                device.freeSpace,
                device.manufactureName) {
            this.device = device
        }

        constructor(device: IUsbMassStorageDevice):
            this(device.uuid,
                device.capacity,
                device.occupiedSpace,
                device.freeSpace,
                device.manufactureName) {
            this.device = device
        }

    /**
     * Example: uuid ABCD-1234 gives /mnt/media_rw/ABCD-1234.
     */
    override val path: String
        get() = "%s%s".format("/mnt/media_rw/", uuid)

    override var device: IUsbMassStorageDevice? = null

    override fun reSpaceCalc(): ResultData<Boolean>
    {
        // A linked device of any other IUsbMassStorageDevice type counts as no device and takes
        // the filesystem branch.
        var d = device as? UsbMassStorageDevice

        if (d == null)
        {
            var space = UsbMassStorageDeviceSpace.spaceCalc("/mnt/media_rw//$uuid")
            if (space.isError)
            {
                return ResultData<Boolean>(space.errorCode, space.message)
            }

            // With no device link the figures come from the filesystem query itself.
            capacity = space.data!!.capacity
            occupiedSpace = space.data!!.occupiedSpace
            freeSpace = space.data!!.freeSpace
            return ResultData(true)
        }

        var result = d!!.reSpaceCalc()

        if (result.isError)
        {
            return result
        }

        // Figures are copied only after a successful device recalculation; on error the old values
        // stay.
        capacity = d.capacity
        occupiedSpace = d.occupiedSpace
        freeSpace = d.freeSpace
        return result
    }
}
