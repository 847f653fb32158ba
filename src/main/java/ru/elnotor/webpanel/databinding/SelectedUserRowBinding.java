/*
 * Inflates or wraps the selected_user_row layout, whose root is itself a TextView, and exposes
 * that one view both as the root and as the user field.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.elnotor.webpanel.R;

public final class SelectedUserRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView user;

  private SelectedUserRowBinding(@NonNull TextView rootView, @NonNull TextView user) {
    this.rootView = rootView;
    this.user = user;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so the returned view is the row
    // and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedUserRowBinding bind(@NonNull View rootView) {
    // No child lookup is needed since the root is the user view; a root that is not a TextView
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView user = (TextView) rootView;

    return new SelectedUserRowBinding((TextView) rootView, user);
  }
}
