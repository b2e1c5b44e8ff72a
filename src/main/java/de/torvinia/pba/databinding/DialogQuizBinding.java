/*
 * Binds the dialog_quiz layout, whose root is a ConstraintLayout, to typed fields for its six
 * named child views. Both inflate overloads end in bind, which finds every child by id in a fixed
 * order before calling the private constructor, so a returned binding never holds a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class DialogQuizBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  private DialogQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogLayout, @NonNull Button buttonCancel,
      @NonNull Button buttonTryAgain, @NonNull ImageView img,
      @NonNull TextView labelDescription, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.alertDialogLayout = alertDialogLayout;
    this.buttonCancel = buttonCancel;
    this.buttonTryAgain = buttonTryAgain;
    this.img = img;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then attaches with addView;
    // parent is still passed so the inflater can build layout params for the root, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the view that failed; if
      // alert_dialog_layout is found but button_cancel is not, the block exits with id equal to
      // R.id.button_cancel.
      id = R.id.alert_dialog_layout;
      ConstraintLayout alertDialogLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLayout == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_try_again;
      Button buttonTryAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new DialogQuizBinding((ConstraintLayout) rootView, alertDialogLayout, buttonCancel,
          buttonTryAgain, img, labelDescription, labelTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
