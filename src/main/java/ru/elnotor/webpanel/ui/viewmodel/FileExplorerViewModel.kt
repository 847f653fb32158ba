/*
 * Holds file explorer state for the ViewModel's lifetime: a started flag, the root and the current
 * path.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent

class FileExplorerViewModel : ViewModel(), KoinComponent {

  var started: Boolean = false
  var root: String = ""
  var currentPath: String = ""

}
