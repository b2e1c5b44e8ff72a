/*
 * Holds typed references to the views of the item_answer layout. A static inflate or bind call
 * looks up each required child by id once, so callers can use the public fields instead of
 * searching the view tree again. The root view doubles as answerHolder, so only the two text views
 * are looked up by id.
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

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerHolder;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestionLetter;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerHolder, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestionLetter) {
    this.rootView = rootView;
    this.answerHolder = answerHolder;
    this.tvAnswer = tvAnswer;
    this.tvQuestionLetter = tvQuestionLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the root still
    // gets layout params from the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException. answerHolder and rootView end up as the same object.
      ConstraintLayout answerHolder = (ConstraintLayout) rootView;

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestionLetter;
      TextView tvQuestionLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLetter == null) {
        break missingId;
      }

      return new ItemAnswerBinding((ConstraintLayout) rootView, answerHolder, tvAnswer,
          tvQuestionLetter);
    }
    // id still holds the last id tried, which is the missing one, so the message names that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
