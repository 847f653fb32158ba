/*
 * Inflates or wraps the shutdown_dialog_fragment layout. bind looks up its four child views by id
 * under a ConstraintLayout root and builds the holder only when all are found. Otherwise it
 * throws, naming the first missing id.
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

public final class ShutdownDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView shutdownButton;

  @NonNull
  public final TextView title;

  private ShutdownDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetButton, @NonNull View separate, @NonNull TextView shutdownButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.separate = separate;
    this.shutdownButton = shutdownButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShutdownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShutdownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so bind always receives the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shutdown_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShutdownDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    // Each lookup first stores its id, so breaking out leaves id pointing at the view not found;
    // checks run in the order reset_button, separate, shutdown_button, title and stop at the first
    // miss.
    missingId: {
      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.separate;
      View separate = ViewBindings.findChildViewById(rootView, id);
      if (separate == null) {
        break missingId;
      }

      id = R.id.shutdown_button;
      TextView shutdownButton = ViewBindings.findChildViewById(rootView, id);
      if (shutdownButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ShutdownDialogFragmentBinding((ConstraintLayout) rootView, resetButton, separate,
          shutdownButton, title);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example one
    // ending in reset_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
