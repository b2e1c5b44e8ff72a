/*
 * Builds and holds the views of the search-all screen. Both inflate overloads inflate
 * fragment_search_all and pass the tree to bind. bind requires four plain children (the search
 * field, the list and two text views) and stores them with the ConstraintLayout root in final
 * fields. There are no nested bindings, so a missing child is the only lookup failure bind reports
 * by name.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchAll;

  @NonNull
  public final RecyclerView rvSearchAll;

  @NonNull
  public final TextView tvSearchInfo;

  @NonNull
  public final TextView tvTradableInstruments;

  private FragmentSearchAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchAll, @NonNull RecyclerView rvSearchAll,
      @NonNull TextView tvSearchInfo, @NonNull TextView tvTradableInstruments) {
    this.rootView = rootView;
    this.etSearchAll = etSearchAll;
    this.rvSearchAll = rvSearchAll;
    this.tvSearchInfo = tvSearchInfo;
    this.tvTradableInstruments = tvTradableInstruments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout params here, and the root is attached by addView
    // when requested. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is updated before each lookup, so the first absent child decides the message. For
    // example, if rvSearchAll and tvSearchInfo are both missing, only rvSearchAll is named.
    missingId: {
      id = R.id.etSearchAll;
      EditText etSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAll == null) {
        break missingId;
      }

      id = R.id.rvSearchAll;
      RecyclerView rvSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAll == null) {
        break missingId;
      }

      id = R.id.tvSearchInfo;
      TextView tvSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInfo == null) {
        break missingId;
      }

      id = R.id.tvTradableInstruments;
      TextView tvTradableInstruments = ViewBindings.findChildViewById(rootView, id);
      if (tvTradableInstruments == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSearchAllBinding((ConstraintLayout) rootView, etSearchAll, rvSearchAll,
          tvSearchInfo, tvTradableInstruments);
    }
    // Resolves the id to its package:type/entry name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
