/*
 * Builds a typed holder for one file_explorer_list row from an inflated or given view. Both
 * inflate overloads create the view and end in bind. bind looks up the child views by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elnotor.webpanel.R;

/**
 * View binding for file_explorer_list, one row of the file explorer. The root is the
 * clBackground ConstraintLayout that holds the file icon and path.
 */
public final class FileExplorerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileAbsolutePath;

  private FileExplorerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivFile,
      @NonNull TextView tvFileAbsolutePath) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivFile = ivFile;
    this.tvFileAbsolutePath = tvFileAbsolutePath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileExplorerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileExplorerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the row itself is returned. When attachToParent is true the
    // row is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_explorer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileExplorerListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing view. When
    // both views are found, the return inside the block skips the throw.
    missingId: {
      // The root itself is clBackground, so it needs no lookup.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_file_absolute_path;
      TextView tvFileAbsolutePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFileAbsolutePath == null) {
        break missingId;
      }

      return new FileExplorerListBinding((ConstraintLayout) rootView, clBackground, ivFile,
          tvFileAbsolutePath);
    }
    // getResourceName gives the full name, of the form package:id/iv_file when iv_file is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
