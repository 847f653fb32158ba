/*
 * Wraps the web_name_tab_item layout, whose root must be a ConstraintLayout, and exposes its
 * name_label TextView and separate View. Both inflate overloads inflate without attaching, attach
 * by hand only when asked, and then end in bind, which looks up each required view and throws as
 * soon as one is absent.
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

public final class WebNameTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View separate;

  private WebNameTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameLabel,
      @NonNull View separate) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.separate = separate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebNameTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebNameTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the result the layout root itself rather than the parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.web_name_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebNameTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.name_label;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.separate;
      View separate = ViewBindings.findChildViewById(rootView, id);
      if (separate == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when both
      // child views were found.
      return new WebNameTabItemBinding((ConstraintLayout) rootView, nameLabel, separate);
    }
    // Produces a message such as "Missing required view with ID: ru.elnotor.webpanel:id/separate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
