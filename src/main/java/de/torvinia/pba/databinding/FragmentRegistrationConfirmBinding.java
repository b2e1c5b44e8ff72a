/*
 * Binds the confirmation step of the registration layout, holding the terms views together with
 * the shared button and header layouts. inflate creates the tree without letting the inflater
 * attach it, optionally adds it to the parent itself, and then calls bind. bind fetches six
 * required views in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException whose message names the first absent ID.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentRegistrationConfirmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  /**
   * Typed as ImageView, so this field has no checked state of its own to read or set.
   */
  @NonNull
  public final ImageView cbTermsConditions;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvUncheckedTerms;

  /**
   * Stores references only; every argument has already passed a null check in bind.
   */
  private FragmentRegistrationConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull ImageView cbTermsConditions,
      @NonNull ImageView img, @NonNull RegistrationHeaderProgressBinding layoutHeader,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvUncheckedTerms) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cbTermsConditions = cbTermsConditions;
    this.img = img;
    this.layoutHeader = layoutHeader;
    this.tvTermsConditions = tvTermsConditions;
    this.tvUncheckedTerms = tvUncheckedTerms;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent, if given, only shapes the root's layout params; attaching is handled
    // by the next step.
    View root = inflater.inflate(R.layout.fragment_registration_confirm, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // Binding the included button layout before continuing means its own failures come before
      // cb_terms_conditions or any later lookup.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.cb_terms_conditions;
      ImageView cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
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
      // The header's binding is created from its include root, like the button layout's.
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_unchecked_terms;
      TextView tvUncheckedTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheckedTerms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or a ClassCastException is
      // thrown here.
      return new FragmentRegistrationConfirmBinding((NestedScrollView) rootView,
          binding_buttonsLayout, cbTermsConditions, img, binding_layoutHeader, tvTermsConditions,
          tvUncheckedTerms);
    }
    // id holds the last ID tried; for example, if only tv_unchecked_terms is missing, the first
    // five lookups pass and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
