/*
 * Holds a snapshot of one network connection: addresses, DNS servers, mask, static flag and link
 * speed. Equality and hashing treat the dns array by its contents.
 */
package ru.elnotor.webpanel.model

data class NetInfo(
    val type: Int,
    val ssid: String,
    val macAddress: String,
    val ip: String,
    val gateway: String,
    val dns: Array<String>,
    val mask: String,
    val isStatic: Boolean,
    val linkSpeed: Int,
) {

    // dns is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NetInfo
        if (type != other.type) return false
        if (ssid != other.ssid) return false
        if (macAddress != other.macAddress) return false
        if (ip != other.ip) return false
        if (gateway != other.gateway) return false
        if (!dns.contentEquals(other.dns)) return false
        if (mask != other.mask) return false
        if (isStatic != other.isStatic) return false
        return linkSpeed == other.linkSpeed
    }

    /**
     * Mirrors equals by folding in the same fields in the same order. Each step takes 31 times the
     * running result plus the field's hash, and dns is hashed by content, so equal objects hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + ssid.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + gateway.hashCode()
        result = 31 * result + dns.contentHashCode()
        result = 31 * result + mask.hashCode()
        result = 31 * result + isStatic.hashCode()
        result = 31 * result + linkSpeed
        return result
    }
}
