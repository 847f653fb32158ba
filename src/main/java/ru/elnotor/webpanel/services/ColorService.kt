/*
 * Picks readable foreground colors for a given background and formats colors as hex text. The
 * color resources are resolved once, when the service is built. Contrast comes from ColorUtils,
 * which requires an opaque background.
 */
package ru.elnotor.webpanel.services

import android.content.Context
import androidx.core.graphics.ColorUtils
import org.koin.core.KoinComponent
import ru.elnotor.webpanel.R

class ColorService(val context: Context): KoinComponent {
    val red   = context.getColor(R.color.colorOwenError)
    val blue  = context.getColor(R.color.colorOwenBlueError)
    val black = context.getColor(R.color.black)
    val white = context.getColor(R.color.white)
    val empty = context.getColor(R.color.empty)

    fun getTextColor(bgColor: Int): Int {
        return if (ColorUtils.calculateContrast(white, bgColor) > 1.5)
                   white
               else
                   black
    }

    fun getErrorTextColor(bgColor: Int): Int {
        val contrast = ColorUtils.calculateContrast(red, bgColor)
        if (contrast > 1.5) return red

        // getRed leaves the channel in bits 16 to 23, so it is shifted down before the comparison;
        // green is shifted by 8 the same way, and getBlue already returns the low byte.
        if ((getRed(bgColor) shr 16) < 0xA0) return red
        val green = getGreen(bgColor) shr 8
        if (green > 0x70) return red

        if (getBlue(bgColor) > 0x70 && green > 0x70) return blue

        // Otherwise the choice falls to whichever of blue or red contrasts more with the
        // background.
        if (ColorUtils.calculateContrast(blue, bgColor) > contrast) return blue
        return red
    }

    fun getRed(color: Int): Int {
        return color and 0x00_ff_00_00
    }

    fun getGreen(color: Int): Int {
        return color and 0x00_00_ff_00
    }

    fun getBlue(color: Int): Int {
        return color and 0x00_00_00_ff
    }

    // Hex RGB without alpha, zero-padded to 6 digits
    fun colorToText(color: Int): String {
        val col: Int
        // Example: opaque green 0xFF00FF00 is negative as an Int, masks to 0x00FF00, prints as
        // ff00 and is padded to 00ff00.
        if (color < 0) {
            col = color and 0x00ffffff
        } else {
            col = color
        }

        var str = Integer.toString(col, 16)
        while (str.length < 6) {
            str = "0$str"
        }
        return str
    }
}
