/*
 * Exports a byte array or an existing file to USB under the chosen name plus ext. init must run
 * before export to set the payload.
 */
package ru.elnotor.webpanel.ui.viewmodel

import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.services.UsbService

class ExportFileDialogViewModel : BaseExportDialogViewModel() {

  var data: ByteArray = ByteArray(0)
        private set
  var sourceFile: String = ""
        private set

  var ext: String = ""
        private set

  /**
   * Null arguments keep the previous values, but ext is always replaced.
   */
  fun init(data: ByteArray?, sourceFile: String?, ext: String) {
    if (data != null)
      this.data = data
    if (sourceFile != null)
      this.sourceFile = sourceFile
    this.ext = ext
  }

  override fun export(fileName: String): ResultData<UsbService.ExportCode> {
    var exportFileName = fileName
    if (ext.isNotEmpty())
      exportFileName += "." + ext

    // The source path is used only when no bytes were given. For example, name "report", ext "txt"
    // and a source file export that file as report.txt.
    if (data.isEmpty() && sourceFile.isNotEmpty()) {
      return usbService.exportFile(sourceFile, exportFileName)
    }

    return usbService.exportFile(data, exportFileName)
  }
}
