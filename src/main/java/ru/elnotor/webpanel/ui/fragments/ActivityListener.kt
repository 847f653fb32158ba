/*
 * Callback contract that fragments use to report directory changes, back presses and file
 * selection to a host.
 */
package ru.elnotor.webpanel.ui.fragments

import java.io.Serializable

import ru.elnotor.webpanel.model.FileModel

interface ActivityListener : Serializable {
    fun onDirectoryChanged(absolutePath: String)
    fun onBackButtonPressed(absolutePath: String)
    fun onFileSelect(fileModel: FileModel)
}
