/*
 * Builds and holds the crypto search screen: a ConstraintLayout root with one required
 * RecyclerView, rvSearchCryptos. Both inflate overloads inflate fragment_search_cryptos and
 * delegate to bind, which checks for that list and wraps it with the root.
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

public final class FragmentSearchCryptosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchCryptos;

  private FragmentSearchCryptosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchCryptos) {
    this.rootView = rootView;
    this.rvSearchCryptos = rvSearchCryptos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCryptosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCryptosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below attaches the root, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_cryptos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCryptosBinding bind(@NonNull View rootView) {
    // Only one view is required, so a miss throws directly with the package:type/entry name of
    // rvSearchCryptos.
    int id = R.id.rvSearchCryptos;
    RecyclerView rvSearchCryptos = ViewBindings.findChildViewById(rootView, id);
    if (rvSearchCryptos == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException instead.
    return new FragmentSearchCryptosBinding((ConstraintLayout) rootView, rvSearchCryptos);
  }
}
