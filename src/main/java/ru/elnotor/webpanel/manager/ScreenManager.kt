/*
 * Fixes the screen rotation by writing system settings through shell content-insert commands run
 * by OsService.
 */
package ru.elnotor.webpanel.manager

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.services.OsService

class ScreenManager: KoinComponent {

    private val osService: OsService by inject()

    var brightnessOffEnabled = true

    /**
     * Two keys are written: accelerometer_rotation gets 0, which switches auto-rotation
     * off, and user_rotation gets the fixed rotation index.
     */
    fun rotate(orientation: Int) {
        // Auto-rotation is switched off first, since Android applies user_rotation only while
        // accelerometer_rotation is 0.
        osService.executeShellCommand(
                arrayOf(
                        "content",
                        "insert",
                        "--uri",
                        "content://settings/system",
                        "--bind",
                        "name:s:accelerometer_rotation",
                        "--bind",
                        "value:i:0"
                ))
        // The orientation is written as given, as an integer; Android reads user_rotation as a
        // Surface rotation from 0 to 3.
        osService.executeShellCommand(
                arrayOf(
                        "content",
                        "insert",
                        "--uri",
                        "content://settings/system",
                        "--bind",
                        "name:s:user_rotation",
                        "--bind",
                        "value:i:$orientation"
                ))
    }

}
