/*
 * Describes one network connection's settings. Equality and hashing are written by hand because
 * dns is an array, which generated data class members would compare by reference.
 */
package ru.elnotor.webpanel.data

data class NetInfo(
    val type: Int, val ssid: String, val macAddress: String, val ip: String, val gateway: String,
    val dns: Array<String>, val mask: String, val isStatic: Boolean, val linkSpeed: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetInfo

        if (type != other.type) return false
        if (ssid != other.ssid) return false
        if (macAddress != other.macAddress) return false
        if (ip != other.ip) return false
        if (gateway != other.gateway) return false
        // contentEquals compares the DNS entries element by element, so two lists with the same
        // servers in the same order count as equal.
        if (!dns.contentEquals(other.dns)) return false
        if (mask != other.mask) return false
        if (isStatic != other.isStatic) return false
        if (linkSpeed != other.linkSpeed) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields that equals checks, using contentHashCode for dns, so equal
        // instances always get equal hashes.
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
