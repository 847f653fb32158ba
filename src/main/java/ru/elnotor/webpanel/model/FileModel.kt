/*
 * Describes one file-system entry as a path, its directory path, a file-or-directory type and a
 * changeable selection flag.
 */
package ru.elnotor.webpanel.model

class FileModel(var absolutePath: String,
                var directoryPath: String,
                var fileModelType: FileModelType,
                var isSelected: Boolean = false) {
    /**
     * directoryPath copies absolutePath, and isSelected starts false.
     */
    constructor(absolutePath: String, fileModelType: FileModelType) : this(absolutePath, absolutePath, fileModelType, false)
}
