/*
 * Gives typed access to the R.layout.fragment_quiz_question tree: a NestedScrollView root with a
 * ProgressBar, two TextViews, two ConstraintLayouts, a LinearLayout and a Button. inflate creates
 * the tree and passes it to bind, which resolves seven children in field order. The binding is
 * only created when all seven are present, so code holding one can use every field without null
 * checks. A missing view ends bind with a NullPointerException carrying the resource name of the
 * first id not found.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btNextQuestion;

  /**
   * Children of this container are not bound here; callers work with it as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout llAnswerHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout questionAnswerHolder;

  @NonNull
  public final ConstraintLayout questionHolder;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  /**
   * The constructor is private, so a binding can only come from inflate or bind, which check every
   * view first.
   */
  private FragmentQuizQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btNextQuestion, @NonNull LinearLayout llAnswerHolder,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout questionAnswerHolder,
      @NonNull ConstraintLayout questionHolder, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionNumber) {
    this.rootView = rootView;
    this.btNextQuestion = btNextQuestion;
    this.llAnswerHolder = llAnswerHolder;
    this.progressBar = progressBar;
    this.questionAnswerHolder = questionAnswerHolder;
    this.questionHolder = questionHolder;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters and returns the new root instead of
   * parent; the root is then added to parent by hand when attachToParent is true, which requires
   * parent to be non-null.
   */
  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out past the return to the message code, so the exception names
    // exactly one id even when several are missing.
    missingId: {
      id = R.id.btNextQuestion;
      Button btNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btNextQuestion == null) {
        break missingId;
      }

      id = R.id.llAnswerHolder;
      LinearLayout llAnswerHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionAnswerHolder;
      ConstraintLayout questionAnswerHolder = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerHolder == null) {
        break missingId;
      }

      id = R.id.questionHolder;
      ConstraintLayout questionHolder = ViewBindings.findChildViewById(rootView, id);
      if (questionHolder == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException unless it is given a
      // NestedScrollView.
      return new FragmentQuizQuestionBinding((NestedScrollView) rootView, btNextQuestion,
          llAnswerHolder, progressBar, questionAnswerHolder, questionHolder, tvQuestion,
          tvQuestionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
