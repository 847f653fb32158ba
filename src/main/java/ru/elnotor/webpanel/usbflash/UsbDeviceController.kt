/*
 * Tracks USB mass storage devices and matches each one to an Android StorageVolume by uuid. It
 * keeps a list of matched devices, one active device and a remembered volume count, and reports
 * changes through the optional IUsbDevicesListener. Setup goes through init or setContextWrapper:
 * internalSetContext gets StorageManager and UsbManager from the context, builds a
 * UsbMassStorageDeviceManager and registers a UsbReceiver, then internalInit rebuilds the device
 * list from the USB devices and volumes present. onDeviceAttached and onDeviceDetached wait for
 * the volume count to move away from the remembered one, then link or drop a device. Many members
 * dereference usbMassStorageDeviceManager with !!, so a context must be set before they are used.
 */
package ru.elnotor.webpanel.usbflash

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.util.Log
import java.text.MessageFormat
import java.util.NoSuchElementException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.usbflash.communication.UsbReceiver
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDevice
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDeviceData
import ru.elnotor.webpanel.usbflash.data.UsbMassStorageDeviceData
import ru.elnotor.webpanel.usbflash.data.UsbMassStorageDeviceSpace
import ru.elnotor.webpanel.usbflash.manager.UsbMassStorageDeviceManager

/**
 * With a null listener, results are still returned and the open hooks still run, but no listener
 * events are sent.
 */
open class UsbDeviceController(protected val usbDevicesListener: IUsbDevicesListener?) {

    /**
     * Creates a controller that sends no listener events.
     */
    constructor() : this(null)

    /**
     * Both system services are fetched in internalSetContext and stay null until a non-null
     * context is given.
     */
    protected var storageManager: StorageManager? = null
    protected var usbManager: UsbManager? = null

    /**
     * Кол-во устройств хранения, запомненное при последней проверке storageManager
     */
    protected var storageVolumesCount: Int = 0

    /**
     * Текущее кол-во устройств хранения, полученное с помощью storageManager
     */
    protected fun currentStorageVolumesCount(): Int = storageManager?.storageVolumes?.size ?: 0
    /**
     * A new receiver is created on each registration and holds a reference to this controller.
     */
    protected var usbReceiver: UsbReceiver? = null

    /**
     * The last context passed in; internalSetContext compares against it to decide between
     * re-initialising and switching, and reInit requires it to be non-null.
     */
    private var _context: Context? = null
    /**
     * Guards registerReceiver and unregisterReceiver so that neither runs twice in a row.
     */
    private var isRegisterReceiver: Boolean = false

    /**
     * Replaced whenever the context changes; read with !! by many methods.
     */
    protected var usbMassStorageDeviceManager: UsbMassStorageDeviceManager? = null
    /**
     * True while stored entries were built from volumes alone and have no linked USB device; while
     * set, onDeviceDetached first waits for the volume list to change.
     */
    protected var isIncompleteInformation: Boolean = false

    /**
     * Upper bound on polling rounds: 20 × 300 ms = 6 s when attaching, 20 × 200 ms = 4 s when
     * detaching.
     */
    private val maxCount: Int = 20

//region Variables
    protected var storageDevices: MutableList<IUsbMassStorageDeviceData> =
        mutableListOf<IUsbMassStorageDeviceData>()
    /**
     * Set on attach, init, detach and explicit selection; cleared to null by internalInit and when
     * the last stored device is removed.
     */
    var activeUsbMassStorageDeviceData: IUsbMassStorageDeviceData? = null
//endregion

//region Properties
    val usbMassStorageDevicesData: MutableList<IUsbMassStorageDeviceData> get() = storageDevices

    /**
     * Queries the manager on each read and throws if no context has been set yet.
     */
    val usbMassStorageDevices: List<IUsbMassStorageDevice> get() = usbMassStorageDeviceManager!!.getUsbMassStorageDevices()
//endregion

    suspend fun init(context: Context?): ResultData<Boolean> {
        // Same as setContextWrapper(context, true), so the device list is always rebuilt.
        return internalSetContext(context, true)
    }


