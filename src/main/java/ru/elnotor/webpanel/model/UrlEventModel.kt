/*
 * Reports the result of a URL operation. error() leaves url null, while success() requires a
 * non-null UrlModel, so receivers must check for null when the event is ERROR.
 */
package ru.elnotor.webpanel.model

class UrlEventModel(val url: UrlModel?, val event: UrlEvent) {
    companion object {
        fun error(): UrlEventModel {
            return UrlEventModel(null, UrlEvent.ERROR)
        }

        fun success(url: UrlModel): UrlEventModel {
            return UrlEventModel(url, UrlEvent.SUCCESS)
        }
    }

    enum class UrlEvent {
        ERROR,
        SUCCESS
    }
}
