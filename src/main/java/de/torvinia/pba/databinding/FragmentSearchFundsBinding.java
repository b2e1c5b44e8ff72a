/*
 * Builds and holds the funds search screen: a ConstraintLayout root with a single required
 * RecyclerView, rvSearchFunds. Both inflate overloads inflate fragment_search_funds and end in
 * bind, which checks that the list exists and stores it with the root.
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

public final class FragmentSearchFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchFunds;

  private FragmentSearchFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchFunds) {
    this.rootView = rootView;
    this.rvSearchFunds = rvSearchFunds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the root is added by addView only on request. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFundsBinding bind(@NonNull View rootView) {
    // One lookup, so no labeled block: a miss throws at once with the list's package:type/entry
    // name.
    int id = R.id.rvSearchFunds;
    RecyclerView rvSearchFunds = ViewBindings.findChildViewById(rootView, id);
    if (rvSearchFunds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast happens after the lookup, so another root type throws ClassCastException.
    return new FragmentSearchFundsBinding((ConstraintLayout) rootView, rvSearchFunds);
  }
}
