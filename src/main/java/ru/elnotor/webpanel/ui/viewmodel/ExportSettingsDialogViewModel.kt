/*
 * Export dialog whose export passes the chosen name straight to usbService.export.
 */
package ru.elnotor.webpanel.ui.viewmodel

import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.services.UsbService

class ExportSettingsDialogViewModel : BaseExportDialogViewModel() {

  override fun export(fileName: String): ResultData<UsbService.ExportCode> {
    return usbService.export(fileName)
  }

}
