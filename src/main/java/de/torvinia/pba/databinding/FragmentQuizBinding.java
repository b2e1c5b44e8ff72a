/*
 * Holds typed references to the views of the quiz list layout, whose root is a SwipeRefreshLayout
 * that also serves as the swipeRefreshQuiz view. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id, stops at the first one missing and throws a
 * NullPointerException naming it. Otherwise it returns a binding whose fields never change
 * afterwards.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvQuiz;

  /**
   * This is the same object as rootView: bind takes it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshQuiz;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuiz;

  private FragmentQuizBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvQuiz,
      @NonNull SwipeRefreshLayout swipeRefreshQuiz, @NonNull TextView tvDescription,
      @NonNull TextView tvQuiz) {
    this.rootView = rootView;
    this.rvQuiz = rvQuiz;
    this.swipeRefreshQuiz = swipeRefreshQuiz;
    this.tvDescription = tvDescription;
    this.tvQuiz = tvQuiz;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters and is never attached there, so the
   * inflater returns the layout root rather than parent; attaching is then done by hand.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, so only a complete set of views
    // reaches the constructor. With several views missing, the first in lookup order is reported.
    missingId: {
      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type.
      SwipeRefreshLayout swipeRefreshQuiz = (SwipeRefreshLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      return new FragmentQuizBinding((SwipeRefreshLayout) rootView, rvQuiz, swipeRefreshQuiz,
          tvDescription, tvQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
