/*
 * Binds the address step of the registration layout. It inflates the layout, finds each required
 * child view by ID and exposes it as a final field. The included back/next button layout and the
 * header progress layout are wrapped in their own binding types. Callers either use inflate, which
 * builds the tree and then delegates to bind, or call bind on a tree that is already inflated.
 * bind checks the views in a fixed order and stops at the first one that is absent, so any
 * instance it returns has every field set.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentRegistrationAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to this type, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by the included layout's own bind from the view found under buttonsLayout, so that
   * layout's inner views are reached through this object rather than as fields here.
   */
  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView tvInvalidCountry;

  @NonNull
  public final TextView tvInvalidNumber;

  @NonNull
  public final TextView tvInvalidPlace;

  @NonNull
  public final TextView tvInvalidStreet;

  @NonNull
  public final TextView tvInvalidZipCode;

  /**
   * Private, so instances only come from bind, which passes a view for every parameter only after
   * each lookup succeeded.
   */
  private FragmentRegistrationAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etNumber,
      @NonNull EditText etPlace, @NonNull EditText etStreet, @NonNull EditText etZipCode,
      @NonNull ImageView img, @NonNull RegistrationHeaderProgressBinding layoutHeader,
      @NonNull Spinner spinnerCountry, @NonNull TextView tvInvalidCountry,
      @NonNull TextView tvInvalidNumber, @NonNull TextView tvInvalidPlace,
      @NonNull TextView tvInvalidStreet, @NonNull TextView tvInvalidZipCode) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etNumber = etNumber;
    this.etPlace = etPlace;
    this.etStreet = etStreet;
    this.etZipCode = etZipCode;
    this.img = img;
    this.layoutHeader = layoutHeader;
    this.spinnerCountry = spinnerCountry;
    this.tvInvalidCountry = tvInvalidCountry;
    this.tvInvalidNumber = tvInvalidNumber;
    this.tvInvalidPlace = tvInvalidPlace;
    this.tvInvalidStreet = tvInvalidStreet;
    this.tvInvalidZipCode = tvInvalidZipCode;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a non-null parent is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, and full success returns from inside it.
    // The code after the block therefore runs only on failure, with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The nested binding is created at once, before the later outer lookups, so a failure inside
      // the included layout surfaces before the remaining fields are checked.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_place;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.tv_invalid_country;
      TextView tvInvalidCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCountry == null) {
        break missingId;
      }

      id = R.id.tv_invalid_number;
      TextView tvInvalidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidNumber == null) {
        break missingId;
      }

      id = R.id.tv_invalid_place;
      TextView tvInvalidPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPlace == null) {
        break missingId;
      }

      id = R.id.tv_invalid_street;
      TextView tvInvalidStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidStreet == null) {
        break missingId;
      }

      id = R.id.tv_invalid_zip_code;
      TextView tvInvalidZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidZipCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the constructor receives the two nested
      // bindings, not the raw include views.
      return new FragmentRegistrationAddressBinding((NestedScrollView) rootView,
          binding_buttonsLayout, etNumber, etPlace, etStreet, etZipCode, img, binding_layoutHeader,
          spinnerCountry, tvInvalidCountry, tvInvalidNumber, tvInvalidPlace, tvInvalidStreet,
          tvInvalidZipCode);
    }
    // For example, if et_street is absent, the four lookups before it pass and id holds
    // et_street's ID. getResourceName then yields its full "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