    /**
     * With more than one stored device, the listener first receives the new active device paired
     * with the first stored device whose uuid differs, then receives it again with no second
     * device.
     */
    fun setActiveUsbMassStorageDevice(usbMassStorageDevice: IUsbMassStorageDeviceData) {
        if(storageDevices.size > 1) {
            val usbData = storageDevices.find { (it.uuid != usbMassStorageDevice.uuid)}

            if(usbData != null) {
                changeActiveUsbMassStorageDevice(usbMassStorageDevice, usbData)
            }
        }

        // This runs in every case, including when the device is not in storageDevices.
        changeActiveUsbMassStorageDevice(usbMassStorageDevice)
    }

    fun setActiveUsbMassStorageDevice(uuid: String) {
        // An unknown uuid is ignored silently, with no listener call.
        val usbData = storageDevices.find { (it.uuid == uuid)}

        if(usbData == null)
            return

        setActiveUsbMassStorageDevice(usbData)
    }

    /**
     * With isReInit false, switching context only re-registers the receiver and recreates the
     * manager, leaving the device list as it was.
     */
    suspend fun setContextWrapper(context: Context?, isReInit: Boolean): ResultData<Boolean> {
        return internalSetContext(context, isReInit)
    }

    /**
     * Повторная инициализация с текущим контекстом.
     */
    suspend fun reInit(): ResultData<Boolean> {
        // Skips the context and receiver setup and only rebuilds the device list; it throws if no
        // context was ever set.
        return internalInit(_context!!)
    }

    /**
     * Извлечение usb-устройства по uuid.
     */
    fun extract(uuid: String?): ResultData<Boolean> {
        // Null or empty uuid gives code 104; a uuid not in the list also gives 104.
        if(!uuid.isNullOrEmpty()) {
            val storageDevice = storageDevices.find { (it.uuid == uuid)}
            if(storageDevice != null) {
                // Removes the entry and reports it as a safe removal, which may switch the active
                // device to the first remaining one.
                detachDevice(storageDevice, true, true)
            } else {
                return ResultData(104, "Ошибка извлечения usb-устройства или usb-устройство было извлечено.")
            }
        } else {
            return ResultData(104, "Ошибка извлечения usb-устройства: некорректный uuid.")
        }

        return ResultData(true)
    }

    /**
     * Пересчитывает размер usb-устройства, которое было установлено как activeUsbMassStorageDevice
     */
    fun reUsbMassStorageDeviceSpaceCalc(): ResultData<UsbMassStorageDeviceSpace> {
        // When no device is active, a null path is passed.
        return UsbMassStorageDeviceSpace.spaceCalc(activeUsbMassStorageDeviceData?.path)
    }

    internal fun registerReceiver(context: Context) {
        if(isRegisterReceiver) {
            return
        }

        // The permission action string is listened for together with attach and detach, so
        // permission results come to the same receiver.
        val filter = IntentFilter("android.permission.USB_PERMISSION")
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)

