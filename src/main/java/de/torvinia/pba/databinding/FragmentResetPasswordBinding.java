/*
 * Builds and holds the views of the password reset screen. Either inflate overload inflates
 * fragment_reset_password and passes the result to bind. bind requires eight children and wraps
 * only buttonsLayout in a nested binding; the other seven are kept as plain views. The private
 * constructor fills final fields once, and getRoot always returns the NestedScrollView that bind
 * was given.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvInvalidUsername;

  @NonNull
  public final TextView tvlInfo;

  private FragmentResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull TextView description,
      @NonNull EditText etUsername, @NonNull ImageView img, @NonNull ImageView imgHeader,
      @NonNull ImageView imgInfo, @NonNull TextView tvInvalidUsername, @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.description = description;
    this.etUsername = etUsername;
    this.img = img;
    this.imgHeader = imgHeader;
    this.imgInfo = imgInfo;
    this.tvInvalidUsername = tvInvalidUsername;
    this.tvlInfo = tvlInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and unattached, so its root keeps the layout params from
    // the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, the inflater only uses parent for layout params, and
    // attaching is left to the addView below. That call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id, and a failed check breaks out with that id still set. For
    // example, if description is missing, id is R.id.description at the break and the later views,
    // such as tvInvalidUsername, are never looked up.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // Binding the nested layout here means anything it throws comes before the checks for
      // description and the views after it.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tvInvalidUsername;
      TextView tvInvalidUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidUsername == null) {
        break missingId;
      }

      id = R.id.tvlInfo;
      TextView tvlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvlInfo == null) {
        break missingId;
      }

      // The cast happens only after all eight children were found. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentResetPasswordBinding((NestedScrollView) rootView, binding_buttonsLayout,
          description, etUsername, img, imgHeader, imgInfo, tvInvalidUsername, tvlInfo);
    }
    // Converts the remembered id into its package:type/entry resource name so the exception points
    // to the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
