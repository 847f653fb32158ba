/*
 * Binds the user_settings_item_fragment layout, a LinearLayout holding number and name texts,
 * admin, net, page and panel check images, and an edit button. inflate always inflates detached,
 * adds the root to parent itself when attachToParent is true, then calls bind. bind finds the
 * seven children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elnotor.webpanel.R;

public final class UserSettingsItemFragmentBinding implements ViewBinding {
  /**
   * The same object as the layout root; getRoot returns it so the caller can attach or display it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adminCheck;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView netCheck;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView pageCheck;

  @NonNull
  public final ImageView panelCheck;

  private UserSettingsItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminCheck, @NonNull ImageView editButton, @NonNull TextView name,
      @NonNull ImageView netCheck, @NonNull TextView number, @NonNull ImageView pageCheck,
      @NonNull ImageView panelCheck) {
    this.rootView = rootView;
    this.adminCheck = adminCheck;
    this.editButton = editButton;
    this.name = name;
    this.netCheck = netCheck;
    this.number = number;
    this.pageCheck = pageCheck;
    this.panelCheck = panelCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_settings_item_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsItemFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the constructor. For example, if edit_button is absent, adminCheck was
    // found but id equals R.id.edit_button at the throw.
    missingId: {
      id = R.id.admin_check;
      // findChildViewById searches below rootView, so the root itself is never matched.
      ImageView adminCheck = ViewBindings.findChildViewById(rootView, id);
      if (adminCheck == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_check;
      ImageView netCheck = ViewBindings.findChildViewById(rootView, id);
      if (netCheck == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.page_check;
      ImageView pageCheck = ViewBindings.findChildViewById(rootView, id);
      if (pageCheck == null) {
        break missingId;
      }

      id = R.id.panel_check;
      ImageView panelCheck = ViewBindings.findChildViewById(rootView, id);
      if (panelCheck == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new UserSettingsItemFragmentBinding((LinearLayout) rootView, adminCheck, editButton,
          name, netCheck, number, pageCheck, panelCheck);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
