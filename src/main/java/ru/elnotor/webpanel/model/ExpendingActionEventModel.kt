/*
 * Pairs one of six settings actions with an integer expand value. Each companion factory fixes the
 * event kind, so callers pass only the number: password(1) yields event PASSWORD with expand 1.
 */
package ru.elnotor.webpanel.model

class ExpendingActionEventModel(
    val event: ExpendingActionEvent,
    val expand: Int
) {

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes the ordinal values
     * that any code relying on them would see.
     */
    enum class ExpendingActionEvent {
        SCREEN_BRIGHTNESS,
        START_SCREEN,
        PASSWORD,
        DATA_TIME,
        DEVICE_INFO,
        RESET_SETTINGS,
    }

    companion object {
        fun screenBrightness(expand: Int) =
            ExpendingActionEventModel(ExpendingActionEvent.SCREEN_BRIGHTNESS, expand)

        fun startScreen(expand: Int) =
            ExpendingActionEventModel(ExpendingActionEvent.START_SCREEN, expand)

        fun password(expand: Int) =
            ExpendingActionEventModel(ExpendingActionEvent.PASSWORD, expand)

        fun dataTime(expand: Int) =
            ExpendingActionEventModel(ExpendingActionEvent.DATA_TIME, expand)

        fun deviceInfo(expand: Int) =
            ExpendingActionEventModel(ExpendingActionEvent.DEVICE_INFO, expand)

        fun resetSettings(expand: Int) =
            ExpendingActionEventModel(ExpendingActionEvent.RESET_SETTINGS, expand)
    }
}
