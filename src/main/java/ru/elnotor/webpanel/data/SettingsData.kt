package ru.elnotor.webpanel.data

/**
 * Panel and tab settings taken together, as SettingsExporter writes and reads them.
 */
data class SettingsData(
    val panelData: PanelSettingsData,
    val webData: WebSettingsData
)
