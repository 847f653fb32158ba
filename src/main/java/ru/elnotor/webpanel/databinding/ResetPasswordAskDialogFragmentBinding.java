/*
 * Binds the three buttons of reset_password_ask_dialog_fragment and binds no model: inflate builds
 * the view tree, and bind finds each button by id and packs it with the root ConstraintLayout into
 * an immutable holder. No values are pushed into the views; the class only hands them out.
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

public final class ResetPasswordAskDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView resetPasswordButton;

  @NonNull
  public final TextView resetSettingsButton;

  private ResetPasswordAskDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView resetPasswordButton,
      @NonNull TextView resetSettingsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.resetPasswordButton = resetPasswordButton;
    this.resetSettingsButton = resetSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordAskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordAskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.reset_password_ask_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordAskDialogFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error can name the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to one error path; reaching the return means
    // all three views were found.
    missingId: {
      id = R.id.close_button;
      // Searches the descendants of rootView for the id and gives null when none matches.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      TextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.reset_settings_button;
      TextView resetSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (resetSettingsButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ResetPasswordAskDialogFragmentBinding((ConstraintLayout) rootView, closeButton,
          resetPasswordButton, resetSettingsButton);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
