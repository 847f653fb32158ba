/*
 * Holds string keys as compile-time constants in a companion, so other code can reference them as
 * SenderEventModel.LOGOUT and similar. The class itself carries no state.
 */
package ru.elnotor.webpanel.model

class SenderEventModel {
    companion object {
        const val BLACK_SCREEN = "black_screen"
        const val LOGOUT = "logout"
        const val NETWORK_OFF = "network_off"
        const val NETWORK_ON = "network_on"
        const val RESTORE_SCREEN_BRIGHTNESS = "restore_screen_brightness"
        const val SCREENSHOT = "screenshot"
        const val SCREEN_BRIGHTNESS_CHANGED = "screen_brightness_changed"
        const val SCREEN_SETTINGS = "screen_settings"
        const val USER_CHANGED = "user_changed"
        const val USER_NAME_CHANGED = "usr_name_changed"
    }
}
