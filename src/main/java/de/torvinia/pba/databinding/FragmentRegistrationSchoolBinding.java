/*
 * Binds the fragment_registration_school layout, which holds both a school spinner and a free-text
 * school input. It also has an organization error label, an info text, two images and two included
 * sub-layouts. Callers use inflate, which builds the tree and hands it to bind. bind resolves
 * eight required ids one after another and returns an instance only if every one is present;
 * otherwise it throws, naming the first missing id.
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

public final class FragmentRegistrationSchoolBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  /**
   * bind requires etSchool and spinnerSchool alike, so neither can be removed from the layout
   * without binding failing.
   */
  @NonNull
  public final EditText etSchool;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final Spinner spinnerSchool;

  @NonNull
  public final TextView tvInvalidOrganization;

  @NonNull
  public final TextView tvlInfo;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentRegistrationSchoolBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etSchool,
      @NonNull ImageView img, @NonNull ImageView imgInfo,
      @NonNull RegistrationHeaderProgressBinding layoutHeader, @NonNull Spinner spinnerSchool,
      @NonNull TextView tvInvalidOrganization, @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etSchool = etSchool;
    this.img = img;
    this.imgInfo = imgInfo;
    this.layoutHeader = layoutHeader;
    this.spinnerSchool = spinnerSchool;
    this.tvInvalidOrganization = tvInvalidOrganization;
    this.tvlInfo = tvlInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attaching is done by addView, so bind
    // always receives the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If spinnerSchool is missing but etSchool is present, the first five lookups succeed and id
    // is left as R.id.spinnerSchool at the break, so that name appears in the message.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.etSchool;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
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
      // The nested bind runs here, before spinnerSchool and the two labels are checked.
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.spinnerSchool;
      Spinner spinnerSchool = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchool == null) {
        break missingId;
      }

      id = R.id.tvInvalidOrganization;
      TextView tvInvalidOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOrganization == null) {
        break missingId;
      }

      id = R.id.tvlInfo;
      TextView tvlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvlInfo == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast needs a NestedScrollView root.
      return new FragmentRegistrationSchoolBinding((NestedScrollView) rootView, binding_buttonsLayout,
          etSchool, img, imgInfo, binding_layoutHeader, spinnerSchool, tvInvalidOrganization,
          tvlInfo);
    }
    // getResourceName turns the stored numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
