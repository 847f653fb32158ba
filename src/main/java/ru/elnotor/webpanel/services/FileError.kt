/*
 * Numeric failure codes that FileService puts into ResultData when a file or directory operation
 * fails.
 */
package ru.elnotor.webpanel.services

enum class FileError(val code: Int) {
    FILE_NO_EXIST(1),
    FILE_READ_ERROR(2),
    FILE_WRITE_ERROR(3),
    FILE_REMOVE_ERROR(4),
    FILE_ACCESS_ERROR(6),
    DIR_NO_EXIST(7),
    DIR_ACCESS_ERROR(8),
    DIR_CREATE_ERROR(9),
    FILE_COPY_ERROR(10)
}
