/*
 * Caches the eight child views of the item_ranking layout behind getRoot and public fields, among
 * them a nested ConstraintLayout holder and two name/value TextView pairs. inflate inflates
 * item_ranking and passes the result to bind. bind looks up each id below the root in declaration
 * order and constructs the holder only when all eight are found. A missing view stops the search
 * at that id and raises a NullPointerException carrying its resource name. A root that is not a
 * ConstraintLayout fails the cast in the final constructor call.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this is a child found by id, not the root cast.
   */
  @NonNull
  public final ConstraintLayout clRankingHolder;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvRankingStandard;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  private ItemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankingHolder, @NonNull TextView tvLoading,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvRankingStandard, @NonNull TextView tvValue, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.clRankingHolder = clRankingHolder;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOrganizationName = tvOrganizationName;
    this.tvRankingStandard = tvRankingStandard;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Keeps the last id attempted, so the exception after the block reports the first missing
    // view.
    int id;
    // Labelled block: any break skips the constructor call and drops to the exception path.
    missingId: {
      id = R.id.clRankingHolder;
      // findChildViewById searches beneath rootView for the id and yields null when no such view
      // exists.
      ConstraintLayout clRankingHolder = ViewBindings.findChildViewById(rootView, id);
      if (clRankingHolder == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tvRankingStandard;
      TextView tvRankingStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingStandard == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast here, not checked.
      return new ItemRankingBinding((ConstraintLayout) rootView, clRankingHolder, tvLoading, tvName,
          tvName1, tvOrganizationName, tvRankingStandard, tvValue, tvValue1);
    }
    // Converts the numeric id to its resource name for the message, so a missing tvValue1 reports
    // the name of R.id.tvValue1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
