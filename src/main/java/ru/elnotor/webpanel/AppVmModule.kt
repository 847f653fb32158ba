/*
 * Registers a fixed set of view model classes with a Koin module, one definition per class, each
 * built with its no-argument constructor. The object is a Function1 over Module, so its single
 * invoke method can be passed where a Module.() -> Unit declaration is expected and runs once per
 * module it is applied to. Every definition is created the same way: a factory keyed by the class
 * type alone, then flagged as a view model so Koin's view model lookup accepts it. No definition
 * reads another, so their order carries no dependency.
 */
package ru.elnotor.webpanel

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.AuthWebDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.DimViewModel
import ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.FileExplorerViewModel
import ru.elnotor.webpanel.ui.viewmodel.ImportSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.InitViewModel
import ru.elnotor.webpanel.ui.viewmodel.LoginViewModel
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel
import ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel
import ru.elnotor.webpanel.ui.viewmodel.OrientationSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.PanelNameSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel
import ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel
import ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel
import ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel
import ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel

// Registers every view model of the app as a factory in the root scope and flags it as a view model.
object AppVmModule : Function1<Module, Unit> {
  /**
   * Applied to the module being declared; calling it twice on the same module would register each
   * class a second time under the same type key, which Koin then treats as a definition override.
   */
  override fun invoke(module: Module) {
    // The factory kind means the lambda runs on every resolution; with a null qualifier the
    // definition is found by MainViewModel's class alone.
    val definition_module1 =
        module.factory<MainViewModel>(qualifier = null, definition = { MainViewModel() })
    // The factory returns the definition it added, and this call flags that definition as a view
    // model so view model resolution can find it.
    definition_module1.setIsViewModel()
    
    val definition_module2 =
        module.factory<InitViewModel>(qualifier = null, definition = { InitViewModel() })
    definition_module2.setIsViewModel()
    
    // The constructor takes no arguments, so the definition lambda never resolves other
    // dependencies from the scope and cannot fail on a missing one.
    val definition_module3 =
        module.factory<ResetPasswordDialogViewModel>(qualifier = null, definition = { ResetPasswordDialogViewModel() })
    definition_module3.setIsViewModel()
    
    val definition_module4 =
        module.factory<ResetAdminPasswordDialogViewModel>(qualifier = null, definition =
        { ResetAdminPasswordDialogViewModel() })
    definition_module4.setIsViewModel()
    
    val definition_module5 =
        module.factory<LoginViewModel>(qualifier = null, definition = { LoginViewModel() })
    definition_module5.setIsViewModel()
    
    // Each view model class in this method gets exactly one definition, so no two entries compete
    // for the same unqualified type key.
    val definition_module6 =
        module.factory<WebPagesViewModel>(qualifier = null, definition = { WebPagesViewModel() })
    definition_module6.setIsViewModel()
    
    val definition_module7 =
        module.factory<WebAddingDialogViewModel>(qualifier = null, definition = { WebAddingDialogViewModel() })
    definition_module7.setIsViewModel()
    
    val definition_module8 =
        module.factory<WebSettingsViewModel>(qualifier = null, definition = { WebSettingsViewModel() })
    definition_module8.setIsViewModel()
    
    val definition_module9 =
        module.factory<UserSettingsViewModel>(qualifier = null, definition = { UserSettingsViewModel() })
    definition_module9.setIsViewModel()
    
    val definition_module10 =
        module.factory<UserAddingViewModel>(qualifier = null, definition = { UserAddingViewModel() })
    definition_module10.setIsViewModel()
    
    val definition_module11 =
        module.factory<ChangeUserDialogViewModel>(qualifier = null, definition = { ChangeUserDialogViewModel() })
    definition_module11.setIsViewModel()
    
    val definition_module12 =
        module.factory<NetSettingsViewModel>(qualifier = null, definition = { NetSettingsViewModel() })
    definition_module12.setIsViewModel()
    
    // The definition_moduleN locals exist only to hold each returned definition for its
    // setIsViewModel call and are not read afterwards.
    val definition_module13 =
        module.factory<PanelSettingsViewModel>(qualifier = null, definition = { PanelSettingsViewModel() })
    definition_module13.setIsViewModel()
    
    val definition_module14 =
        module.factory<ScreenSettingsDialogViewModel>(qualifier = null, definition =
        { ScreenSettingsDialogViewModel() })
    definition_module14.setIsViewModel()
    
    val definition_module15 =
        module.factory<OrientationSettingsDialogViewModel>(qualifier = null, definition =
        { OrientationSettingsDialogViewModel() })
    definition_module15.setIsViewModel()
    
    val definition_module16 =
        module.factory<BarsSettingsDialogViewModel>(qualifier = null, definition =
        { BarsSettingsDialogViewModel() })
    definition_module16.setIsViewModel()
    
    val definition_module17 =
        module.factory<BackgroundSettingsDialogViewModel>(qualifier = null, definition =
        { BackgroundSettingsDialogViewModel() })
    definition_module17.setIsViewModel()
    
    val definition_module18 =
        module.factory<PanelNameSettingsDialogViewModel>(qualifier = null, definition =
        { PanelNameSettingsDialogViewModel() })
    definition_module18.setIsViewModel()
    
    val definition_module19 =
        module.factory<ResetSettingsDialogViewModel>(qualifier = null, definition =
        { ResetSettingsDialogViewModel() })
    definition_module19.setIsViewModel()
    
    // Settings-related dialogs from here to ImportSettingsDialogViewModel follow the same
    // factory-then-flag pattern with no extra parameters or qualifiers.
    val definition_module20 =
        module.factory<ExportSettingsDialogViewModel>(qualifier = null, definition =
        { ExportSettingsDialogViewModel() })
    definition_module20.setIsViewModel()
    
    val definition_module21 =
        module.factory<ExportFileDialogViewModel>(qualifier = null, definition = { ExportFileDialogViewModel() })
    definition_module21.setIsViewModel()
    
    val definition_module22 =
        module.factory<ImportSettingsDialogViewModel>(qualifier = null, definition =
        { ImportSettingsDialogViewModel() })
    definition_module22.setIsViewModel()
    
    val definition_module23 =
        module.factory<DownloadDialogViewModel>(qualifier = null, definition = { DownloadDialogViewModel() })
    definition_module23.setIsViewModel()
    
    // Because this is a factory rather than a single, each resolution builds a fresh instance.
    val definition_module24 =
        module.factory<FileExplorerViewModel>(qualifier = null, definition = { FileExplorerViewModel() })
    definition_module24.setIsViewModel()
    
    // DimViewModel is registered like the others; a new view model class needs both the factory
    // line and the setIsViewModel line, or it cannot be resolved as a view model.
    val definition_module25 = module.factory<DimViewModel>(qualifier = null, definition =
        { DimViewModel() })
    definition_module25.setIsViewModel()
    
    // AuthDialogViewModel and AuthWebDialogViewModel are separate types, so their two unqualified
    // definitions do not clash.
    val definition_module26 =
        module.factory<AuthDialogViewModel>(qualifier = null, definition = { AuthDialogViewModel() })
    definition_module26.setIsViewModel()
    
    val definition_module27 =
        module.factory<AuthWebDialogViewModel>(qualifier = null, definition = { AuthWebDialogViewModel() })
    // Last registration; the method returns Unit once all twenty-seven definitions are added, and
    // nothing here is created until a caller resolves one of the types.
    definition_module27.setIsViewModel()
    
  }
}
