/*
 * Connects the views of the fragment_registration_name layout to typed fields, so callers reach
 * the salutation spinner, both name inputs, their error labels and two included sub-layouts
 * without id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child in a fixed order and either returns a filled instance or throws, naming
 * the first id it could not find. The instance keeps only these final references.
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

public final class FragmentRegistrationNameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the incoming view to NestedScrollView, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as its own binding, built in bind from the child view found under the buttonsLayout id.
   */
  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final Spinner spinnerSalutation;

  @NonNull
  public final TextView tvInvalidFirstName;

  @NonNull
  public final TextView tvInvalidLastName;

  @NonNull
  public final TextView tvInvalidSalutation;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentRegistrationNameBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull ImageView img,
      @NonNull RegistrationHeaderProgressBinding layoutHeader, @NonNull Spinner spinnerSalutation,
      @NonNull TextView tvInvalidFirstName, @NonNull TextView tvInvalidLastName,
      @NonNull TextView tvInvalidSalutation) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.img = img;
    this.layoutHeader = layoutHeader;
    this.spinnerSalutation = spinnerSalutation;
    this.tvInvalidFirstName = tvInvalidFirstName;
    this.tvInvalidLastName = tvInvalidLastName;
    this.tvInvalidSalutation = tvInvalidSalutation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params, while attaching is left to the
   * explicit addView, so bind always receives the inflated root rather than the parent. With
   * attachToParent true, parent must be non-null, since it is used directly.
   */
  @NonNull
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming exactly the missing
    // view; if etLastName and img were both absent, the message would name etLastName, since it is
    // checked first.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // ButtonsBackNextLayoutBinding.bind runs here, before the remaining siblings are looked up,
      // so anything it throws surfaces ahead of a later missing sibling.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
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

      id = R.id.spinnerSalutation;
      Spinner spinnerSalutation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalutation == null) {
        break missingId;
      }

      id = R.id.tvInvalidFirstName;
      TextView tvInvalidFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidFirstName == null) {
        break missingId;
      }

      id = R.id.tvInvalidLastName;
      TextView tvInvalidLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidLastName == null) {
        break missingId;
      }

      id = R.id.tvInvalidSalutation;
      TextView tvInvalidSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidSalutation == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view; the cast assumes the layout root is a
      // NestedScrollView.
      return new FragmentRegistrationNameBinding((NestedScrollView) rootView, binding_buttonsLayout,
          etFirstName, etLastName, img, binding_layoutHeader, spinnerSalutation, tvInvalidFirstName,
          tvInvalidLastName, tvInvalidSalutation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers need not declare
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
