/*
 * Optional overrides for the folder and file icons, with fallback drawables used while unset.
 */
package ru.elnotor.webpanel.ui.adapters

import ru.elnotor.webpanel.R

class FileResources {
    companion object {
        var imageDirectoryId: Int? = null
        const val DEFAULT_IMAGE_DIRECTORY_ID: Int = R.drawable.ic_folder

        var imageFileId: Int? = null
        const val DEFAULT_IMAGE_FILE_ID: Int = R.drawable.ic_file
    }
}
