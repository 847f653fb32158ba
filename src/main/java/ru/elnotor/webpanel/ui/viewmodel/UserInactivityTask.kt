package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The first tick marks the user as inactive; a second tick without activity logs the user out.
class UserInactivityTask(private val viewModel: MainViewModel) : TimerTask() {
	override fun run() {
		viewModel.apply {
			if (!isUserInactivity)
				isUserInactivity = true
			else if (!currentUser.undefined) {
				userManager.logout()
				// TimerTask runs on the timer thread, so navigation is re-initialised on the main
				// dispatcher.
				viewModelScope.launch(context = CoroutineScope(Dispatchers.Main).coroutineContext) {
					navigationViewService.init()
				}
			}
		}
	}
}
