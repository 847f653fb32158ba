/*
 * Pairs the setting that was acted on with whether the action succeeded, so one model reports
 * both. Factories prefixed sci_ fix the item to START_SCREEN_IMAGE, and those prefixed p_ fix it
 * to PASSWORD. Each of these factories pairs its item with either SUCCESS or ERROR.
 */
package ru.elnotor.webpanel.model

class SettingsActionEventModel(val item: SettingsItem, val event: SettingsActionEvent) {
    companion object {
        fun sci_success(): SettingsActionEventModel {
            return SettingsActionEventModel(SettingsItem.START_SCREEN_IMAGE, SettingsActionEvent.SUCCESS)
        }

        fun sci_error(): SettingsActionEventModel {
            return SettingsActionEventModel(SettingsItem.START_SCREEN_IMAGE, SettingsActionEvent.ERROR)
        }

        fun p_success(): SettingsActionEventModel {
            return SettingsActionEventModel(SettingsItem.PASSWORD, SettingsActionEvent.SUCCESS)
        }

        fun p_error(): SettingsActionEventModel {
            return SettingsActionEventModel(SettingsItem.PASSWORD, SettingsActionEvent.ERROR)
        }
    }

    enum class SettingsItem {
        START_SCREEN_IMAGE,
        PASSWORD
    }

    enum class SettingsActionEvent {
        SUCCESS,
        ERROR
    }
}
