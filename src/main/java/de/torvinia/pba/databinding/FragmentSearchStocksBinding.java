/*
 * Gives typed, named access to the views of the fragment_search_stocks layout. The inflate methods
 * inflate the layout without attaching it, add it to the parent only when asked, and hand the root
 * to bind. bind looks up five child views by id in a fixed order and then wraps them, with the
 * root, in an immutable instance. If any lookup fails, no instance is built and a
 * NullPointerException names the missing view.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentSearchStocksBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView etSearchStocks;

  @NonNull
  public final RecyclerView rvSearchStocks;

  @NonNull
  public final AppCompatSpinner spinnerStocks;

  @NonNull
  public final TextView tvSelectIndex;

  @NonNull
  public final TextView tvTradableLink;

  private FragmentSearchStocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView etSearchStocks, @NonNull RecyclerView rvSearchStocks,
      @NonNull AppCompatSpinner spinnerStocks, @NonNull TextView tvSelectIndex,
      @NonNull TextView tvTradableLink) {
    this.rootView = rootView;
    this.etSearchStocks = etSearchStocks;
    this.rvSearchStocks = rvSearchStocks;
    this.spinnerStocks = spinnerStocks;
    this.tvSelectIndex = tvSelectIndex;
    this.tvTradableLink = tvTradableLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater nothing to build layout parameters from, so the
    // root's layout attributes from the XML go unused and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_stocks, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind below still receives the layout root, not the parent
      // it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStocksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearchStocks;
      // Searches only below rootView and yields null when no descendant carries the id, which the
      // check below turns into an early exit.
      SearchView etSearchStocks = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStocks == null) {
        break missingId;
      }

      id = R.id.rvSearchStocks;
      RecyclerView rvSearchStocks = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchStocks == null) {
        break missingId;
      }

      id = R.id.spinnerStocks;
      AppCompatSpinner spinnerStocks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStocks == null) {
        break missingId;
      }

      id = R.id.tvSelectIndex;
      TextView tvSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIndex == null) {
        break missingId;
      }

      id = R.id.tvTradableLink;
      TextView tvTradableLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTradableLink == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentSearchStocksBinding((ConstraintLayout) rootView, etSearchStocks,
          rvSearchStocks, spinnerStocks, tvSelectIndex, tvTradableLink);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
