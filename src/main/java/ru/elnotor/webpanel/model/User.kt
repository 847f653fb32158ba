/*
 * Describes an account whose mode holds permission bits; an id of -1 marks an undefined user.
 */
package ru.elnotor.webpanel.model

data class User(
    val id: Int,
    val name: String,
    val password: String,
    val mode: Int
) {
    val undefined get(): Boolean = id == -1
    /**
     * Bits are 8 admin, 4 page, 2 network and 1 panel, so mode 12 grants admin and page settings.
     */
    val adminSettingsEnabled get(): Boolean = mode and 8 == 8
    val pageSettingsEnabled get(): Boolean = mode and 4 == 4
    val netSettingsEnabled get(): Boolean = mode and 2 == 2
    val panelSettingsEnabled get(): Boolean = mode and 1 == 1
    val noRights get(): Boolean = !undefined && mode == 0
}
