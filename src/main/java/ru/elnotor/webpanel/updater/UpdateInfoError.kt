package ru.elnotor.webpanel.updater

// Код ошибки при загрузке/чтении информации о версиях с хоста обновления
enum class UpdateInfoError {
    /**
     * None means success and GettingProgress means a request still running; the other values are
     * failures.
     */
    None,               // Нет ошибки
    CheckSumError,      // Ошибка проверки контрольной суммы
    ConnectionError,    // Ошибка подключения
    UnknownError,       // Не известная ошибка
    InvalidUrl,         // Не правильно сформирован адрес строки загрузки обновления
    InvalidJsonFile,    // Невалидный Json файл
    GettingProgress,    // Подключение
    InvalidLocalDir,    // Невалидныя рабочая папка для обновлений
    NoExistLocalDir,    // Отсутствует локальная папка с версиями
    NoExistLocalFile,   // Отсутствует файл с информаций по локальной папке
    NoLocalData,        // Нет необходимой информации по локальной папке
    SaveError           // Ошибка записи файла
}
