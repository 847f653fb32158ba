/*
 * Inflates or wraps the top_menu_sheet layout: a ConstraintLayout root holding up and hide images,
 * a background image, a Flow helper and four settings entries. bind finds the eight children by id
 * in a fixed order and stops at the first that is absent, throwing with that id's resource name.
 * When all are present, it also exposes the root a second time as topSheet.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elnotor.webpanel.R;

public final class TopMenuSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonUp;

  @NonNull
  public final ImageView hideMenu;

  @NonNull
  public final ImageView menuBg;

  @NonNull
  public final Flow menuFlow;

  @NonNull
  public final TextView settingsAdmin;

  @NonNull
  public final TextView settingsNetwork;

  @NonNull
  public final TextView settingsPage;

  @NonNull
  public final TextView settingsPanel;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout topSheet;

  private TopMenuSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonUp,
      @NonNull ImageView hideMenu, @NonNull ImageView menuBg, @NonNull Flow menuFlow,
      @NonNull TextView settingsAdmin, @NonNull TextView settingsNetwork,
      @NonNull TextView settingsPage, @NonNull TextView settingsPanel,
      @NonNull ConstraintLayout topSheet) {
    this.rootView = rootView;
    this.buttonUp = buttonUp;
    this.hideMenu = hideMenu;
    this.menuBg = menuBg;
    this.menuFlow = menuFlow;
    this.settingsAdmin = settingsAdmin;
    this.settingsNetwork = settingsNetwork;
    this.settingsPage = settingsPage;
    this.settingsPanel = settingsPanel;
    this.topSheet = topSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so bind always receives the sheet's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    // id is updated before each lookup so the throw below can name the first missing view; lookups
    // run from button_up through settings_panel.
    missingId: {
      id = R.id.button_up;
      ImageView buttonUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonUp == null) {
        break missingId;
      }

      id = R.id.hide_menu;
      ImageView hideMenu = ViewBindings.findChildViewById(rootView, id);
      if (hideMenu == null) {
        break missingId;
      }

      id = R.id.menu_bg;
      ImageView menuBg = ViewBindings.findChildViewById(rootView, id);
      if (menuBg == null) {
        break missingId;
      }

      id = R.id.menu_flow;
      // Flow is a ConstraintLayout helper rather than a visible widget, but it is looked up like
      // any other child view.
      Flow menuFlow = ViewBindings.findChildViewById(rootView, id);
      if (menuFlow == null) {
        break missingId;
      }

      id = R.id.settings_admin;
      TextView settingsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdmin == null) {
        break missingId;
      }

      id = R.id.settings_network;
      TextView settingsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (settingsNetwork == null) {
        break missingId;
      }

      id = R.id.settings_page;
      TextView settingsPage = ViewBindings.findChildViewById(rootView, id);
      if (settingsPage == null) {
        break missingId;
      }

      id = R.id.settings_panel;
      TextView settingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPanel == null) {
        break missingId;
      }

      // The root stands in for topSheet, so the cast fails here if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout topSheet = (ConstraintLayout) rootView;

      // Reached only after all eight lookups succeed; rootView and topSheet are passed as the same
      // instance.
      return new TopMenuSheetBinding((ConstraintLayout) rootView, buttonUp, hideMenu, menuBg,
          menuFlow, settingsAdmin, settingsNetwork, settingsPage, settingsPanel, topSheet);
    }
    // getResourceName turns the saved numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
