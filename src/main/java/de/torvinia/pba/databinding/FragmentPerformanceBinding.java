/*
 * Binds the fragment_performance layout to final typed fields, so a caller reaches its seven child
 * views without repeated id lookups. Both inflate overloads inflate the layout and pass the root
 * to bind, which also takes an already inflated view. bind looks up each child by id in
 * alphabetical order and builds the binding only when every lookup succeeds. The first id with no
 * view ends the lookups and is reported by resource name in a NullPointerException.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

/**
 * All fields are final and set once by the private constructor, so the views a binding holds never
 * change after bind returns.
 */
public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoPositionsSearch;

  @NonNull
  public final ConstraintLayout layoutNoPerformance;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPerformance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoPositionsText;

  @NonNull
  public final TextView tvTradingFinished;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private FragmentPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoPositionsSearch, @NonNull ConstraintLayout layoutNoPerformance,
      @NonNull RecyclerView rvPerformance, @NonNull SwipeRefreshLayout swipeRefreshPerformance,
      @NonNull TextView tvDescription, @NonNull TextView tvNoPositionsText,
      @NonNull TextView tvTradingFinished) {
    this.rootView = rootView;
    this.btnNoPositionsSearch = btnNoPositionsSearch;
    this.layoutNoPerformance = layoutNoPerformance;
    this.rvPerformance = rvPerformance;
    this.swipeRefreshPerformance = swipeRefreshPerformance;
    this.tvDescription = tvDescription;
    this.tvNoPositionsText = tvNoPositionsText;
    this.tvTradingFinished = tvTradingFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params. The addView below then attaches the root, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Success returns from inside the block, so only a break reaches the throw. For example, if
    // only tvDescription is absent, the first four lookups pass and id holds R.id.tvDescription on
    // exit.
    missingId: {
      id = R.id.btnNoPositionsSearch;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws a ClassCastException here rather than taking the missing-view path.
      Button btnNoPositionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPositionsSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoPerformance;
      ConstraintLayout layoutNoPerformance = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPerformance == null) {
        break missingId;
      }

      id = R.id.rvPerformance;
      RecyclerView rvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rvPerformance == null) {
        break missingId;
      }

      id = R.id.swipeRefreshPerformance;
      SwipeRefreshLayout swipeRefreshPerformance = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPerformance == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNoPositionsText;
      TextView tvNoPositionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPositionsText == null) {
        break missingId;
      }

      id = R.id.tvTradingFinished;
      TextView tvTradingFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFinished == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // seven lookups pass.
      return new FragmentPerformanceBinding((ConstraintLayout) rootView, btnNoPositionsSearch,
          layoutNoPerformance, rvPerformance, swipeRefreshPerformance, tvDescription,
          tvNoPositionsText, tvTradingFinished);
    }
    // getResourceName gives a package:type/entry string, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
