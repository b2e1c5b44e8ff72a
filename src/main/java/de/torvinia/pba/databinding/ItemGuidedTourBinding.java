/*
 * Holds typed references to the item_guided_tour layout: a tour image, an exit icon, a loading
 * wheel, and an error container with its own icon and title. bind checks all six children by id,
 * in declaration order, before building the holder, so a partially matching layout is rejected as
 * a whole. inflate delegates to bind after optionally adding the view to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class ItemGuidedTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clError groups the error icon and title, yet each of them is also exposed on its own field.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivExitGuidedTour;

  @NonNull
  public final ImageView ivGuidedTour;

  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final TextView tvErrorTitle;

  private ItemGuidedTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clError, @NonNull ImageView ivError,
      @NonNull ImageView ivExitGuidedTour, @NonNull ImageView ivGuidedTour,
      @NonNull ProgressBar loadingWheel, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.clError = clError;
    this.ivError = ivError;
    this.ivExitGuidedTour = ivExitGuidedTour;
    this.ivGuidedTour = ivGuidedTour;
    this.loadingWheel = loadingWheel;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout still gets the parent's params, then adds the view only
    // on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guided_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedTourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both clError and tvErrorTitle are missing, only
      // clError appears in the message.
      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivExitGuidedTour;
      ImageView ivExitGuidedTour = ViewBindings.findChildViewById(rootView, id);
      if (ivExitGuidedTour == null) {
        break missingId;
      }

      id = R.id.ivGuidedTour;
      ImageView ivGuidedTour = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidedTour == null) {
        break missingId;
      }

      id = R.id.loadingWheel;
      ProgressBar loadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id error.
      return new ItemGuidedTourBinding((ConstraintLayout) rootView, clError, ivError,
          ivExitGuidedTour, ivGuidedTour, loadingWheel, tvErrorTitle);
    }
    // id still holds the id whose lookup failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
