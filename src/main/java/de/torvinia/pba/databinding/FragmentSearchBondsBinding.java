/*
 * Builds and holds the bonds search screen, whose single required child is the rvSearchBonds list
 * under a ConstraintLayout root. Both inflate overloads inflate fragment_search_bonds and end in
 * bind, which checks that child and stores it with the root.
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

public final class FragmentSearchBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchBonds;

  private FragmentSearchBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchBonds) {
    this.rootView = rootView;
    this.rvSearchBonds = rvSearchBonds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, which leaves adding it to a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the root when asked. That
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBondsBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block, and a miss throws at once with the id's resource
    // name.
    int id = R.id.rvSearchBonds;
    RecyclerView rvSearchBonds = ViewBindings.findChildViewById(rootView, id);
    if (rvSearchBonds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the list is found, so another root type throws
    // ClassCastException.
    return new FragmentSearchBondsBinding((ConstraintLayout) rootView, rvSearchBonds);
  }
}
