/*
 * Declared as a data class holding one InitEvent, so two instances with the same event compare
 * equal and share a hash code. The other event holders here are plain classes and do not do this.
 */
package ru.elnotor.webpanel.model

data class InitEventModel(val event: InitEvent) {
    companion object {
        fun reset(): InitEventModel {
            return InitEventModel(InitEvent.RESET)
        }

        fun expire1(): InitEventModel {
            return InitEventModel(InitEvent.EXPIRE_1)
        }

        fun expire2(): InitEventModel {
            return InitEventModel(InitEvent.EXPIRE_2)
        }
    }

    enum class InitEvent {
        RESET,
        EXPIRE_1,
        EXPIRE_2
    }
}
