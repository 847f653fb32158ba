/*
 * Turns layout resource ids and view tags into binding objects for 34 layouts, so the data binding
 * library can build the right binding for an inflated view. A layout resource id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 34. The switch
 * in getDataBinder then checks the root view's tag against the one string expected for that layout
 * and constructs the matching binding class. getLayoutId goes the other way, from a tag string
 * back to the resource id, and convertBrIdToString gives the names of the two bindable property
 * ids. The tables are static and filled once in class initializers, and collectDependencies
 * returns one further mapper from the library's base adapters package.
 */
package ru.elnotor.webpanel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.elnotor.webpanel.databinding.AdminSettingsFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.AdminSettingsPortraitFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.AuthDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.BackgroundSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.BarsSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ChangeUserDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.DimActivityBindingImpl;
import ru.elnotor.webpanel.databinding.DownloadDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ExportFileDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ExportSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.FileExplorerActivityBindingImpl;
import ru.elnotor.webpanel.databinding.ImportSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.InitFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.LoginFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.MainActivityBindingImpl;
import ru.elnotor.webpanel.databinding.NetSettingsFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.NetSettingsPortraitFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.OrientationSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.PanelNameSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.PanelSettingsFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.PanelSettingsPortraitFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ResetAdminPasswordDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ResetPasswordDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ResetSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.ScreenSettingsDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.UserAddingFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.UserAddingPortraitFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.UserSettingsFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.WebAddingDialogFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.WebGeckoPagesFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.WebPagesFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.WebPagesTestFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.WebSettingsFragmentBindingImpl;
import ru.elnotor.webpanel.databinding.WebSettingsPortraitFragmentBindingImpl;

