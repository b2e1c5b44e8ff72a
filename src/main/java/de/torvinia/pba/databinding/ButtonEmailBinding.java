/*
 * Both inflate overloads end in bind, which only checks the root and casts it. The binding holds
 * no other views and no state beyond that root.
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
 * View binding for button_email, which other layouts include. No code reads its children, so only the root is kept.
 */
public final class ButtonEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ButtonEmailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflater does not add the view itself. When
    // attachToParent is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.button_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonEmailBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers passing null, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast.
    return new ButtonEmailBinding((ConstraintLayout) rootView);
  }
}
