/*
 * Reads total and available bytes of a mounted path through Android's StatFs and packs them, with
 * the derived occupied figure, into a ResultData; every failure becomes error code 101 with one
 * shared message.
 */
package ru.elnotor.webpanel.usbflash.data

import android.os.StatFs

import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.services.AnalyticsService

class UsbMassStorageDeviceSpace private constructor
    (
        val capacity: Long,
        val freeSpace: Long,
        val occupiedSpace: Long
    )
{
    // Occupied space is capacity minus free, e.g. 16000 total and 4000 available gives 12000
    // occupied.
    private constructor(capacity: Long,
                        freeSpace: Long) : this(capacity, freeSpace, capacity - freeSpace) {}

    companion object
    {
        fun spaceCalc(path: String?): ResultData<UsbMassStorageDeviceSpace>
        {
            try {
                if (!path.isNullOrEmpty())
                {
                    val stat = StatFs(path)
                    val space = UsbMassStorageDeviceSpace(
                        stat.totalBytes,
                        stat.availableBytes,
                    )
                    return ResultData<UsbMassStorageDeviceSpace>(space)
                }
                else
                {
                    return ResultData<UsbMassStorageDeviceSpace>(
                            101,
                        "Ошибка подключения к usb-устройству: Не корректный путь"
                    )
                }
            }
            catch (e: Exception)
            {
                // StatFs throws for a path that is not a mounted filesystem; the exception is
                // logged and reported the same way as an empty path.
                AnalyticsService.logError(e.toString())
                return ResultData<UsbMassStorageDeviceSpace>(
                        101,
                    "Ошибка подключения к usb-устройству: Не корректный путь"
                )
            }
        }
    }
}
