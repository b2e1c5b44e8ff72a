/*
 * Holds direct references to the views of the item_quiz layout, so callers reach the buttons and
 * texts without repeated lookups. Both inflate overloads end in bind, which searches the inflated
 * tree for each required id in turn. It either builds the holder or throws, naming the first id
 * not found. The root is the ConstraintLayout exposed both by getRoot and as quiz1, so the
 * layout's root must be a ConstraintLayout for the casts to succeed.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuizPassed;

  @NonNull
  public final Button btnStartQuiz;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout quiz1;

  @NonNull
  public final TextView tvNumberOfAnsweredQuestions;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizTitle;

  @NonNull
  public final TextView tvStatus;

  private ItemQuizBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQuizPassed,
      @NonNull Button btnStartQuiz, @NonNull ConstraintLayout quiz1,
      @NonNull TextView tvNumberOfAnsweredQuestions, @NonNull TextView tvQuizDescription,
      @NonNull TextView tvQuizTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnQuizPassed = btnQuizPassed;
    this.btnStartQuiz = btnStartQuiz;
    this.quiz1 = quiz1;
    this.tvNumberOfAnsweredQuestions = tvNumberOfAnsweredQuestions;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizTitle = tvQuizTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params; the later addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so when the labelled block is left early it still
    // names the missing view.
    int id;
    // Every failed lookup breaks out of this block; only the path where all views exist reaches
    // the return inside it.
    missingId: {
      id = R.id.btnQuizPassed;
      Button btnQuizPassed = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizPassed == null) {
        break missingId;
      }

      id = R.id.btnStartQuiz;
      Button btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      // No lookup: quiz1 is the root view itself, cast directly.
      ConstraintLayout quiz1 = (ConstraintLayout) rootView;

      id = R.id.tvNumberOfAnsweredQuestions;
      TextView tvNumberOfAnsweredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAnsweredQuestions == null) {
        break missingId;
      }

      id = R.id.tvQuizDescription;
      TextView tvQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemQuizBinding((ConstraintLayout) rootView, btnQuizPassed, btnStartQuiz, quiz1,
          tvNumberOfAnsweredQuestions, tvQuizDescription, tvQuizTitle, tvStatus);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name, so a
    // missing tvStatus gives a message ending in the name of R.id.tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
