/*
 * Binds the dialog_replacement_ranking_info layout, rooted at a ConstraintLayout, to typed fields
 * for its six named children. Both inflate overloads end in bind, which checks every child before
 * building the object.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class DialogReplacementRankingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final ConstraintLayout progressBarHolder;

  @NonNull
  public final NestedScrollView svLockUser;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogReplacementRankingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ProgressBar loadingWheel,
      @NonNull ConstraintLayout progressBarHolder, @NonNull NestedScrollView svLockUser,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.loadingWheel = loadingWheel;
    this.progressBarHolder = progressBarHolder;
    this.svLockUser = svLockUser;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * layout params, and nothing is attached.
   */
  @NonNull
  public static DialogReplacementRankingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplacementRankingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of parent; addView
    // then performs the attachment, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_replacement_ranking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplacementRankingInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if loadingWheel and tvTitle are both absent only
      // loadingWheel is reported, because it is checked earlier.
      id = R.id.buttonNext;
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.loadingWheel;
      ProgressBar loadingWheel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      // findChildViewById searches below rootView, so progressBarHolder may sit at any depth; a
      // view with this id but another type fails the cast with ClassCastException.
      ConstraintLayout progressBarHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.svLockUser;
      NestedScrollView svLockUser = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svLockUser == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root element of any type but ConstraintLayout fails this cast.
      return new DialogReplacementRankingInfoBinding((ConstraintLayout) rootView, buttonNext,
          loadingWheel, progressBarHolder, svLockUser, tvDescription, tvTitle);
    }
    // Only a break reaches this; the numeric id becomes a package:id/name string such as one
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
