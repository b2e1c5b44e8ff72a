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

/**
 * Binding for the email layout. Its structure matches the age binding, with etEmail in place of
 * etAge.
 */
public final class FragmentRegistrationEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final EditText etEmail;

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
   * Private, so only bind can construct it, after every lookup has succeeded.
   */
  private FragmentRegistrationEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etEmail,
      @NonNull ImageView img, @NonNull ImageView imgInfo,
      @NonNull RegistrationHeaderProgressBinding layoutHeader, @NonNull TextView tvInvalidEntry,
      @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etEmail = etEmail;
    this.img = img;
    this.imgInfo = imgInfo;
    this.layoutHeader = layoutHeader;
    this.tvInvalidEntry = tvInvalidEntry;
    this.tvlInfo = tvlInfo;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_registration_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      // Cast to EditText on assignment. A different widget type under this ID throws
      // ClassCastException.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // imgInfo and tvInvalidEntry are camel case while et_email is snake case. Lookups use the
      // exact R.id names.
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
      // Included header, bound on the found child.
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

      // The root must be a NestedScrollView or the cast throws.
      return new FragmentRegistrationEmailBinding((NestedScrollView) rootView,
          binding_buttonsLayout, etEmail, img, imgInfo, binding_layoutHeader, tvInvalidEntry,
          tvlInfo);
    }
    // Only the first missing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
