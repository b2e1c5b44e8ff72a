/*
 * Binds the canceled-orders layout: two TextViews, a ConstraintLayout, two RecyclerViews and one
 * SwipeRefreshLayout, all found under a ConstraintLayout root. inflate creates
 * R.layout.fragment_orders_canceled and passes it to bind. bind looks up the six views in
 * declaration order and builds the binding only if all are present; otherwise it throws
 * NullPointerException with the resource name of the first missing id. Instances never change
 * afterwards, and getRoot returns the bound root.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentOrdersCanceledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutNoOrders;

  /**
   * Two separate lists are bound, from recyclerViewCanceled and recyclerViewExpired. Both ids must
   * exist in the layout, because bind fails if either is absent.
   */
  @NonNull
  public final RecyclerView recyclerViewCanceled;

  @NonNull
  public final RecyclerView recyclerViewExpired;

  /**
   * Only one SwipeRefreshLayout is bound, from swipe_refresh_canceled, although the layout
   * supplies two RecyclerViews.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCanceled;

  @NonNull
  public final TextView tvNoOrdersText;

  /**
   * Private so that every instance comes from bind with all six views already found.
   */
  private FragmentOrdersCanceledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout layoutNoOrders,
      @NonNull RecyclerView recyclerViewCanceled, @NonNull RecyclerView recyclerViewExpired,
      @NonNull SwipeRefreshLayout swipeRefreshCanceled, @NonNull TextView tvNoOrdersText) {
    this.rootView = rootView;
    this.description = description;
    this.layoutNoOrders = layoutNoOrders;
    this.recyclerViewCanceled = recyclerViewCanceled;
    this.recyclerViewExpired = recyclerViewExpired;
    this.swipeRefreshCanceled = swipeRefreshCanceled;
    this.tvNoOrdersText = tvNoOrdersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout params derived from a parent.
   */
  @NonNull
  public static FragmentOrdersCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_orders_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersCanceledBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order and stop at the first failure. If description and
    // layout_no_orders exist but recyclerViewCanceled does not, id is R.id.recyclerViewCanceled at
    // the break, and recyclerViewExpired is never checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_no_orders;
      ConstraintLayout layoutNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOrders == null) {
        break missingId;
      }

      id = R.id.recyclerViewCanceled;
      RecyclerView recyclerViewCanceled = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCanceled == null) {
        break missingId;
      }

      id = R.id.recyclerViewExpired;
      RecyclerView recyclerViewExpired = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpired == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_canceled;
      SwipeRefreshLayout swipeRefreshCanceled = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCanceled == null) {
        break missingId;
      }

      id = R.id.tv_no_orders_text;
      TextView tvNoOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrdersText == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout.
      return new FragmentOrdersCanceledBinding((ConstraintLayout) rootView, description,
          layoutNoOrders, recyclerViewCanceled, recyclerViewExpired, swipeRefreshCanceled,
          tvNoOrdersText);
    }
    // Names the missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
