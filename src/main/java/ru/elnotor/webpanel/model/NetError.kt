/*
 * Maps each network failure kind to a numeric code, for example WIFI_OFF to 1004.
 */
package ru.elnotor.webpanel.model

enum class NetError(val code: Int) {
    NET_OFF(1001),
    NET_INFO_ERROR(1002),
    WIFI_OFF(1004),
    ETH_OFF(1005),
    ETH_INTERFACE_ERROR(1003),
    NET_PROPS_ERROR(1009),
    ETHERNET_ERROR(1006),
    IP_ETHERNET_ERROR(1007),
    WIFI_ERROR(1008),
}
