/*
 * Describes one step of adding, editing or removing a URL entry, or an error, as an event kind
 * with an optional UrlModel.
 */
package ru.elnotor.webpanel.model

class WebActionEventModel(val event: WebActionEvent, val data: UrlModel? = null) {
    enum class WebActionEvent {
        ADDING,
        EDITING,
        ADDED,
        EDITED,
        REMOVING,
        REMOVED,
        ERROR,
    }

    companion object {
        fun adding() = WebActionEventModel(WebActionEvent.ADDING)
        /**
         * Only the in-progress edit and remove events carry the affected UrlModel; the others
         * leave it null.
         */
        fun editing(data: UrlModel) = WebActionEventModel(WebActionEvent.EDITING, data)

        fun added() = WebActionEventModel(WebActionEvent.ADDED)
        fun edited() = WebActionEventModel(WebActionEvent.EDITED)

        fun removing(data: UrlModel) = WebActionEventModel(WebActionEvent.REMOVING, data)
        fun removed() = WebActionEventModel(WebActionEvent.REMOVED)

        fun error() = WebActionEventModel(WebActionEvent.ERROR)
    }

}
