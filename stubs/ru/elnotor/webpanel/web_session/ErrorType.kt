// Stand-in for the browser helper code (not served) that lists the kinds of error page: ErrorType.
package ru.elnotor.webpanel.web_session

/**
 * The kinds of error page ErrorPage builds, each with its heading and explanation.
 */
enum class ErrorType(val title: String, val message: String) {
    ERROR_SECURITY_BAD_CERT(
        "Недостоверный сертификат",
        "Сертификат сайта не прошёл проверку, поэтому страница не открыта."
    ),
    ERROR_SECURITY_SSL(
        "Ошибка защищённого соединения",
        "Не удалось установить защищённое соединение с сайтом."
    )
}
