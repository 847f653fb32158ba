package ru.elnotor.webpanel.updater

// Код ошибки при загрузке файлов версий с хоста обновления
enum class DownloadUpdateError {
    /**
     * Besides failures, this includes None for success and DownloadingProgress for a download
     * still running, so a value is a status.
     */
    None,                       // Нет ошибки
    Cancel,                     // Скачивание было отменено
    CheckSumError,              // Ошибка проверки контрольной суммы
    ConnectionError,            // Ошибка подключения
    UnknownError,               // Не известная ошибка
    InvalidUrl,                 // Не правильно сформирован адрес строки загрузки обновления
    UpdateInfoAbsent,           // Отсутствует информация по версиям для обновления
    InvalidUpdateInfo,          // Ошибка в формате информации об обновлении
    InvalidFolder,              // Невалидная информация по пути к папке обновлений
    CreateFolderError,          // Ошибка создания папки
    RequestedRangeNotSatisfiable, // Код 416 - Введённый диапазон недоступен
    DownloadingProgress,        // Загрузка
    SaveError                   // Ошибка записи файла
}
