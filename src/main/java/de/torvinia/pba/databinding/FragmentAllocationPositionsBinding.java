/*
 * Binds the fragment_allocation_positions layout, rooted at a ConstraintLayout, to typed fields
 * for six named children. Either inflate overload, or bind on a tree already inflated, yields a
 * binding; every path runs the same ordered id checks in bind before the private constructor
 * stores the views.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentAllocationPositionsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns the exact tree bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoPositionsSearch;

  @NonNull
  public final ConstraintLayout layoutNoAllocation;

  @NonNull
  public final LinearLayout llAllocation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAllocation;

  @NonNull
  public final TextView tvNoPositionsText;

  @NonNull
  public final TextView tvTradingFinished;

  private FragmentAllocationPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoPositionsSearch, @NonNull ConstraintLayout layoutNoAllocation,
      @NonNull LinearLayout llAllocation, @NonNull SwipeRefreshLayout swipeRefreshAllocation,
      @NonNull TextView tvNoPositionsText, @NonNull TextView tvTradingFinished) {
    this.rootView = rootView;
    this.btnNoPositionsSearch = btnNoPositionsSearch;
    this.layoutNoAllocation = layoutNoAllocation;
    this.llAllocation = llAllocation;
    this.swipeRefreshAllocation = swipeRefreshAllocation;
    this.tvNoPositionsText = tvNoPositionsText;
    this.tvTradingFinished = tvTradingFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllocationPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned root therefore
    // has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllocationPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the inflated root; attachment,
    // when asked for, happens through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_allocation_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllocationPositionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom; if btnNoPositionsSearch exists but layoutNoAllocation does not,
      // control jumps past the return with id still equal to R.id.layoutNoAllocation.
      id = R.id.btnNoPositionsSearch;
      Button btnNoPositionsSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNoPositionsSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoAllocation;
      ConstraintLayout layoutNoAllocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAllocation == null) {
        break missingId;
      }

      id = R.id.llAllocation;
      LinearLayout llAllocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllocation == null) {
        break missingId;
      }

      id = R.id.swipeRefreshAllocation;
      // A SwipeRefreshLayout found here is a descendant of the root, not the root itself, since
      // findChildViewById does not match rootView's own id.
      SwipeRefreshLayout swipeRefreshAllocation = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAllocation == null) {
        break missingId;
      }

      id = R.id.tvNoPositionsText;
      TextView tvNoPositionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPositionsText == null) {
        break missingId;
      }

      id = R.id.tvTradingFinished;
      TextView tvTradingFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFinished == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the root cast requires a ConstraintLayout
      // root element.
      return new FragmentAllocationPositionsBinding((ConstraintLayout) rootView, btnNoPositionsSearch,
          layoutNoAllocation, llAllocation, swipeRefreshAllocation, tvNoPositionsText,
          tvTradingFinished);
    }
    // getResourceName turns the id left by the break into package:id/name text, e.g. one ending in
    // id/tvTradingFinished.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
