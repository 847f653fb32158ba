/*
 * Numeric error codes and their Russian user-facing messages for USB storage failures, kept as
 * compile-time constants. USB_EXTRACT_UUID_ERROR_MSG and USB_UNKNOWN_ATTACH_DEVS_ERROR_MSG have no
 * paired code, and codes 101 and 103 carry identical text.
 */
package ru.elnotor.webpanel.usbflash

class ErrorCode {
    companion object {
        const val USB_EXCEPTION_ERROR = 101
        const val USB_EXCEPTION_ERROR_MSG = "Ошибка подключения к usb-устройству"
        const val USB_EXTRACT_ERROR = 104
        const val USB_EXTRACT_ERROR_MSG = "Ошибка извлечения usb-устройства или usb-устройство было извлечено."
        const val USB_EXTRACT_UUID_ERROR_MSG = "Ошибка извлечения usb-устройства: некорректный uuid."
        const val USB_INIT_ERROR = 103
        const val USB_INIT_ERROR_MSG = "Ошибка подключения к usb-устройству"
        const val USB_INVALID_ATTACH_ERROR = 102
        const val USB_INVALID_ATTACH_ERROR_MSG = "Usb-устройство некорректное. Отформатировать его?"
        const val USB_UNKNOWN_ATTACH_DEVS_ERROR_MSG = "Ошибка идентификации usb-устройств. Используйте другое usb-устройство."
    }
}
