/*
 * Wraps the registration_header_progress layout in a plain view binding: inflate builds the view
 * tree and bind wraps its ConstraintLayout root, with no tags or rebind cycle.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.torvinia.pba.R;

/**
 * View binding for registration_header_progress, which other layouts include. No code reads its children, so only the root is kept.
 */
public final class RegistrationHeaderProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RegistrationHeaderProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationHeaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationHeaderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the addView below does that. So when attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.registration_header_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationHeaderProgressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a named exception.
    // A root that is not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RegistrationHeaderProgressBinding((ConstraintLayout) rootView);
  }
}
