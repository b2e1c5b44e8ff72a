/*
 * Binds the fragment_registration_sms layout: a code input, an invalid-entry label, an info text,
 * two images and two included sub-layouts. inflate produces the view tree, and bind checks seven
 * required ids in sequence. bind either throws with the first missing id's resource name or
 * returns an instance whose final fields point at the found views. Apart from the input field, the
 * field set matches the password and team-id bindings.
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

public final class FragmentRegistrationSmsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding built in bind from the included container view, not the view itself.
   */
  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final EditText etCode;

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

  /**
   * Only bind calls this, with views already checked for presence.
   */
  private FragmentRegistrationSmsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etCode,
      @NonNull ImageView img, @NonNull ImageView imgInfo,
      @NonNull RegistrationHeaderProgressBinding layoutHeader, @NonNull TextView tvInvalidEntry,
      @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etCode = etCode;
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
  public static FragmentRegistrationSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the root itself. parent only lends layout
    // params, and addView attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_registration_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If etCode is missing, only buttonsLayout has been found; id holds R.id.etCode at the break
    // and the message names that resource.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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
      // The nested bind runs before tvInvalidEntry and tvlInfo are looked up.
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

      // Every lookup succeeded here; the cast requires a NestedScrollView root.
      return new FragmentRegistrationSmsBinding((NestedScrollView) rootView, binding_buttonsLayout,
          etCode, img, imgInfo, binding_layoutHeader, tvInvalidEntry, tvlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate to the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
