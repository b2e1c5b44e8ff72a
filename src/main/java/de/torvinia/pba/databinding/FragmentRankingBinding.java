/*
 * Holds typed references for the R.layout.fragment_ranking tree: a ConstraintLayout root with two
 * TabLayouts, a RecyclerView, a SwipeRefreshLayout, a ProgressBar, four TextViews, several
 * ConstraintLayouts and a nested layout bound through ItemRankingBinding. inflate creates the tree
 * and calls bind. bind resolves fourteen children by id in a fixed order, binds the nested layout
 * as it goes, and builds the binding only when every lookup succeeds. Any missing view stops bind
 * with a NullPointerException naming its resource id.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.torvinia.pba.R;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ConstraintLayout layoutLoadingWheel;

  @NonNull
  public final ConstraintLayout layoutMyRank;

  /**
   * This field holds a binding object rather than a view. bind builds it from the view found under
   * the layoutRankingData id, so that layout's own children are reached through this field.
   */
  @NonNull
  public final ItemRankingBinding layoutRankingData;

  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final RecyclerView rvRanking;

  /**
   * This view is looked up as a descendant by id; the root of this layout is a ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshRanking;

  @NonNull
  public final TabLayout tabLayoutAdditionalRanking;

  @NonNull
  public final TabLayout tabLayoutRankingFilters;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNoOrdersText;

  @NonNull
  public final TextView tvSecret;

  /**
   * The constructor takes the nested binding already built, so it does no lookups itself.
   */
  private FragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ImageView ivHint,
      @NonNull ConstraintLayout layoutLoadingWheel, @NonNull ConstraintLayout layoutMyRank,
      @NonNull ItemRankingBinding layoutRankingData, @NonNull ProgressBar loadingWheel,
      @NonNull RecyclerView rvRanking, @NonNull SwipeRefreshLayout swipeRefreshRanking,
      @NonNull TabLayout tabLayoutAdditionalRanking,
      @NonNull TabLayout tabLayoutRankingFilters, @NonNull TextView tvDescription,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvNoOrdersText,
      @NonNull TextView tvSecret) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.ivHint = ivHint;
    this.layoutLoadingWheel = layoutLoadingWheel;
    this.layoutMyRank = layoutMyRank;
    this.layoutRankingData = layoutRankingData;
    this.loadingWheel = loadingWheel;
    this.rvRanking = rvRanking;
    this.swipeRefreshRanking = swipeRefreshRanking;
    this.tabLayoutAdditionalRanking = tabLayoutAdditionalRanking;
    this.tabLayoutRankingFilters = tabLayoutRankingFilters;
    this.tvDescription = tvDescription;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNoOrdersText = tvNoOrdersText;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflater layout parameters but is not attached there, so the call returns the
   * new root; the root is then added to parent only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out past the return to the message
    // code. For example, with ivHint and tvSecret both absent, only ivHint is named.
    missingId: {
      id = R.id.clHint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.layoutLoadingWheel;
      ConstraintLayout layoutLoadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingWheel == null) {
        break missingId;
      }

      id = R.id.layoutMyRank;
      ConstraintLayout layoutMyRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRank == null) {
        break missingId;
      }

      id = R.id.layoutRankingData;
      // The view is declared as a plain View because only its presence is checked here; the typed
      // children come from the nested bind below.
      View layoutRankingData = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankingData == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown by ItemRankingBinding.bind
      // propagates out of this method as is, before loadingWheel and the later views are checked.
      ItemRankingBinding binding_layoutRankingData = ItemRankingBinding.bind(layoutRankingData);

      id = R.id.loadingWheel;
      ProgressBar loadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.swipeRefreshRanking;
      SwipeRefreshLayout swipeRefreshRanking = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRanking == null) {
        break missingId;
      }

      id = R.id.tabLayoutAdditionalRanking;
      TabLayout tabLayoutAdditionalRanking = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAdditionalRanking == null) {
        break missingId;
      }

      id = R.id.tabLayoutRankingFilters;
      TabLayout tabLayoutRankingFilters = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRankingFilters == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNoOrdersText;
      TextView tvNoOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrdersText == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException unless it is given a
      // ConstraintLayout.
      return new FragmentRankingBinding((ConstraintLayout) rootView, clHint, ivHint,
          layoutLoadingWheel, layoutMyRank, binding_layoutRankingData, loadingWheel, rvRanking,
          swipeRefreshRanking, tabLayoutAdditionalRanking, tabLayoutRankingFilters, tvDescription,
          tvHeaderTitle, tvNoOrdersText, tvSecret);
    }
    // id still holds the value from the failed lookup, because each assignment comes before its
    // null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
