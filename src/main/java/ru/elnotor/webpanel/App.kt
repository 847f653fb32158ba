/*
 * Sets up the application process: on creation it installs a process-wide crash handler, then
 * starts Koin dependency injection. The crash handler wraps whatever default handler existed
 * before onCreate, broadcasting crash details to WebPanelReceiver in this package before
 * delegating to it. Koin receives the application context and three modules: appModule with the
 * shared services and managers, plus the modules filled by NavigationModule and AppVmModule.
 */
package ru.elnotor.webpanel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.elnotor.webpanel.manager.ActualVersionManager
import ru.elnotor.webpanel.manager.NetSettingsManager
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.ScreenManager
import ru.elnotor.webpanel.manager.SystemSettingsManager
import ru.elnotor.webpanel.manager.UpdateManager
import ru.elnotor.webpanel.manager.UsbDataManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.WebSettingsManager
import ru.elnotor.webpanel.model.PreferenceInfo
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.services.OsService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.common.VMUtils

class App : Application() {
	/**
	 * Holds the previous default handler; the crash lambda calls it through !!, so it must be
	 * assigned before the lambda is installed.
	 */
	private var defaultUncaughtExceptionHandler : Thread.UncaughtExceptionHandler? = null

	// Reports the crash to WebPanelReceiver, then hands it on to the default handler
	private val caughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, e ->
		val intent = Intent()
		intent.component = ComponentName("ru.elnotor.webpanel", "ru.elnotor.webpanel" + ".WebPanelReceiver")
		intent.action = "CrashAction"
		intent.putExtra("isCrash", true)
		intent.putExtra("date", System.currentTimeMillis())
		intent.putExtra("message", e.message)
		intent.putExtra("stackTrace", e.stackTrace)
		// Lets the broadcast reach the package even while it is in the stopped state.
		intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
		sendBroadcast(intent)
		defaultUncaughtExceptionHandler!!.uncaughtException(thread, e)
	}

	/**
	 * Each single is created once, when first requested, and that instance is returned afterwards;
	 * androidContext() resolves to the App given to startKoin.
	 */
	private val appModule = module {
		single {
			PreferenceInfo(
				androidContext(),
				androidContext().getSharedPreferences("ru.elnotor.webpanel" + ".pref", Context.MODE_PRIVATE)
			)
		}
		single { PathService() }
		single { FileService() }
		single { Gson() }
		single { OsService(androidContext()) }
		single { SystemSettingsManager() }
		single { WebSettingsManager(androidContext()) }
		single { NetSettingsManager(androidContext()) }
		single { UserManager(androidContext()) }
		single { UsbDataManager() }
		single { PanelSettingsManager(androidContext()) }
		single { VMUtils(androidContext()) }
		single { NavigationViewService() }
		single { UsbService() }
		single { ActualVersionManager() }
		single { UpdateManager() }
		single { ScreenManager() }
		single { DataSender() }
		single { ColorService(androidContext()) }
	}
	/**
	 * AppVmModule receives the module under construction as its argument.
	 */
	private val vm = module { AppVmModule(this) }
	private val navigationModule = module { NavigationModule(this) }

	override fun onCreate() {
		super.onCreate()
		// Saved before replacing it, so the new handler delegates to the old one rather than to
		// itself.
		defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
		Thread.setDefaultUncaughtExceptionHandler(caughtExceptionHandler)

		// Runs after the handler is installed, so failures during Koin setup also go through the
		// crash broadcast.
		startKoin {
			androidContext(this@App)
			modules(listOf(appModule, navigationModule, vm))
		}

	}
}
