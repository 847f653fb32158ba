/*
 * Reads little-endian binary fields and length-prefixed strings from an in-memory byte array.
 */
package ru.elnotor.webpanel.io

import java.io.ByteArrayInputStream

class ByteArrayInputStreamEx : ByteArrayInputStream {

    constructor(buf: ByteArray) : this(buf, 0, buf.size)

    constructor(buf: ByteArray, pos: Int, len: Int) : super(buf, pos, len)

    /**
     * Each read() yields 0..255, or -1 once the buffer is exhausted, which makes readBoolean
     * return false.
     */
    fun readBoolean(): Boolean = read() == 1
    fun readByte(): Byte = read().toByte()
    // Multi-byte values are little-endian
    fun readShort(): Short = (read() or (read() shl 8)).toShort()
    fun readInt(): Int = read() or (read() shl 8) or (read() shl 16) or (read() shl 24)
    /**
     * A 16-bit little-endian length comes first, then that many bytes decoded with the platform
     * default charset.
     */
    fun readString(): String = readString(readShort().toInt())
    fun readString(count: Int): String {
        if (count == 0) return ""
        val buf = ByteArray(count)
        this.read(buf)
        return String(buf)
    }
}
