/*
 * Holds direct references to the three child views of the fragment_tournament_info layout: a
 * LinearLayout container, a loading ProgressBar and a SwipeRefreshLayout. Either inflate method
 * inflates R.layout.fragment_tournament_info and hands the root to bind, which looks up each id in
 * field order and throws a NullPointerException naming the first one that is absent.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentTournamentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshInfos;

  private FragmentTournamentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar loadingWheel,
      @NonNull SwipeRefreshLayout swipeRefreshInfos) {
    this.rootView = rootView;
    this.container = container;
    this.loadingWheel = loadingWheel;
    this.swipeRefreshInfos = swipeRefreshInfos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params, and
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tournament_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup's id and jumps past the return to the error code
    // below.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingWheel;
      ProgressBar loadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshInfos;
      SwipeRefreshLayout swipeRefreshInfos = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshInfos == null) {
        break missingId;
      }

      // Reached only when container, loadingWheel and swipeRefreshInfos were all found beneath
      // rootView.
      return new FragmentTournamentInfoBinding((ConstraintLayout) rootView, container, loadingWheel,
          swipeRefreshInfos);
    }
    // Turns the failed id into its full resource name, such as one ending in :id/loadingWheel when
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
