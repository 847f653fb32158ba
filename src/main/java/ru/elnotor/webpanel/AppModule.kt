/*
 * Registers the app's services and managers as Koin singletons on a module handed in by the
 * caller. Each definition resolves its constructor arguments with get() from the same container by
 * parameter type, so the dependency graph follows those types, not the order of declaration. Koin
 * builds a single on first request and returns that one instance afterwards, so any state these
 * objects hold is shared across the whole app.
 */
package ru.elnotor.webpanel

import com.google.gson.Gson
import org.koin.core.module.Module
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

/**
 * Implemented as a function of Module, so these registrations can be applied to whatever module is
 * passed in.
 */
internal object AppModule : (Module) -> Unit {
    override fun invoke(module: Module): Unit = with(module) {
        single { PreferenceInfo(get()) }

        single { PathService() }
        single { FileService(get()) }
        // Any constructor here that asks for Gson through get() receives this one shared instance.
        single { Gson() }
        single { OsService(get(), get(), get(), get()) }
        single { SystemSettingsManager(get(), get(), get(), get()) }
        single { WebSettingsManager(get(), get()) }
        single { NetSettingsManager(get(), get()) }
        single { UserManager(get(), get()) }
        single { UsbDataManager(get(), get(), get()) }
        single { PanelSettingsManager(get(), get(), get()) }
        single { VMUtils(get(), get(), get()) }

        single { NavigationViewService(get(), get(), get()) }
        single { UsbService(get()) }
        single { ActualVersionManager(get()) }
        single { UpdateManager(get(), get(), get()) }
        single { ScreenManager(get(), get(), get()) }
        single { DataSender() }
        single { ColorService(get(), get()) }
    }
}
