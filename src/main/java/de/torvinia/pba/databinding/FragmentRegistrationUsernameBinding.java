/*
 * Builds and holds the views of the username registration screen. Both inflate overloads inflate
 * fragment_registration_username and pass the tree to bind. bind checks that seven children exist
 * by id, turns buttonsLayout and layoutHeader into their own nested bindings, and stores
 * everything in final fields through the private constructor. Creation goes only through bind, so
 * every instance has all its fields filled, and getRoot returns the NestedScrollView that bind
 * received.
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

public final class FragmentRegistrationUsernameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final TextView tvInvalidEntry;

  @NonNull
  public final TextView tvlInfo;

  private FragmentRegistrationUsernameBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etUsername,
      @NonNull ImageView img, @NonNull ImageView imgInfo,
      @NonNull RegistrationHeaderProgressBinding layoutHeader,
      @NonNull TextView tvInvalidEntry, @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etUsername = etUsername;
    this.img = img;
    this.imgInfo = imgInfo;
    this.layoutHeader = layoutHeader;
    this.tvInvalidEntry = tvInvalidEntry;
    this.tvlInfo = tvlInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, which leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attaching happens only through the explicit addView.
    // The parent still supplies the root's layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, with id left on that view. For
    // example, with img and tvlInfo both absent, the error names img, because tvlInfo is never
    // reached.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its child is found, ahead of the remaining
      // checks.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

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

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.tvInvalidEntry;
      TextView tvInvalidEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidEntry == null) {
        break missingId;
      }

      id = R.id.tvlInfo;
      TextView tvlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvlInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // NestedScrollView then throws ClassCastException.
      return new FragmentRegistrationUsernameBinding((NestedScrollView) rootView,
          binding_buttonsLayout, etUsername, img, imgInfo, binding_layoutHeader, tvInvalidEntry,
          tvlInfo);
    }
    // Turns the integer id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
