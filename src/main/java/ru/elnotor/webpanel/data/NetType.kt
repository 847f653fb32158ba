/*
 * Connection kinds with codes; NET_OFF uses code 1001, the same as NetError.NET_OFF.
 */
package ru.elnotor.webpanel.data

enum class NetType(val code: Int) {
    NET_OFF(1001),
    WIFI(1101),
    ETHERNET(1102),
    MOBILE(1103),
    BLUETOOTH(1104)
}
