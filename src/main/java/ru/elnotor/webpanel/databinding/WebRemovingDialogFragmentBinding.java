/*
 * Wraps the web_removing_dialog_fragment layout, a ConstraintLayout root holding two button
 * TextViews, a name label, a title and a separator view. Both inflate overloads inflate detached,
 * attach only on request and then call bind. bind resolves every required view before constructing
 * the object, so an instance never holds a missing view.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elnotor.webpanel.R;

public final class WebRemovingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView removeNameLabel;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesButton;

  /**
   * Private, so the bind factory is the only way to build one, and every argument it passes has
   * already passed a null check.
   */
  private WebRemovingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView removeNameLabel, @NonNull View separate,
      @NonNull TextView title, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.removeNameLabel = removeNameLabel;
    this.separate = separate;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebRemovingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebRemovingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.web_removing_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebRemovingDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Views are checked in alphabetical order of id name: cancel_button, remove_name_label,
      // separate, title, yes_button. If both title and yes_button are absent, the exception names
      // title, the first failure in that order.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.remove_name_label;
      TextView removeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (removeNameLabel == null) {
        break missingId;
      }

      id = R.id.separate;
      View separate = ViewBindings.findChildViewById(rootView, id);
      if (separate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_button;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even after all
      // five views were found.
      return new WebRemovingDialogFragmentBinding((ConstraintLayout) rootView, cancelButton,
          removeNameLabel, separate, title, yesButton);
    }
    // Produces a message such as "Missing required view with ID: ru.elnotor.webpanel:id/yes_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
