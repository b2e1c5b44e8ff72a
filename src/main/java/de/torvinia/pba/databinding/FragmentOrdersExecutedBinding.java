/*
 * Binds the executed-orders layout: two TextViews, a ConstraintLayout, one RecyclerView and a
 * SwipeRefreshLayout, all under a ConstraintLayout root. inflate creates
 * R.layout.fragment_orders_executed and forwards the root to bind. bind looks up the five views in
 * declaration order, then either builds the binding or throws NullPointerException naming the
 * first missing id. The ids description, layout_no_orders and tv_no_orders_text are the same R.id
 * names used by the canceled and open bindings in this package.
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

public final class FragmentOrdersExecutedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutNoOrders;

  /**
   * Bound from the id recyclerView, unlike the canceled binding, which uses recyclerViewCanceled
   * and recyclerViewExpired.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from swipe_refresh_executed; each orders layout uses its own refresh id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshExecuted;

  @NonNull
  public final TextView tvNoOrdersText;

  /**
   * Private so that instances come only from bind, with all five views found.
   */
  private FragmentOrdersExecutedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout layoutNoOrders,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshExecuted,
      @NonNull TextView tvNoOrdersText) {
    this.rootView = rootView;
    this.description = description;
    this.layoutNoOrders = layoutNoOrders;
    this.recyclerView = recyclerView;
    this.swipeRefreshExecuted = swipeRefreshExecuted;
    this.tvNoOrdersText = tvNoOrdersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersExecutedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersExecutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching follows when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_orders_executed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersExecutedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks with id still set to the id just tried. If recyclerView is absent,
    // the message names recyclerView, and swipe_refresh_executed and tv_no_orders_text are never
    // looked up.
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

      id = R.id.swipe_refresh_executed;
      SwipeRefreshLayout swipeRefreshExecuted = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshExecuted == null) {
        break missingId;
      }

      id = R.id.tv_no_orders_text;
      TextView tvNoOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrdersText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must itself be a ConstraintLayout for
      // the cast to work.
      return new FragmentOrdersExecutedBinding((ConstraintLayout) rootView, description,
          layoutNoOrders, recyclerView, swipeRefreshExecuted, tvNoOrdersText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
