/*
 * Builds and holds the derivatives search screen: a ConstraintLayout root whose one required child
 * is the rvSearchDerivatives list. Both inflate overloads inflate fragment_search_derivatives and
 * call bind, which fails if that list is absent and otherwise keeps it and the root in final
 * fields.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentSearchDerivativesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchDerivatives;

  private FragmentSearchDerivativesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchDerivatives) {
    this.rootView = rootView;
    this.rvSearchDerivatives = rvSearchDerivatives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDerivativesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets only the layout params set in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDerivativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but the root is attached only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_derivatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDerivativesBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, and a miss throws right away naming
    // rvSearchDerivatives by its resource name.
    int id = R.id.rvSearchDerivatives;
    RecyclerView rvSearchDerivatives = ViewBindings.findChildViewById(rootView, id);
    if (rvSearchDerivatives == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the list is found, so a different root type throws
    // ClassCastException.
    return new FragmentSearchDerivativesBinding((ConstraintLayout) rootView, rvSearchDerivatives);
  }
}
