/*
 * Runs the update-download dialog. If the server version is already downloaded, start reports it
 * as complete. Otherwise it runs updateManager.download on an IO coroutine under job, which
 * reports progress and attempt numbers through the process and send callbacks. The view reads
 * LiveData fields, and closedDialog emits -1 on a download error, 0 on cancel and 1 on install.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.manager.UpdateManager
import ru.elnotor.webpanel.updater.DownloadUpdateError

class DownloadDialogViewModel : ViewModel(), KoinComponent {

  private val updateManager: UpdateManager by inject()

  var downloadAttemptText = MutableLiveData<String>("")
  var processText = MutableLiveData<String>("")
  var processValue = MutableLiveData<Int>(0)
  var message = MutableLiveData<String>("")
  var cancelButtonVisible: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)
  var installButtonVisible: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)

  var closedDialog: LiveEvent<Int> = LiveEvent()


  /**
   * Progress callback for download. It relaunches on viewModelScope so LiveData is set on the main
   * thread. For example, 42 sets the value 42 and the text "42 %".
   */
  val process: (Int) -> Unit = { i: Int ->
    viewModelScope.launch {
      processValue.value = i
      processText.value = "$i %"
    }
  }
  /**
   * Attempt callback for download, relaunched on the main thread like process. For example, (2, 3)
   * shows attempt 2 of 3.
   */
  private val send: (Int, Int) -> Unit = { attempt: Int, limit: Int ->
    viewModelScope.launch {
      downloadAttemptText.value = "Попытка № $attempt из $limit"
    }
  }

  /**
   * Parent of the download coroutine, so cancelling it stops the download.
   */
  var job = Job()

  fun start(context: Context) {

    // установка параметров лимита попыток загрузки обновления
    val limit = updateManager.serverList.size

    // With three servers, the text starts at attempt 1 of 3.
    downloadAttemptText.value = "Попытка № 1" + " из $limit"

    processText.value = "0 %"

    // A null version skips the downloaded check and goes straight to download.
    val version = updateManager.versionOnServer()

    // если файл существует - предлагаем установить
    if (version != null && updateManager.isDownloaded(version)) {

      // показываем кнопки установки и отмены
      cancelButtonVisible.value = View.VISIBLE
      installButtonVisible.value = View.VISIBLE

      this.message.value = context.getString(R.string.download_completed)
      processValue.value = 100
      processText.value = "100 %"
      return
    }

    message.value = context.getString(R.string.downloading_update)

    // This context makes job, rather than viewModelScope's own job, the parent, so cancel() stops
    // the download, while IO keeps it off the main thread.
    val coroutineScope = CoroutineScope(job + Dispatchers.IO)
    viewModelScope.launch(coroutineScope.coroutineContext) {

      val data = updateManager.download(process, job, send)

      if (data.isError) {
        // A Cancel error ends with no UI change and no closedDialog event.
        if (data.errorCode == DownloadUpdateError.Cancel) {
          return@launch
        }

        // UI updates are relaunched on viewModelScope because this coroutine runs on IO.
        viewModelScope.launch {
          cancelButtonVisible.value = View.VISIBLE
          job.cancel()
          closedDialog.postValue(-1)
        }
        return@launch
      }

      viewModelScope.launch {
        this@DownloadDialogViewModel.message.value = context.getString(R.string.download_completed)
        cancelButtonVisible.value = View.VISIBLE
        installButtonVisible.value = View.VISIBLE
      }
    }
  }

  fun cancel() {
    job.cancel()
    closedDialog.postValue(0)
  }

  fun install() {
    closedDialog.postValue(1)
  }
}