/**
 * Subclass of the library's DataBinderMapper with no instance fields, so every instance reads the
 * same static tables and all instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as an unknown layout; a constant of 0 could never
   * be told apart from a miss.
   */
  private static final int LAYOUT_ADMINSETTINGSFRAGMENT = 1;

  private static final int LAYOUT_ADMINSETTINGSPORTRAITFRAGMENT = 2;

  private static final int LAYOUT_AUTHDIALOGFRAGMENT = 3;

  private static final int LAYOUT_BACKGROUNDSETTINGSDIALOGFRAGMENT = 4;

  private static final int LAYOUT_BARSSETTINGSDIALOGFRAGMENT = 5;

  private static final int LAYOUT_CHANGEUSERDIALOGFRAGMENT = 6;

  private static final int LAYOUT_DIMACTIVITY = 7;

  private static final int LAYOUT_DOWNLOADDIALOGFRAGMENT = 8;

  private static final int LAYOUT_EXPORTFILEDIALOGFRAGMENT = 9;

  private static final int LAYOUT_EXPORTSETTINGSDIALOGFRAGMENT = 10;

  /**
   * The local numbers only have to be distinct, fit the range 1 to 34 and match a case label in
   * getDataBinder, so the same number reused for two layouts would make one of them unreachable.
   */
  private static final int LAYOUT_FILEEXPLORERACTIVITY = 11;

  private static final int LAYOUT_IMPORTSETTINGSDIALOGFRAGMENT = 12;

  private static final int LAYOUT_INITFRAGMENT = 13;

  private static final int LAYOUT_LOGINFRAGMENT = 14;

  private static final int LAYOUT_MAINACTIVITY = 15;

  private static final int LAYOUT_NETSETTINGSFRAGMENT = 16;

  private static final int LAYOUT_NETSETTINGSPORTRAITFRAGMENT = 17;

  private static final int LAYOUT_ORIENTATIONSETTINGSDIALOGFRAGMENT = 18;

  private static final int LAYOUT_PANELNAMESETTINGSDIALOGFRAGMENT = 19;

  private static final int LAYOUT_PANELSETTINGSFRAGMENT = 20;

  private static final int LAYOUT_PANELSETTINGSPORTRAITFRAGMENT = 21;

  private static final int LAYOUT_RESETADMINPASSWORDDIALOGFRAGMENT = 22;

  private static final int LAYOUT_RESETPASSWORDDIALOGFRAGMENT = 23;

  private static final int LAYOUT_RESETSETTINGSDIALOGFRAGMENT = 24;

  /**
   * Each constant appears in exactly two places: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label, and the two must stay in step when a number changes.
   */
  private static final int LAYOUT_SCREENSETTINGSDIALOGFRAGMENT = 25;

  private static final int LAYOUT_USERADDINGFRAGMENT = 26;

  private static final int LAYOUT_USERADDINGPORTRAITFRAGMENT = 27;

  private static final int LAYOUT_USERSETTINGSFRAGMENT = 28;

  private static final int LAYOUT_WEBADDINGDIALOGFRAGMENT = 29;

  private static final int LAYOUT_WEBPAGESFRAGMENT = 30;

  private static final int LAYOUT_WEBSETTINGSFRAGMENT = 31;

  private static final int LAYOUT_WEBSETTINGSPORTRAITFRAGMENT = 32;

  /**
   * WEBGECKOPAGES and WEBPAGESTEST come after the web settings constants instead of in name order,
   * which is harmless because lookups never depend on how the numbers are ordered.
   */
  private static final int LAYOUT_WEBGECKOPAGESFRAGMENT = 33;

  /**
   * 34 is the highest local number. A new layout needs the next value, a put below, a switch case,
   * a tag entry in InnerLayoutIdLookup, and both capacities of 34 raised to keep them equal to the
   * count.
   */
  private static final int LAYOUT_WEBPAGESTESTFRAGMENT = 34;

  /**
   * The capacity of 34 equals the number of layouts put in the static block below, so the array
   * does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Keys are R.layout resource ids and values are the local numbers. A second put with the same
    // key would overwrite the first, so each layout is put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.admin_settings_fragment, LAYOUT_ADMINSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.admin_settings_portrait_fragment, LAYOUT_ADMINSETTINGSPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.auth_dialog_fragment, LAYOUT_AUTHDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.background_settings_dialog_fragment, LAYOUT_BACKGROUNDSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.bars_settings_dialog_fragment, LAYOUT_BARSSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.change_user_dialog_fragment, LAYOUT_CHANGEUSERDIALOGFRAGMENT);
    // Every entry follows the same pattern whatever the layout's name, so each layout gets the
    // same tag check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.dim_activity, LAYOUT_DIMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.download_dialog_fragment, LAYOUT_DOWNLOADDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.export_file_dialog_fragment, LAYOUT_EXPORTFILEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.export_settings_dialog_fragment, LAYOUT_EXPORTSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.file_explorer_activity, LAYOUT_FILEEXPLORERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.import_settings_dialog_fragment, LAYOUT_IMPORTSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.init_fragment, LAYOUT_INITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.net_settings_fragment, LAYOUT_NETSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.net_settings_portrait_fragment, LAYOUT_NETSETTINGSPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.orientation_settings_dialog_fragment, LAYOUT_ORIENTATIONSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.panel_name_settings_dialog_fragment, LAYOUT_PANELNAMESETTINGSDIALOGFRAGMENT);
    // panel_settings_fragment and panel_settings_portrait_fragment are separate resources with
    // local numbers 20 and 21, so each is bound through its own case and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.panel_settings_fragment, LAYOUT_PANELSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.panel_settings_portrait_fragment, LAYOUT_PANELSETTINGSPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.reset_admin_password_dialog_fragment, LAYOUT_RESETADMINPASSWORDDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.reset_password_dialog_fragment, LAYOUT_RESETPASSWORDDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.reset_settings_dialog_fragment, LAYOUT_RESETSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.screen_settings_dialog_fragment, LAYOUT_SCREENSETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.user_adding_fragment, LAYOUT_USERADDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.user_adding_portrait_fragment, LAYOUT_USERADDINGPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.user_settings_fragment, LAYOUT_USERSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.web_adding_dialog_fragment, LAYOUT_WEBADDINGDIALOGFRAGMENT);
    // web_pages_fragment maps to 30, and web_pages_test_fragment further down maps to 34; despite
    // the shared name start they never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.web_pages_fragment, LAYOUT_WEBPAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.web_settings_fragment, LAYOUT_WEBSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.web_settings_portrait_fragment, LAYOUT_WEBSETTINGSPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.web_gecko_pages_fragment, LAYOUT_WEBGECKOPAGESFRAGMENT);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; this last put brings the count to 34, the initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.elnotor.webpanel.R.layout.web_pages_test_fragment, LAYOUT_WEBPAGESTESTFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns a new binding when the
   * layout is known and the tag matches, returns null when layoutId is not in the table, and
   * throws when the layout is known but the tag is null or different. Example:
   * R.layout.login_fragment looks up to 14, case LAYOUT_LOGINFRAGMENT runs, and a root view tagged
   * "layout/login_fragment_0" gets a new LoginFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout values are resource ids, not small consecutive numbers. This lookup turns them into
    // the local numbers 1 to 34 that the switch below is keyed on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table reads back as 0, which skips the tag check entirely, so
    // an unknown layout never throws here, even if its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and then compared by whichever case matches, so
      // only the root's tag matters to this method.
      final Object tag = view.getTag();
      // A known layout with a null tag stops with a RuntimeException here, before any case runs,
      // instead of returning null as an unknown layout would.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 34 local numbers have a case, and every case either returns or throws. Since the
      // lookup stores only 1 to 34, any value that passes the check above is handled by some case.
      switch(localizedLayoutId) {
        case  LAYOUT_ADMINSETTINGSFRAGMENT: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not a String is never equal and leads to the throw below.
          if ("layout/admin_settings_fragment_0".equals(tag)) {
            return new AdminSettingsFragmentBindingImpl(component, view);
          }
          // A known layout whose tag differs, such as "layout/admin_settings_fragment_1", is
          // rejected with the received tag in the message instead of being bound to this class.
          throw new IllegalArgumentException("The tag for admin_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINSETTINGSPORTRAITFRAGMENT: {
          if ("layout/admin_settings_portrait_fragment_0".equals(tag)) {
            return new AdminSettingsPortraitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_settings_portrait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDIALOGFRAGMENT: {
          if ("layout/auth_dialog_fragment_0".equals(tag)) {
            return new AuthDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDSETTINGSDIALOGFRAGMENT: {
          if ("layout/background_settings_dialog_fragment_0".equals(tag)) {
            return new BackgroundSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for background_settings_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BARSSETTINGSDIALOGFRAGMENT: {
          if ("layout/bars_settings_dialog_fragment_0".equals(tag)) {
            return new BarsSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bars_settings_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEUSERDIALOGFRAGMENT: {
          if ("layout/change_user_dialog_fragment_0".equals(tag)) {
            return new ChangeUserDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_user_dialog_fragment is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: the literal must equal this layout's key in
        // InnerLayoutIdLookup, and the constructor receives the component and view as given.
        case  LAYOUT_DIMACTIVITY: {
          if ("layout/dim_activity_0".equals(tag)) {
            return new DimActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dim_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADDIALOGFRAGMENT: {
          if ("layout/download_dialog_fragment_0".equals(tag)) {
            return new DownloadDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPORTFILEDIALOGFRAGMENT: {
          if ("layout/export_file_dialog_fragment_0".equals(tag)) {
            return new ExportFileDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for export_file_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPORTSETTINGSDIALOGFRAGMENT: {
          if ("layout/export_settings_dialog_fragment_0".equals(tag)) {
            return new ExportSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for export_settings_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEEXPLORERACTIVITY: {
          if ("layout/file_explorer_activity_0".equals(tag)) {
            return new FileExplorerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_explorer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTSETTINGSDIALOGFRAGMENT: {
          if ("layout/import_settings_dialog_fragment_0".equals(tag)) {
            return new ImportSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_settings_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INITFRAGMENT: {
          if ("layout/init_fragment_0".equals(tag)) {
            return new InitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for init_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        // Local number 15. A view tagged for any other layout, for example
        // "layout/dim_activity_0", fails the equals test here and throws, even though that tag is
        // valid for case 7.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NETSETTINGSFRAGMENT: {
          if ("layout/net_settings_fragment_0".equals(tag)) {
            return new NetSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETSETTINGSPORTRAITFRAGMENT: {
          if ("layout/net_settings_portrait_fragment_0".equals(tag)) {
            return new NetSettingsPortraitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_settings_portrait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORIENTATIONSETTINGSDIALOGFRAGMENT: {
          if ("layout/orientation_settings_dialog_fragment_0".equals(tag)) {
            return new OrientationSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orientation_settings_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELNAMESETTINGSDIALOGFRAGMENT: {
          if ("layout/panel_name_settings_dialog_fragment_0".equals(tag)) {
            return new PanelNameSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_name_settings_dialog_fragment is invalid. Received: " + tag);
        }
        // Local number 20. A portrait tag such as "layout/panel_settings_portrait_fragment_0"
        // arriving with the non-portrait layout id reaches this case, fails the test and throws;
        // only number 21 accepts it.
        case  LAYOUT_PANELSETTINGSFRAGMENT: {
          if ("layout/panel_settings_fragment_0".equals(tag)) {
            return new PanelSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELSETTINGSPORTRAITFRAGMENT: {
          if ("layout/panel_settings_portrait_fragment_0".equals(tag)) {
            return new PanelSettingsPortraitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_settings_portrait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETADMINPASSWORDDIALOGFRAGMENT: {
          if ("layout/reset_admin_password_dialog_fragment_0".equals(tag)) {
            return new ResetAdminPasswordDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_admin_password_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDDIALOGFRAGMENT: {
          if ("layout/reset_password_dialog_fragment_0".equals(tag)) {
            return new ResetPasswordDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETSETTINGSDIALOGFRAGMENT: {
          if ("layout/reset_settings_dialog_fragment_0".equals(tag)) {
            return new ResetSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_settings_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSETTINGSDIALOGFRAGMENT: {
          if ("layout/screen_settings_dialog_fragment_0".equals(tag)) {
            return new ScreenSettingsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_settings_dialog_fragment is invalid. Received: " + tag);
        }
        // user_adding_fragment is 26 and its portrait variant is 27, checked in the next case. The
        // tags differ only by the portrait part, which equals compares exactly.
        case  LAYOUT_USERADDINGFRAGMENT: {
          if ("layout/user_adding_fragment_0".equals(tag)) {
            return new UserAddingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_adding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERADDINGPORTRAITFRAGMENT: {
          if ("layout/user_adding_portrait_fragment_0".equals(tag)) {
            return new UserAddingPortraitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_adding_portrait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSFRAGMENT: {
          if ("layout/user_settings_fragment_0".equals(tag)) {
            return new UserSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBADDINGDIALOGFRAGMENT: {
          if ("layout/web_adding_dialog_fragment_0".equals(tag)) {
            return new WebAddingDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_adding_dialog_fragment is invalid. Received: " + tag);
        }
        // Local number 30. The tag here and the one in case 34 share a prefix, but equals compares
        // the whole string, so neither case accepts the other's tag.
        case  LAYOUT_WEBPAGESFRAGMENT: {
          if ("layout/web_pages_fragment_0".equals(tag)) {
            return new WebPagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_pages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBSETTINGSFRAGMENT: {
          if ("layout/web_settings_fragment_0".equals(tag)) {
            return new WebSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBSETTINGSPORTRAITFRAGMENT: {
          if ("layout/web_settings_portrait_fragment_0".equals(tag)) {
            return new WebSettingsPortraitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_settings_portrait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBGECKOPAGESFRAGMENT: {
          if ("layout/web_gecko_pages_fragment_0".equals(tag)) {
            return new WebGeckoPagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_gecko_pages_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 34. Its throw below is the final one in the switch, and no case
        // falls through to the next.
        case  LAYOUT_WEBPAGESTESTFRAGMENT: {
          if ("layout/web_pages_test_fragment_0".equals(tag)) {
            return new WebPagesTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_pages_test_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not among the 34 layouts, since
    // every case in the switch returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. It returns null for a null or empty
   * array and for an unknown layoutId. For a known layout it checks only that the first view has a
   * tag, throwing if it has none, and then also returns null, since this method constructs no
   * binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks run before views[0] is read, so neither a null array nor an empty one can raise
    // an exception on that read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view overload is used, so the same 0 result marks an unknown
    // layout here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into its R.layout resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/init_fragment_0" yields R.layout.init_fragment, while
   * "layout/init_fragment_1" is not a key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found result for both a null tag and an unknown one, and Android resource ids
    // are never 0, so a caller can tell a miss from a real id.
    if (tag == null) {
      return 0;
    }
    // The value stored here is the resource id, not the local number, so the result can go
    // straight back into getDataBinder as its layoutId, where the first lookup turns it into a
    // local number.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing the null from a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property from its numeric id using InnerBrLookup: 0 yields "_all"
   * and 1 yields "vm". Any other id is not in the array, and SparseArray.get returns null for it,
   * so the caller gets null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one newly created mapper from the library's
   * baseAdapters package; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder for the property names. Java initializes it only when convertBrIdToString
   * first reads sKeys, so this table is built then and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 equals the two ids put below. Keys are ids 0 and 1, and the values are the
     * names returned by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id map read only by getLayoutId. Like InnerBrLookup it is
   * initialized on first use, so calls to getDataBinder alone never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every key here must be exactly the tag string that getDataBinder compares against. If a tag
     * were spelled differently in one place, getLayoutId would return 0 for a view that
     * getDataBinder accepts, or the other way round. The capacity of 34 matches the number of
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the layout name between a "layout/" prefix and a "_0" suffix. Example round
      // trip: getLayoutId with this key returns R.layout.admin_settings_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, and case 1 accepts the same string as the tag.
      sKeys.put("layout/admin_settings_fragment_0", ru.elnotor.webpanel.R.layout.admin_settings_fragment);
      sKeys.put("layout/admin_settings_portrait_fragment_0", ru.elnotor.webpanel.R.layout.admin_settings_portrait_fragment);
      sKeys.put("layout/auth_dialog_fragment_0", ru.elnotor.webpanel.R.layout.auth_dialog_fragment);
      sKeys.put("layout/background_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.background_settings_dialog_fragment);
      sKeys.put("layout/bars_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.bars_settings_dialog_fragment);
      sKeys.put("layout/change_user_dialog_fragment_0", ru.elnotor.webpanel.R.layout.change_user_dialog_fragment);
      // Example round trip: "layout/dim_activity_0" gives R.layout.dim_activity, the lookup turns
      // that into 7, and case LAYOUT_DIMACTIVITY accepts this same tag string.
      sKeys.put("layout/dim_activity_0", ru.elnotor.webpanel.R.layout.dim_activity);
      sKeys.put("layout/download_dialog_fragment_0", ru.elnotor.webpanel.R.layout.download_dialog_fragment);
      sKeys.put("layout/export_file_dialog_fragment_0", ru.elnotor.webpanel.R.layout.export_file_dialog_fragment);
      sKeys.put("layout/export_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.export_settings_dialog_fragment);
      sKeys.put("layout/file_explorer_activity_0", ru.elnotor.webpanel.R.layout.file_explorer_activity);
      sKeys.put("layout/import_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.import_settings_dialog_fragment);
      sKeys.put("layout/init_fragment_0", ru.elnotor.webpanel.R.layout.init_fragment);
      sKeys.put("layout/login_fragment_0", ru.elnotor.webpanel.R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", ru.elnotor.webpanel.R.layout.main_activity);
      sKeys.put("layout/net_settings_fragment_0", ru.elnotor.webpanel.R.layout.net_settings_fragment);
      sKeys.put("layout/net_settings_portrait_fragment_0", ru.elnotor.webpanel.R.layout.net_settings_portrait_fragment);
      sKeys.put("layout/orientation_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.orientation_settings_dialog_fragment);
      sKeys.put("layout/panel_name_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.panel_name_settings_dialog_fragment);
      // The portrait entry on the next line has its own key and resource id, so getLayoutId
      // returns a different id for each of the two panel settings tags.
      sKeys.put("layout/panel_settings_fragment_0", ru.elnotor.webpanel.R.layout.panel_settings_fragment);
      sKeys.put("layout/panel_settings_portrait_fragment_0", ru.elnotor.webpanel.R.layout.panel_settings_portrait_fragment);
      sKeys.put("layout/reset_admin_password_dialog_fragment_0", ru.elnotor.webpanel.R.layout.reset_admin_password_dialog_fragment);
      sKeys.put("layout/reset_password_dialog_fragment_0", ru.elnotor.webpanel.R.layout.reset_password_dialog_fragment);
      sKeys.put("layout/reset_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.reset_settings_dialog_fragment);
      sKeys.put("layout/screen_settings_dialog_fragment_0", ru.elnotor.webpanel.R.layout.screen_settings_dialog_fragment);
      sKeys.put("layout/user_adding_fragment_0", ru.elnotor.webpanel.R.layout.user_adding_fragment);
      sKeys.put("layout/user_adding_portrait_fragment_0", ru.elnotor.webpanel.R.layout.user_adding_portrait_fragment);
      sKeys.put("layout/user_settings_fragment_0", ru.elnotor.webpanel.R.layout.user_settings_fragment);
      sKeys.put("layout/web_adding_dialog_fragment_0", ru.elnotor.webpanel.R.layout.web_adding_dialog_fragment);
      sKeys.put("layout/web_pages_fragment_0", ru.elnotor.webpanel.R.layout.web_pages_fragment);
      sKeys.put("layout/web_settings_fragment_0", ru.elnotor.webpanel.R.layout.web_settings_fragment);
      sKeys.put("layout/web_settings_portrait_fragment_0", ru.elnotor.webpanel.R.layout.web_settings_portrait_fragment);
      // This entry comes after the web settings entries instead of in name order, which does not
      // matter because HashMap lookups depend only on the key string.
      sKeys.put("layout/web_gecko_pages_fragment_0", ru.elnotor.webpanel.R.layout.web_gecko_pages_fragment);
      // Last of the 34 entries, one for each case in getDataBinder; a new layout added there
      // without a key here would be bound by getDataBinder but get 0 from getLayoutId.
      sKeys.put("layout/web_pages_test_fragment_0", ru.elnotor.webpanel.R.layout.web_pages_test_fragment);
    }
  }
}