        usbReceiver = UsbReceiver(this)
        context.registerReceiver(usbReceiver, filter)
        isRegisterReceiver = true
    }

    internal fun unregisterReceiver(context: Context) {
        if(!isRegisterReceiver) {
            return
        }

        // Unregisters the receiver created by the last registerReceiver call.
        context.unregisterReceiver(usbReceiver)
        isRegisterReceiver = false
    }

    /**
     * Ignores devices the manager does not recognise as mass storage and devices without
     * permission; attaching goes on only after permission is granted.
     */
    internal fun onDeviceAttached(device: UsbDevice) {
        val usbData = usbMassStorageDeviceManager!!.getUsbMassStorageDevice(device)
        if(usbData == null) {
            return
        }

        if(!usbData.hasPermission()) {
            return
        }

        usbDevicesListener?.onDeviceAttaching()

        // runBlocking blocks the calling thread for up to maxCount rounds while the new volume
        // appears.
        var i = 0
        runBlocking {
            // Ждем, пока storageManager не зарегистрирует новое устройство хранения
            while (storageVolumesCount == currentStorageVolumesCount() && i < maxCount) {
               async {
                    delay(300)
                }.await()
                i++
            }

            // Called even when the wait timed out; attachDevice reads the volume count again
            // itself.
            attachDevice(device)
        }
    }

    internal fun onDeviceDetached(device: UsbDevice) {
        var i = 0
        // Waiting happens only when entries lack linked USB devices, because detachDevice then has
        // to find the removed entry by its missing volume.
        if(isIncompleteInformation) {
            runBlocking {
                while (storageVolumesCount == currentStorageVolumesCount() && i < maxCount) {
                    async {
                        delay(200)
                    }.await()
                    i++
                }
            }
        }

        // safe is false, so the listener is told that the removal was not requested through
        // extract.
        detachDevice(device, false);
    }

    internal fun requestPermission(context: Context, device: UsbDevice): Boolean {
        // Returns false without asking when the device is not mass storage.
        val usbData = usbMassStorageDeviceManager!!.getUsbMassStorageDevice(device)
        if(usbData == null) {
            return false
        }

        return requestPermission(context, usbData)
    }

    internal fun requestPermission(context: Context, usbMassStorageDevice: IUsbMassStorageDevice): Boolean {
        // The broadcast uses the same action string that registerReceiver listens for, with
        // request code 0 and flags 0.
        val permissionIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent("android.permission.USB_PERMISSION"),
            0
        )

        val usbManager = usbMassStorageDeviceManager!!.usbManager
        // The permission dialog is asynchronous, so the returned value reflects the permission
        // state at the time of the call; the user's answer arrives later as a broadcast.
        usbManager.requestPermission(usbMassStorageDevice.usbDevice, permissionIntent)

        return usbMassStorageDevice.hasPermission()
    }

    /**
     * Empty hook for subclasses; called only when a newly attached device becomes the active one.
     */
    protected open fun onAttachActiveDevice(device: IUsbMassStorageDeviceData) {

    }

    /**
     * Empty hook for subclasses; called only when the last stored device is removed.
     */
    protected open fun onDetachDevice(device: IUsbMassStorageDeviceData) {

    }

    /**
     * Empty hook for subclasses; called on each successful path of internalInit, including the one
     * with no USB devices.
     */
    protected open fun onSuccessInternalInit() {

    }

    /**
     * Overriding this without calling super stops onDeviceChanged from reaching the listener.
     */
    protected open fun onChangeActiveUsbMassStorageDevice(usbMassStorageDevice: IUsbMassStorageDeviceData, secondUsbMassStorageDevice: IUsbMassStorageDeviceData? = null) {
        usbDevicesListener?.onDeviceChanged(usbMassStorageDevice, secondUsbMassStorageDevice)
    }

    protected fun onRequestGranted(device: UsbDevice) {

    }

    /**
     * Builds an entry from a volume and its description; used by internalInit when there are
     * several USB devices.
     */
    protected fun createUsbData(volume: StorageVolume, manufactureName: String): IUsbMassStorageDeviceData {
        return usbMassStorageDeviceManager!!.createUsbData(volume, manufactureName)
    }

    protected fun createUsbData(usbMassStorageDevice: IUsbMassStorageDevice): IUsbMassStorageDeviceData {
        return usbMassStorageDeviceManager!!.createUsbData(usbMassStorageDevice)
    }

    /**
     * Calls the uuid overload with at most one volume; when no suitable volume is found, no
     * listener event is sent.
     */
    private suspend fun attachDevice(device: UsbDevice) {
        val usbData = usbMassStorageDeviceManager?.getUsbMassStorageDevice(device)
        if(usbData == null)
            return

        // Without a context there is no StorageManager and the attach is dropped silently.
        if(storageManager == null)
            return

        // Remembering the current count lets a later wait loop detect the next change.
        storageVolumesCount = storageManager!!.storageVolumes.size

        // Если уже были подключены устройства хранения
        if(storageDevices.isNotEmpty()) {
            // With a device already stored, fewer than 3 volumes means the new device brought no
            // volume of its own, so error 102 is reported; for example, the primary volume plus
            // one stored device gives 2.
            if(storageVolumesCount < 3) {
                // Необходимо переформатировать
                usbDevicesListener?.onDeviceAttachError(
                    Error(
                        102,
                        "Usb-устройство некорректное. Отформатировать его?"
                    )
                )
                return
            } else {
                // в противном случае определяем primaryDevice
                val primaryStorageDevice = storageDevices.first()
                // и связываем подключенное устройство с первым другим storageVolume
                for (i in 0 until storageManager!!.storageVolumes.size) {
                    // The new device is linked to the first volume with a uuid that differs from
                    // the first stored device. Only storageDevices.first() is compared, so a volume
                    // held by a later stored device can still be chosen.
                    val uuid = storageManager!!.storageVolumes[i].uuid
                    // Volumes with a null uuid are skipped.
                    if(uuid != null && primaryStorageDevice.uuid != uuid) {
                        attachDevice(uuid, usbData, false)
                        break
                    }
                }
            }
        } else {
            try {
                // With no stored device, volume 1 is taken as the USB volume, so at least 2
                // volumes are needed.
                if(storageVolumesCount < 2) {
                    usbDevicesListener?.onDeviceAttachError(
                        Error(
                            102,
                            "Usb-устройство некорректное. Отформатировать его?"
                        )
                    )
                    return
                }

                // A null uuid throws here and is reported below as error 101.
                val uuid = storageManager!!.storageVolumes[1].uuid!!

                attachDevice(uuid, usbData, true)
            } catch (e: Exception) {
                // Exceptions are logged, sent to analytics and turned into a listener error with
                // code 101.
                AnalyticsService.logError(e.toString())
                Log.e(TAG, "error = " + e.message)
                val message = MessageFormat.format("{0}: {1}", "Ошибка подключения к usb-устройству", e.message)

                usbDevicesListener?.onDeviceAttachError(
                    Error(
                        101, message)
                )
            }
        }
    }

    /**
     * The device joins storageDevices only if init leaves it inited; the listener gets either
     * onDeviceAttached or exactly one onDeviceAttachError.
     */
    private suspend fun attachDevice(uuid: String, usbMassStorageDevice: IUsbMassStorageDevice, isActive: Boolean) {
        try {
           val result = usbMassStorageDevice.init(uuid, 1, 1, true)
            // Success is judged by isInited, not by the result; an error result is forwarded with
            // its own code, and a failure without one uses 103.
            if (usbMassStorageDevice.isInited) {
                val storageDeviceData = UsbMassStorageDeviceData(usbMassStorageDevice)
                storageDevices.add(storageDeviceData)

                if(isActive) {
                    // Only the first device attached into an empty list becomes active here.
                    activeUsbMassStorageDeviceData = storageDeviceData
                    onAttachActiveDevice(activeUsbMassStorageDeviceData!!)
                }

                usbDevicesListener?.onDeviceAttached(storageDeviceData, isActive)
            } else {
                if(result.isError) {
                    usbDevicesListener?.onDeviceAttachError(
                        Error(
                            result.errorCode, result.message
                        )
                    )
                } else {
                    usbDevicesListener?.onDeviceAttachError(
                        Error(
                            103,
                            "Ошибка подключения к usb-устройству"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            Log.e(TAG, "error = " + e.message)
            val message = MessageFormat.format("{0}: {1}", "Ошибка подключения к usb-устройству", e.message)

            usbDevicesListener?.onDeviceAttachError(
                Error(
                    101, message)
            )
        }
    }

    /**
     * Ignores USB devices the manager does not recognise; safe is passed through unchanged to the
     * listener.
     */
    private fun detachDevice(device: UsbDevice, safe: Boolean) {
        // Проверяем, принадлежит ли UsbDevice usbMassStorageDevices
        val usbData = usbMassStorageDeviceManager?.getUsbMassStorageDevice(device)
        if(usbData == null)
            return

        var detachedStorageDevice: IUsbMassStorageDeviceData? = null
        // Assumes a context was set, since storageManager is dereferenced with !!.
        val count = storageManager!!.storageVolumes.size

        // Перебираем устройства хранения, подключенные к приложению;
        // отсоединенным считается последнее из них, если его нет среди подключенных к storageManager устройств
        for (sd in storageDevices) {
            // A stored entry counts as detached when no current volume has its uuid; for example,
            // with stored [A, B] and volumes [primary, A], B is chosen.
            var isDetachedDevice = true
            for (i in 0 until count) {
                if(sd.uuid == storageManager!!.storageVolumes[i].uuid) {
                    isDetachedDevice = false
                    break
                }
            }
            // Set only when the device is missing, so the last missing stored device is kept.
            if(isDetachedDevice)
                detachedStorageDevice = sd
        }

        // Если не удалось обнаружить устройство хранения, удаленное из списка устройств хранения
        if(detachedStorageDevice == null) {
            // No entry lost its volume yet: with more than one volume and an unchanged count, the
            // remembered count drops by one, for example from 3 to 2.
            if(count > 1) {
                if(storageVolumesCount == count)
                      storageVolumesCount--;
            }

            // Определяем устройство хранения по идентификатору отсоединенного usb-устройства
            val storageDevice = storageDevices.find { it.device?.usbDevice?.deviceId == device.deviceId }
            // Falls back to matching by USB deviceId; entries with no linked device never match.
            if(storageDevice != null) {
                detachDevice(storageDevice, true, safe)
            }

            return
        }

        // Отсоединенное устройство хранения найдено
        storageVolumesCount = count
        // The remembered count is synced to the current volume list before removal.
        detachDevice(detachedStorageDevice, true, safe)
    }

    /**
     * Once an entry is removed, the first remaining entry always becomes the active one, whether
     * or not the removed entry was active.
     */
    private fun detachDevice(detachedStorageDevice: IUsbMassStorageDeviceData, isRemove: Boolean, safe: Boolean) {
        // Удаляем его из списка устройств хранения
        if(isRemove)
            storageDevices.remove(detachedStorageDevice)

        // The true flag tells the listener that no devices remain.
        if(storageDevices.isEmpty()) {
            activeUsbMassStorageDeviceData = null
            usbDevicesListener?.onDeviceDetached(detachedStorageDevice, true, safe)
            onDetachDevice(detachedStorageDevice)
            return
        }

        val device = storageDevices.first()
        // Если информация о подключенном usb-устройстве неполная
        if(device.device == null) {
            val usbMassStorageDevices = usbMassStorageDeviceManager!!.getUsbMassStorageDevices()
            // Если подключенное usb-устройство в данный момент только одно
            if(usbMassStorageDevices.size == 1) {
                // значит требуется инициализировать информацию о нем
                usbMassStorageDeviceManager!!.setUsbDevice(device, usbMassStorageDevices.first())
                isIncompleteInformation = false
            }
        }

        // Sent before the active device changes, so the listener sees the detach before
        // onDeviceChanged.
        usbDevicesListener?.onDeviceDetached(detachedStorageDevice, false, safe)

        // Переключаем storageDevices.first() на активный activeUsbMassStorageDeviceData
        changeActiveUsbMassStorageDevice(device)
    }

    /**
     * Active state is updated before the hook runs, so overrides can read it.
     */
    private fun changeActiveUsbMassStorageDevice(usbMassStorageDevice: IUsbMassStorageDeviceData, secondUsbMassStorageDevice: IUsbMassStorageDeviceData? = null) {
        activeUsbMassStorageDeviceData = usbMassStorageDevice
        onChangeActiveUsbMassStorageDevice(activeUsbMassStorageDeviceData!!, secondUsbMassStorageDevice)
    }

    /**
     * isInited decides whether the device list is rebuilt after the context is set.
     */
    private suspend fun internalSetContext(context: Context?, isInited: Boolean): ResultData<Boolean> {
        // The same context is not set up again; it is re-initialised only on request.
        if(_context == context) {
            if (isInited)
                return internalInit(context)
            else
                return ResultData(true)
        }

        // The receiver must leave the old context before the new one is stored, or it could not be
        // unregistered later.
        if(_context != null) {
            unregisterReceiver(_context!!)
        }

        _context = context

        // A null context unregisters and clears the old one but keeps the old services and
        // manager.
        if(_context == null)
            return ResultData(false)

        storageManager = _context!!.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        // Подключаем UsbManager
        usbManager = _context!!.getSystemService(Context.USB_SERVICE) as UsbManager
        // и создаем на его основе менеджер usb-устройств хранения
        usbMassStorageDeviceManager = UsbMassStorageDeviceManager(usbManager!!)

        // registerReceiver runs here because unregistering above has reset the guard flag.
        registerReceiver(_context!!)

        if(!isInited)
            return ResultData(true)

        return internalInit(context)
    }

    /**
     * Resets all state and then links USB devices to volumes; index 1 of storageVolumes is taken
     * as the USB volume.
     */
    private suspend fun internalInit(context: Context?): ResultData<Boolean> {
        activeUsbMassStorageDeviceData = null
        // Starts at 1, the count with no USB volume, until the volume list is read below.
        storageVolumesCount = 1
        // A new list replaces the old one, so references taken earlier through
        // usbMassStorageDevicesData stop showing changes.
        storageDevices = mutableListOf<IUsbMassStorageDeviceData>()

        // Определяем кол-во устройств хранения
        val usbMassStorageDevices = usbMassStorageDeviceManager!!.getUsbMassStorageDevices();
        // No USB mass storage devices is a success with no active device.
        if(usbMassStorageDevices.isEmpty()) {
            onSuccessInternalInit()
            return ResultData(true)
        }

        if(usbMassStorageDevices.size != 1) {
            // With several USB devices, every volume becomes an entry without a linked USB device,
            // including index 0.
            storageVolumesCount = storageManager!!.storageVolumes.size

            for(i in 0 until storageVolumesCount) {
                val volume = storageManager!!.storageVolumes[i]
                val info = volume.getDescription(context);
                // Добавляем устройства хранения в список устройств apk
                val data = createUsbData(volume, info)
                storageDevices.add(data)
            }

            isIncompleteInformation = true

            // One volume per usb device beyond index 0: no device is linked here; the subclass's
            // onSuccessInternalInit picks the active one.
            if(usbMassStorageDevices.size == storageVolumesCount - 1) {
                onSuccessInternalInit()
                return ResultData(true)
            } else {
                // With exactly 2 volumes, the single USB volume is tried first against the first
                // device without listener events, then against the second device with events.
                if(storageVolumesCount == 2) {
                    // Устройство хранения s0
                    val volume = storageManager!!.storageVolumes[1]
                    // Пробуем сначала связать его с первым usb-устройством
                    val device1 = usbMassStorageDevices.first()
                    val uuid = volume.uuid!!
                    // onEvent is false, so a failure here is silent and the second device is
                    // tried.
                    val result1 = usbMassStorageDeviceInit(device1, uuid, false)

                    // The entry for volume 1 must exist because every volume was added above; a
                    // miss throws NoSuchElementException.
                    if(!result1.isError) {
                        val data =
                            storageDevices.find { (it.uuid == volume.uuid) } ?: throw NoSuchElementException(
                                "Collection contains no element matching the predicate."
                            )
                        usbMassStorageDeviceManager!!.setUsbDevice(data, device1)
                        isIncompleteInformation = false

                        activeUsbMassStorageDeviceData = data
                        onSuccessInternalInit()
                        usbDevicesListener?.onInited(activeUsbMassStorageDeviceData!!)
                        return ResultData(true)
                    }

                    val device2 = usbMassStorageDevices[1]
                    // The second attempt reports its failure to the listener and returns it.
                    val result2 = usbMassStorageDeviceInit(device2, uuid)
                    if(result2.isError) {
                        return result2
                    }

                    val data =
                        storageDevices.find { (it.uuid == volume.uuid) } ?: throw NoSuchElementException(
                            "Collection contains no element matching the predicate."
                        )

                    usbMassStorageDeviceManager!!.setUsbDevice(data, device2)
                    isIncompleteInformation = false

                    activeUsbMassStorageDeviceData = data
                    onSuccessInternalInit()
                    usbDevicesListener?.onInited(activeUsbMassStorageDeviceData!!)
                    return ResultData(true)
                }

                // Any other mismatch, for example 2 USB devices with 4 volumes, is reported as
                // error 102.
                val errorResult = Error(
                    102,
                    "Usb-устройство некорректное. Отформатировать его?"
                )

                usbDevicesListener?.onInitError(errorResult)

                return ResultData(errorResult)
            }
        }

        // Уточняем кол-во устройств хранения
        storageVolumesCount = storageManager!!.storageVolumes.size
        // With one USB device, fewer than 2 volumes means its volume is missing, so error 102 is
        // reported.
        if(storageVolumesCount < 2) {
            val errorResult = Error(
                102,
                "Usb-устройство некорректное. Отформатировать его?"
            )

            usbDevicesListener?.onInitError(errorResult)

            return ResultData(errorResult)
        }

        // Устройство хранения s0
        val volume = storageManager!!.storageVolumes[1]
        val device = usbMassStorageDevices.first()

        try {
            // A null uuid throws and ends up as error 103, with the uuid in the message.
            val uuid = volume.uuid!!
            val result = usbMassStorageDeviceInit(device, uuid)
            if(result.isError) {
                return result
            }

            // The entry is built from the USB device, unlike the several-device path, so it is
            // linked from the start.
            val data = createUsbData(device)
            storageDevices.add(data)
            activeUsbMassStorageDeviceData = data
            onSuccessInternalInit()
            usbDevicesListener?.onInited(activeUsbMassStorageDeviceData!!)

            return ResultData(true)
        } catch (e: Exception) {
            // Any exception is logged and returned as code 103, and onInitError is sent.
            AnalyticsService.logError(e.toString())
            Log.e(TAG, "error = " + e.message)
            val message = MessageFormat.format("Ошибка инициализации usb-устройства {0}. {1}", volume.uuid, e.message)

            val errorResult = ResultData<Boolean>(103, message)
            usbDevicesListener?.onInitError(Error(errorResult.errorCode, errorResult.message))

            return errorResult
        }
    }

    /**
     * onEvent decides whether a failure is also sent to onInitError; the returned result carries
     * code 103 either way.
     */
    private suspend fun usbMassStorageDeviceInit(usbMassStorageDevice: IUsbMassStorageDevice, uuid: String, onEvent: Boolean = true): ResultData<Boolean> {
        val result = usbMassStorageDevice.init(uuid, 1,1,true)

        // Success is judged by isInited; an error result only adds its message to the text, and a
        // successful result from a device that is still not inited is still a failure.
        if(!usbMassStorageDevice.isInited) {
            if (result.isError) {
                val message = MessageFormat.format("Ошибка инициализации usb-устройства со следующими параметрами: {0}. {1}", usbMassStorageDevice.toString(), result.message)
                val errorResult = ResultData<Boolean>(103, message)

                if(onEvent)
                    usbDevicesListener?.onInitError(Error(errorResult.errorCode, errorResult.message))

                return errorResult
            } else {
                val message = MessageFormat.format("Ошибка инициализации usb-устройства со следующими параметрами: {0}", usbMassStorageDevice.toString())
                val errorResult = ResultData<Boolean>(103, message)

                if(onEvent)
                    usbDevicesListener?.onInitError(Error(errorResult.errorCode, errorResult.message))

                return errorResult
            }
        } else {
            return ResultData(true)
        }
    }

    /**
     * TAG labels this class's Log.e output.
     */
    companion object {
        private const val TAG = "UsbDeviceController"
    }
}
