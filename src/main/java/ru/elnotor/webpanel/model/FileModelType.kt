/*
 * Tells FileModel whether an entry is a plain file or a directory.
 */
package ru.elnotor.webpanel.model

enum class FileModelType {
    FILE,
    DIRECTORY,
}
