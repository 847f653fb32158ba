/*
 * Gives typed references to the twelve named child views of the web_settings_item_fragment layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks
 * each view up by id in a fixed order and then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Callers then read the public final
 * fields instead of searching the tree again.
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

public final class WebSettingsItemFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView moveDownButton;

  @NonNull
  public final ImageView moveUpButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navCheck;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView url;

  @NonNull
  public final ImageView visibleCheck;

  @NonNull
  public final LinearLayout visibleLayout;

  private WebSettingsItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editButton, @NonNull ImageView moveDownButton,
      @NonNull ImageView moveUpButton, @NonNull TextView name, @NonNull ImageView navCheck,
      @NonNull LinearLayout navLayout, @NonNull TextView number, @NonNull ImageView removeButton,
      @NonNull LinearLayout settingsLayout, @NonNull TextView url, @NonNull ImageView visibleCheck,
      @NonNull LinearLayout visibleLayout) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.moveDownButton = moveDownButton;
    this.moveUpButton = moveUpButton;
    this.name = name;
    this.navCheck = navCheck;
    this.navLayout = navLayout;
    this.number = number;
    this.removeButton = removeButton;
    this.settingsLayout = settingsLayout;
    this.url = url;
    this.visibleCheck = visibleCheck;
    this.visibleLayout = visibleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static WebSettingsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSettingsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params for root.
    // Attaching by hand keeps bind working on the inflated root, because an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.web_settings_item_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSettingsItemFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing: the first missing
    // one in this sequence, starting with edit_button.
    missingId: {
      id = R.id.edit_button;
      // findChildViewById searches rootView's descendants, so a match on rootView itself is not
      // found.
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.move_down_button;
      ImageView moveDownButton = ViewBindings.findChildViewById(rootView, id);
      if (moveDownButton == null) {
        break missingId;
      }

      id = R.id.move_up_button;
      ImageView moveUpButton = ViewBindings.findChildViewById(rootView, id);
      if (moveUpButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_check;
      ImageView navCheck = ViewBindings.findChildViewById(rootView, id);
      if (navCheck == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      // The result is cast to the declared type, so a view with this id but another class fails
      // with ClassCastException here.
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.visible_check;
      ImageView visibleCheck = ViewBindings.findChildViewById(rootView, id);
      if (visibleCheck == null) {
        break missingId;
      }

      id = R.id.visible_layout;
      LinearLayout visibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebSettingsItemFragmentBinding((LinearLayout) rootView, editButton, moveDownButton,
          moveUpButton, name, navCheck, navLayout, number, removeButton, settingsLayout, url,
          visibleCheck, visibleLayout);
    }
    // getResourceName gives the id in package:type/name form, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
