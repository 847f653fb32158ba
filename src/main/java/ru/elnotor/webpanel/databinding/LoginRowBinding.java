/*
 * View binding for the login_row layout, whose root is itself a TextView, so getRoot and user
 * return the same view. Both inflate methods end in bind, which casts the root and wraps it.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.elnotor.webpanel.R;

public final class LoginRowBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView user;

    private LoginRowBinding(TextView rootView, TextView user) {
        this.rootView = rootView;
        this.user = user;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static LoginRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself when attachToParent is
        // true, so parent must then be non-null or addView throws; a given parent still supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.login_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginRowBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a TextView fails here with ClassCastException; a null root is
            // rejected below with a NullPointerException naming rootView.
            TextView textView = (TextView) rootView;
            return new LoginRowBinding((TextView) rootView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
