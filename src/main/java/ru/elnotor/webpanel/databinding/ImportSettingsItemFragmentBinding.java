/*
 * Turns one inflated import_settings_item_fragment row into a holder with its root and name view.
 * The inflate overloads create the view and pass it to bind. bind finds name among the root's
 * children and throws a NullPointerException naming it if it is absent.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elnotor.webpanel.R;

/**
 * View binding for import_settings_item_fragment, one file row of the import dialog. The root
 * must be a LinearLayout holding the name text.
 */
public final class ImportSettingsItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ImportSettingsItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportSettingsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportSettingsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row itself as the result; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.import_settings_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportSettingsItemFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a LinearLayout.
      return new ImportSettingsItemFragmentBinding((LinearLayout) rootView, name);
    }
    // Reached only through the break, when id still holds R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
