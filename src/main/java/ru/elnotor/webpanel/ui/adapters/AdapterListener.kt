/*
 * Callbacks the file explorer list uses to report taps on directories and files.
 */
package ru.elnotor.webpanel.ui.adapters

import java.io.Serializable

import ru.elnotor.webpanel.model.FileModel

interface AdapterListener : Serializable {
    fun onDirectoryClick(selectedAbsolutePath: String)
    fun onFileClick(fileModel: FileModel)
}
