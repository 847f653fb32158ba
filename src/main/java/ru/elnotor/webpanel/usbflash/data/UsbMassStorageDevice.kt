/*
 * Wraps a platform UsbDevice and its endpoints as a mass-storage device. init checks permission,
 * optionally waits, then calls setupDevice up to three times with growing delays. setupDevice
 * stores the uuid, which also defines path, waits, and calls reSpaceCalc. reSpaceCalc asks
 * UsbMassStorageDeviceSpace.spaceCalc about path and caches capacity, free and occupied space, and
 * isInited mirrors the final result's data.
 */
package ru.elnotor.webpanel.usbflash.data

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

import ru.elnotor.webpanel.data.ResultData

internal class UsbMassStorageDevice(
    private val usbManager: UsbManager,
    override val usbDevice: UsbDevice,
    override val usbInterface: UsbInterface?,
    private val outEndpoint: UsbEndpoint,
    private val inEndpoint: UsbEndpoint
) : IUsbMassStorageDevice {

    override val manufactureName: String
        get() = usbDevice.manufacturerName ?: ""
    override val productName: String
        get() = usbDevice.productName ?: ""
    override var uuid = ""
        private set
    /**
     * Built from uuid, so before init sets it the path ends in the bare prefix.
     */
    override val path: String
        get() = "/mnt/media_rw//" + uuid

    override var isInited = false
        private set

    private var _capacity : Long = 0
    override val capacity: Long
        get() {
            // Recalculates only when the cached value is negative. A failed lazy recalculation
            // stores -1, so each later read retries spaceCalc.
            if (_capacity < 0){
                UsbMassStorageDeviceSpace.spaceCalc(path).also{
                    if (it.isError){
                        return (-1L).also{ _capacity = it }
                    }
                    _capacity = it.data!!.capacity
                    _freeSpace = it.data!!.freeSpace
                    _occupiedSpace = it.data!!.occupiedSpace
                }
            }
            return _capacity
        }

    private var  _freeSpace: Long = 0
    override val freeSpace: Long
        get() = _freeSpace

    private var _occupiedSpace: Long = 0
    override val occupiedSpace: Long
        get() = _occupiedSpace


    override suspend fun init(
        uuid: String,
        startDelay: Int, delay: Int, isSystem: Boolean
    ): ResultData<Boolean> = coroutineScope {

            // Reset first so that every early return, including a missing permission, leaves the
            // device marked not initialized.
            isInited = false
            if (!hasPermission()) {
                return@coroutineScope ResultData(false)
            }

            // Waits startDelay milliseconds once before the first attempt. Zero or a negative
            // value skips the wait.
            if(startDelay > 0) {
                async {
                    delay(startDelay.toLong())
                }.await()
            }

            var result = setupDevice(uuid, delay, isSystem)
            //делаем еще две попытки подключить
            var attempt = 1
            // Retries while the result is an error, for three attempts in all. Attempt n waits
            // n*1000+delay ms, so with delay=500 the waits are 500, 2500 and 3500 ms.
            while (result.isError && attempt < 3) {
                attempt++
                result = setupDevice(uuid, attempt * 1000 + delay, isSystem)
            }
            // A result with null data, as an error produces, counts as not initialized.
            isInited = result.data ?: false
            return@coroutineScope result

        }

    override fun hasPermission(): Boolean {
       return usbManager.hasPermission(usbDevice)
    }

    private suspend fun setupDevice(uuid: String, delay: Int, isSystem: Boolean = true): ResultData<Boolean> = coroutineScope {

        // The uuid is stored before the isSystem check, so path reflects it even when no space is
        // calculated.
        this@UsbMassStorageDevice.uuid = uuid

        // For a non-system device it returns data false without waiting or touching the space
        // figures.
        if (!isSystem) return@coroutineScope ResultData(false)

        // ждём, пока usb-устройство будет готово
        async {
            delay(delay.toLong())
        }.await()

        return@coroutineScope reSpaceCalc()

    }

    /**
     * On a spaceCalc error it copies errorCode and message and leaves the cached figures
     * unchanged. On success all three figures come from the same spaceCalc result.
     */
    fun reSpaceCalc(): ResultData<Boolean>{

        UsbMassStorageDeviceSpace.spaceCalc(path).also{
            if (it.isError){

                return ResultData(errorCode = it.errorCode, message = it.message)
            }
            this._capacity = it.data!!.capacity
            this._freeSpace = it.data!!.freeSpace
            this._occupiedSpace = it.data!!.occupiedSpace

            return ResultData(true)
        }

    }

}
