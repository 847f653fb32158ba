/*
 * Wraps which reset action was chosen, or that one failed, as a single ResetSettingsActionEvent.
 * The four action factories and error() each map to exactly one constant, which gives five
 * distinct models.
 */
package ru.elnotor.webpanel.model

class ResetSettingsActionEventModel(val event: ResetSettingsActionEvent) {
    companion object {
        fun error(): ResetSettingsActionEventModel {
            return ResetSettingsActionEventModel(ResetSettingsActionEvent.ERROR)
        }

        /**
         * This factory is named resetSettings but produces the SETTINGS constant, while the other
         * reset factories use constants whose names match them.
         */
        fun resetSettings(): ResetSettingsActionEventModel {
            return ResetSettingsActionEventModel(ResetSettingsActionEvent.SETTINGS)
        }

        fun removeWebPages(): ResetSettingsActionEventModel {
            return ResetSettingsActionEventModel(ResetSettingsActionEvent.REMOVE_WEB_PAGES)
        }

        fun resetStartScreenImage(): ResetSettingsActionEventModel {
            return ResetSettingsActionEventModel(ResetSettingsActionEvent.RESET_START_SCREEN_IMAGE)
        }

        fun resetPassword(): ResetSettingsActionEventModel {
            return ResetSettingsActionEventModel(ResetSettingsActionEvent.RESET_PASSWORD)
        }

    }

    enum class ResetSettingsActionEvent {
        ERROR,
        SETTINGS,
        REMOVE_WEB_PAGES,
        RESET_START_SCREEN_IMAGE,
        RESET_PASSWORD
    }
}
