package ru.elnotor.webpanel.io

import java.io.ByteArrayOutputStream

/**
 * Writing mirror of ByteArrayInputStreamEx: every value written here reads back through the
 * matching read call there. write(Int) (inherited) writes one byte.
 */
class ByteArrayOutputStreamEx : ByteArrayOutputStream() {

    /**
     * One byte, 1 for true and 0 for false; readBoolean reads it back.
     */
    fun write(value: Boolean) = write(if (value) 1 else 0)
    // Multi-byte values are little-endian
    fun writeShort(value: Int) {
        write(value and 0xFF)
        write((value shr 8) and 0xFF)
    }
    fun writeInt(value: Int) {
        write(value and 0xFF)
        write((value shr 8) and 0xFF)
        write((value shr 16) and 0xFF)
        write((value shr 24) and 0xFF)
    }
    /**
     * A two-byte length (readShort) then the bytes; String(ByteArray) in the reader decodes UTF-8,
     * as toByteArray() encodes.
     */
    fun write(value: String) {
        val buf = value.toByteArray()
        writeShort(buf.size)
        write(buf, 0, buf.size)
    }
}
