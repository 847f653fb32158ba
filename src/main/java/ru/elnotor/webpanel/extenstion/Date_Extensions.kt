/*
 * Formats a Date as zero-padded day.month.year and hours:minutes (optionally with seconds) text in
 * the default Calendar time zone, and converts it to epoch milliseconds or seconds; string() joins
 * the date and time parts with a space.
 */
package ru.elnotor.webpanel.extenstion

import java.util.Calendar
import java.util.Date

fun Date.string(second: Boolean = false) = "${this.dateString()} ${this.timeString(second)}"

fun Date.dateString(): String {
    val cal = Calendar.getInstance().apply { time = this@dateString }
    val d = cal.get(Calendar.DATE).run { if (this < 10) "0$this" else this.toString() }
    // Calendar.MONTH is zero-based, so the value is padded when below 9 and then incremented:
    // MONTH 8 gives "09" and MONTH 9 gives "10".
    val m = cal.get(Calendar.MONTH).run { if (this < 9) "0${this + 1}" else (this + 1).toString() }

    val y = cal.get(Calendar.YEAR)
    return "$d.$m.$y"
}

fun Date.timeString(second: Boolean = false): String {
    val cal = Calendar.getInstance().apply { time = this@timeString }
    val h = cal.get(Calendar.HOUR_OF_DAY).run { if (this < 10) "0$this" else this.toString() }
    val min = cal.get(Calendar.MINUTE).run { if (this < 10) "0$this" else this.toString() }
    if (second) {
        val sec = cal.get(Calendar.SECOND).run { if (this < 10) "0$this" else this.toString() }
        return "$h:$min:$sec"
    }
    return "$h:$min"
}

fun Date.timeInMillis() = this.run {
    val time = Calendar.getInstance().apply { this.time = this@run }
    time.timeInMillis
}

fun Date.timeInSeconds() = (this.timeInMillis() / 1000).toInt()
