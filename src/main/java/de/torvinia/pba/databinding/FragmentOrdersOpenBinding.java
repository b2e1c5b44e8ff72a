/*
 * Binds the open-orders layout: two TextViews, a ConstraintLayout, one RecyclerView and a
 * SwipeRefreshLayout, all under a ConstraintLayout root. inflate creates
 * R.layout.fragment_orders_open and forwards the root to bind. bind resolves the five views in
 * declaration order, then either builds an immutable binding or throws NullPointerException naming
 * the first missing id. Its fields match the executed binding except for the refresh layout, which
 * here comes from swipe_refresh_open.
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

public final class FragmentOrdersOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutNoOrders;

  /**
   * Bound from the id recyclerView, the same R.id name the executed binding uses, so both layouts
   * must keep that exact id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshOpen;

  @NonNull
  public final TextView tvNoOrdersText;

  /**
   * Private so that every instance is built by bind after all five lookups succeed.
   */
  private FragmentOrdersOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout layoutNoOrders,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshOpen,
      @NonNull TextView tvNoOrdersText) {
    this.rootView = rootView;
    this.description = description;
    this.layoutNoOrders = layoutNoOrders;
    this.recyclerView = recyclerView;
    this.swipeRefreshOpen = swipeRefreshOpen;
    this.tvNoOrdersText = tvNoOrdersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller must attach getRoot() itself, and the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static FragmentOrdersOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_orders_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersOpenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup exits the block with id holding the id just tried. With swipe_refresh_open
    // absent, for example, the message names that id and tv_no_orders_text is never searched.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_open;
      SwipeRefreshLayout swipeRefreshOpen = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshOpen == null) {
        break missingId;
      }

      id = R.id.tv_no_orders_text;
      TextView tvNoOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrdersText == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentOrdersOpenBinding((ConstraintLayout) rootView, description, layoutNoOrders,
          recyclerView, swipeRefreshOpen, tvNoOrdersText);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
