package ru.elnotor.webpanel

import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Process
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.util.UUID

/**
 * The USB drive stand-in: Robolectric's USB and storage shadows plus a real folder.
 * A drive is a ShadowUsbManager device (interface class 8, subclass 6, protocol 0x50, bulk IN and OUT
 * endpoints) with its permission granted, a ShadowStorageManager volume with a fresh uuid (after the
 * internal volume, index 0, which has no uuid as on a device) and the folder /mnt/media_rw/<uuid>, the path the app
 * reads and writes.
 * [plug] puts one in before the app starts (UsbService.start finds it); [attach] plugs one in and sends
 * the attach broadcast once the app's UsbReceiver listens; [detach] pulls every drive out and deletes
 * the folders (call it in @After). Broadcasts are delivered on the main looper: wait with Host.runUntil.
 */
object UsbDrive {
    private class Drive(val device: UsbDevice, val volume: StorageVolume, val root: File)
    private val drives = mutableListOf<Drive>()
    private val app get() = RuntimeEnvironment.getApplication()

    fun plug(): File {
        val uuid = UUID.randomUUID().toString().uppercase().let { it.substring(0, 4) + "-" + it.substring(4, 8) }
        val root = File("/mnt/media_rw/$uuid")
        check(root.mkdirs()) { "cannot make $root" }
        val intf = UsbInterface(0, 0, "storage", UsbConstants.USB_CLASS_MASS_STORAGE, 6, 0x50)
        intf.setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
            UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)))
        val config = UsbConfiguration(1, "config", 0x80, 50).apply { setInterfaces(arrayOf(intf)) }
        val device = UsbDevice.Builder("/dev/bus/usb/001/%03d".format(drives.size + 2), 0x0781, 0x5567, 0, 0, 0,
            "SanDisk", "Cruzer", "1.00", arrayOf(config), "SN$uuid", false, false, false, false, false)
            .build(IUsbSerialReader.Default())
        val volume = StorageVolumeBuilder("public:8,${drives.size + 1}", File("/storage/$uuid"), "USB drive",
            Process.myUserHandle(), "mounted").setIsRemovable(true).setFsUuid(uuid).setInternalPath(root).build()
        drives += Drive(device, volume, root)
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        volumes()
        return root
    }

    fun attach(): File {
        val intent = Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        // UsbService registers its receiver after a delay(1000) on the main looper; the drive goes in after that, so
        // that the app's start-up scan does not see it too.
        check(Host.runUntil { receiving(intent) }) { "no USB receiver" }
        val root = plug()
        app.sendBroadcast(intent.putExtra(UsbManager.EXTRA_DEVICE, drives.last().device))
        ShadowLooper.idleMainLooper()
        return root
    }

    fun detach() {
        while (drives.isNotEmpty()) {
            val drive = drives.removeAt(drives.size - 1)
            shadowOf(app.getSystemService(UsbManager::class.java)).removeUsbDevice(drive.device)
            volumes()
            val intent = Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, drive.device)
            if (receiving(intent)) app.sendBroadcast(intent).also { ShadowLooper.idleMainLooper() }
            drive.root.deleteRecursively()
        }
    }

    private fun receiving(intent: Intent) = shadowOf(app).hasReceiverForIntent(intent)

    private fun volumes() = shadowOf(app.getSystemService(StorageManager::class.java)).run {
        resetStorageVolumeList()
        addStorageVolume(StorageVolumeBuilder("emulated", File("/storage/emulated/0"), "Internal",
            Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).setFsUuid(null).build())
        drives.forEach { addStorageVolume(it.volume) }
    }
}
