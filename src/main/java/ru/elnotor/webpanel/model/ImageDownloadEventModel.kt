/*
 * Reports the result of an image download. success fills address and leaves error at its default,
 * while failure fills error and leaves address at its default.
 */
package ru.elnotor.webpanel.model

class ImageDownloadEventModel(val event: ImageDownloadEvent, val address: String = "", val error: String = "") {
    companion object {
        fun success(address: String): ImageDownloadEventModel {
            return ImageDownloadEventModel(ImageDownloadEvent.SUCCESS, address)
        }

        fun failure(error: String): ImageDownloadEventModel {
            return ImageDownloadEventModel(ImageDownloadEvent.FAILURE, error = error)
        }
    }

    enum class ImageDownloadEvent {
        SUCCESS,
        FAILURE
    }
}
