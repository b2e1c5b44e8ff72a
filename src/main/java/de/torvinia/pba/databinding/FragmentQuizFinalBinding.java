/*
 * Binds the R.layout.fragment_quiz_final tree, whose root is a NestedScrollView, to one final
 * field per required view. inflate creates the tree and delegates to bind. bind resolves six
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first absent id. Callers reach the tree through getRoot and the public fields, which
 * stay fixed for the binding's lifetime.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentQuizFinalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGoToOverview;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ConstraintLayout quizFinalHolder;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPoints;

  private FragmentQuizFinalBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGoToOverview, @NonNull ImageView ivRobot,
      @NonNull ConstraintLayout quizFinalHolder, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btnGoToOverview = btnGoToOverview;
    this.ivRobot = ivRobot;
    this.quizFinalHolder = quizFinalHolder;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout parameters for the root. attachToRoot
   * stays false so the call returns the new root, which is added to parent afterwards only when
   * asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentQuizFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizFinalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks here and skips to the message code below. For example, if
    // both ivRobot and tvTitle were absent, ivRobot would be reported because it is searched
    // first.
    missingId: {
      id = R.id.btnGoToOverview;
      Button btnGoToOverview = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToOverview == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.quizFinalHolder;
      ConstraintLayout quizFinalHolder = ViewBindings.findChildViewById(rootView, id);
      if (quizFinalHolder == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs a NestedScrollView root and throws
      // ClassCastException otherwise.
      return new FragmentQuizFinalBinding((NestedScrollView) rootView, btnGoToOverview, ivRobot,
          quizFinalHolder, tvText, tvTitle, tvTotalPoints);
    }
    // Turns the numeric id into its name for the message, in package:type/entry form, e.g.
    // de.torvinia.pba:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
