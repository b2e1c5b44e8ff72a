/*
 * Gives typed access to the activity_guided_tour layout. inflate loads the layout and hands its
 * root to bind, which looks up the loading overlay, its progress bar and the navigation host
 * container by id. bind then packs them, with the root, into a holder whose fields are all final.
 * If any of the three views is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class ActivityGuidedTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutLoadingWheel;

  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final FragmentContainerView navHostFragmentGuided;

  private ActivityGuidedTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutLoadingWheel, @NonNull ProgressBar loadingWheel,
      @NonNull FragmentContainerView navHostFragmentGuided) {
    this.rootView = rootView;
    this.layoutLoadingWheel = layoutLoadingWheel;
    this.loadingWheel = loadingWheel;
    this.navHostFragmentGuided = navHostFragmentGuided;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params, and bind
    // still receives the layout's own root. Attachment, when asked for, is done by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guided_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidedTourBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.layoutLoadingWheel;
      ConstraintLayout layoutLoadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingWheel == null) {
        break missingId;
      }

      id = R.id.loadingWheel;
      ProgressBar loadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_guided;
      FragmentContainerView navHostFragmentGuided = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentGuided == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityGuidedTourBinding((ConstraintLayout) rootView, layoutLoadingWheel,
          loadingWheel, navHostFragmentGuided);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
