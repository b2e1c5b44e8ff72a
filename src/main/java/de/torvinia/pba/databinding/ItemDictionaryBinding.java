/*
 * Holds typed references to the keyword holder and title of the item_dictionary layout. inflate
 * always ends in bind, which looks up both children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class ItemDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llKeywordsHolder;

  @NonNull
  public final TextView tvTitle;

  private ItemDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llKeywordsHolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llKeywordsHolder = llKeywordsHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If both views are missing, only
      // llKeywordsHolder is reported.
      id = R.id.llKeywordsHolder;
      LinearLayout llKeywordsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordsHolder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type gets past
      // the lookups and then fails here with ClassCastException.
      return new ItemDictionaryBinding((ConstraintLayout) rootView, llKeywordsHolder, tvTitle);
    }
    // id holds the id whose lookup returned null, and its resource name is added to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
