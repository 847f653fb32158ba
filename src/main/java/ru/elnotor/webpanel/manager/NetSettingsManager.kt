/*
 * Reports the device's active network type and details. getConnectivityStatus maps the active
 * network to a NetType. getNetInfo picks a WiFi or an Ethernet path and returns a NetInfo wrapped
 * in ResultData, or a NetError code. Both paths compute the subnet mask with the shared getNetMask
 * helpers. The Ethernet interface found on the first successful lookup is kept for later calls.
 */
package ru.elnotor.webpanel.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Enumeration

import ru.elnotor.webpanel.Reflection
import ru.elnotor.webpanel.data.NetError
import ru.elnotor.webpanel.data.NetInfo
import ru.elnotor.webpanel.data.NetType
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.services.AnalyticsService

class NetSettingsManager(
        context: Context
) {

    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val ethernetManager: Any? = context.getSystemService("ethernet")

    /**
     * Stays null until getEthernetNetworkInterface finds a match; once set, it is reused and never
     * searched again.
     */
    private var ethernetNetworkInterface: NetworkInterface? = null

    /**
     * Returns NET_OFF when there is no active network, and reports any type other than WiFi,
     * Ethernet or Bluetooth as MOBILE.
     */
    fun getConnectivityStatus(): NetType {
        if (connectivityManager.activeNetworkInfo == null) return NetType.NET_OFF
        val networkInfo = connectivityManager.activeNetworkInfo!!
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> {
                NetType.WIFI
            }
            ConnectivityManager.TYPE_MOBILE -> {
                NetType.MOBILE
            }
            ConnectivityManager.TYPE_ETHERNET -> {
                NetType.ETHERNET
            }
            ConnectivityManager.TYPE_BLUETOOTH -> {
                NetType.BLUETOOTH
            }
            else -> NetType.MOBILE
        }
    }

    fun getNetInfo(): ResultData<NetInfo> {
        if (connectivityManager.activeNetworkInfo == null) return ResultData<NetInfo>(NetError.NET_OFF.code, "")
        val activeNetwork = connectivityManager.activeNetworkInfo!!

        // Only TYPE_WIFI takes the WiFi path; every other active type, mobile included, goes
        // through the Ethernet lookup.
        return if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
            // есть WiFi
            getNetWifiInfo()
        } else {
            // есть Ethernet
            getNetEthernetInfo()
        }
    }

    /**
     * Any exception, including one from a non-null assertion, is logged to analytics and returned
     * as ETHERNET_ERROR with the exception message.
     */
    private fun getNetEthernetInfo(): ResultData<NetInfo> {
        try {
            if (connectivityManager.activeNetworkInfo == null) return ResultData<NetInfo>(NetError.NET_OFF.code, "")

            // The search runs only while nothing is cached, so without an eth interface every call
            // scans again and returns ETH_INTERFACE_ERROR.
            if (ethernetNetworkInterface == null) {
                ethernetNetworkInterface = getEthernetNetworkInterface()
            }

            if (ethernetNetworkInterface == null) return ResultData<NetInfo>(NetError.ETH_INTERFACE_ERROR.code, "")

            val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork) ?: return ResultData<NetInfo>(NetError.NET_PROPS_ERROR.code, "")
            // The gateway comes from the last route. Each DNS field falls back to an empty string
            // when fewer than one or two servers are listed.
            val gateway = if (linkProperties.routes.isNotEmpty()) linkProperties.routes.last().gateway!!.hostAddress else ""
            val dnsAddresses = linkProperties.dnsServers
            val primaryDnsAddress = if (dnsAddresses.isNotEmpty()) dnsAddresses.first().hostAddress else ""
            val secondDnsAddress = if (dnsAddresses.size > 1) dnsAddresses[1].hostAddress else ""

            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val speedUp = nc?.linkUpstreamBandwidthKbps ?: 0
            val speedDown = nc?.linkDownstreamBandwidthKbps ?: 0

            val ipAddresses = linkProperties.linkAddresses
            if (ipAddresses.isEmpty()) return ResultData<NetInfo>(NetError.IP_ETHERNET_ERROR.code, "")
            // The last listed link address supplies both the IP string and the raw bytes that
            // getNetMask uses.
            val ipAddress = ipAddresses.last()
            val ip = ipAddress.address.hostAddress!!
            // Averages upstream and downstream kbps, then divides by 1024: 100000 up and 50000
            // down give 75000, then 73.
            val speed = (((speedUp.toDouble() + speedDown.toDouble()) / 2) / 1024).toInt()

            // The MAC address still comes from the WiFi connection info, while ssid holds the
            // interface name.
            val info = wifiManager.connectionInfo
            val result = NetInfo(
                    type = ConnectivityManager.TYPE_ETHERNET,
                    ssid = ethernetNetworkInterface!!.name,
                    macAddress = info.macAddress,
                    ip = ip,
                    gateway = gateway,
                    dns = arrayOf(primaryDnsAddress, secondDnsAddress),
                    mask = getNetMask(ipAddress.address.address),
                    isStatic = false,
                    linkSpeed = speed
            )
            return ResultData(result)
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            return ResultData(NetError.ETHERNET_ERROR.code, e.message ?: "")
        }
    }

    /**
     * Requires WiFi to be both enabled and in WIFI_STATE_ENABLED, otherwise returns WIFI_OFF;
     * exceptions become WIFI_ERROR.
     */
    private fun getNetWifiInfo(): ResultData<NetInfo> {
        try {
            if (connectivityManager.activeNetworkInfo == null) return ResultData<NetInfo>(NetError.NET_OFF.code, "")
            if (!wifiManager.isWifiEnabled) return ResultData<NetInfo>(NetError.WIFI_OFF.code, "")
            if (wifiManager.wifiState != WifiManager.WIFI_STATE_ENABLED) return ResultData<NetInfo>(NetError.WIFI_OFF.code, "")

            val info = wifiManager.connectionInfo
            val dhcp = wifiManager.dhcpInfo
            val config = getCurrentWifiConfiguration(wifiManager)
            // The IP assignment is read by reflection and compared with "STATIC" ignoring case; a
            // null result counts as false. With no matching saved configuration, config!! throws
            // and the catch returns WIFI_ERROR.
            val isStatic = (Reflection.callMethodByJava(config!!, "getIpAssignment", arrayOf<String>(), null)?.toString() ?: "").equals("STATIC", true)

            val result = NetInfo(
                    type = ConnectivityManager.TYPE_WIFI,
                    ssid = info.ssid,
                    macAddress = info.macAddress,
                    ip = info.ipAddress.convertAddress(),
                    gateway = dhcp.gateway.convertAddress(),
                    dns = arrayOf(dhcp.dns1.convertAddress(), dhcp.dns2.convertAddress()),
                    mask = getNetMask(dhcp.ipAddress),
                    isStatic = isStatic,
                    linkSpeed = info.linkSpeed
            )

            return ResultData(result)
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            return ResultData(NetError.WIFI_ERROR.code, e.message ?: "")
        }
    }

    /**
     * Matches the connected network to a saved configuration by networkId; null when WiFi is off
     * or nothing matches.
     */
    private fun getCurrentWifiConfiguration(wifiManager: WifiManager): WifiConfiguration? {
        if (!wifiManager.isWifiEnabled) return null
        val connectionInfo: WifiInfo = wifiManager.connectionInfo
        for (configuration in wifiManager.configuredNetworks) {
            if (configuration.networkId == connectionInfo.networkId) {
                return configuration
            }
        }
        return null
    }

    /**
     * Returns the first interface, in enumeration order, whose name contains "eth".
     */
    private fun getEthernetNetworkInterface(): NetworkInterface? {
        val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
        while (interfaces.hasMoreElements()) {
            val iface: NetworkInterface = interfaces.nextElement()
            if (iface.name.contains("eth")) {
                return iface
            }
        }
        return null
    }

    /**
     * Writes the int little-endian so the array starts with its lowest byte, the same order
     * convertAddress prints.
     */
    private fun getNetMask(ipAddress: Int): String {
        val bb = ByteBuffer.allocate(4)
        bb.order(ByteOrder.LITTLE_ENDIAN)
        bb.putInt(ipAddress)
        return getNetMask(bb.array())
    }

    private fun getNetMask(ipAddress: ByteArray): String {
        val addr = InetAddress.getByAddress(ipAddress) ?: return ""
        val netAddress = NetworkInterface.getByInetAddress(addr) ?: return ""
        val addresses = netAddress.interfaceAddresses
        return if (addresses.isNullOrEmpty()) {
            ""
        } else {
            var netMaskCode: Int = addresses.last().networkPrefixLength.toInt()

            val sub3 = netMaskCode - 24
            if (sub3 >= 0) return "255.255.255." + getNetMaskByte(sub3)
            val sub2 = netMaskCode - 16
            if (sub2 >= 0) return "255.255." + getNetMaskByte(sub2) + ".0"
            netMaskCode -= 8
            if (netMaskCode >= 0) return "255." + getNetMaskByte(netMaskCode) + ".0.0"
            return getNetMaskByte(netMaskCode).toString() + ".0.0.0"
        }
    }

    private fun Int.convertAddress(): String {
        return (this and 0xFF).toString() + "." +
                (this shr 8 and 0xFF) + "." +
                (this shr 16 and 0xFF) + "." +
                (this shr 24 and 0xFF)
    }

    /**
     * Maps a count of leading one bits, 0 to 8, to that byte's value; any other count gives 0.
     */
    private fun getNetMaskByte(netMaskCode: Int): Int {
        val mask = run {
            when (netMaskCode) {
                0 -> 0
                1 -> 128
                2 -> 192
                3 -> 224
                4 -> 240
                5 -> 248
                6 -> 252
                7 -> 254
                8 -> 255
                else -> 0
            }
        }
        return mask
    }
}
