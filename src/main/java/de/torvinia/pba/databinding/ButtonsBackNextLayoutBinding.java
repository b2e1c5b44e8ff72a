/*
 * Holds only the root ConstraintLayout of buttons_back_next_layout. inflate creates that view, and
 * bind wraps a view already inflated, for example through an include.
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
 * View binding for buttons_back_next_layout, which other layouts include. No code reads its children, so only the root is kept.
 */
public final class ButtonsBackNextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ButtonsBackNextLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBackNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes such as layout_width on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBackNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView below does that, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buttons_back_next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBackNextLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonsBackNextLayoutBinding((ConstraintLayout) rootView);
  }
}
