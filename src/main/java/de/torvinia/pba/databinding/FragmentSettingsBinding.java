/*
 * Binds the fragment_settings layout to typed fields: two ConstraintLayout holders, an image, a
 * switch, three text views and a plain View. Inflation always goes through bind, which resolves
 * each child by id in field order and fails fast on the first one absent. The resulting object
 * only holds references, never modifies the views, and is fixed once constructed, so callers read
 * the public fields directly after inflate or bind returns.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBiometricHolder;

  @NonNull
  public final ConstraintLayout clLanguageHolder;

  @NonNull
  public final ImageView ivChangeLanguage;

  @NonNull
  public final SwitchCompat swBiometric;

  @NonNull
  public final AppCompatTextView tvBiometricTitle;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  @NonNull
  public final View viewSwitchCover;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found before
   * this runs.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBiometricHolder, @NonNull ConstraintLayout clLanguageHolder,
      @NonNull ImageView ivChangeLanguage, @NonNull SwitchCompat swBiometric,
      @NonNull AppCompatTextView tvBiometricTitle, @NonNull TextView tvCurrentLanguage,
      @NonNull AppCompatTextView tvLanguageTitle, @NonNull View viewSwitchCover) {
    this.rootView = rootView;
    this.clBiometricHolder = clBiometricHolder;
    this.clLanguageHolder = clLanguageHolder;
    this.ivChangeLanguage = ivChangeLanguage;
    this.swBiometric = swBiometric;
    this.tvBiometricTitle = tvBiometricTitle;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.viewSwitchCover = viewSwitchCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the XML root are not turned into layout
    // parameters and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps its return value the inflated root; with
    // true it would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Added to the parent only after inflation succeeded and before bind checks the children, so
      // a missing view throws after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order; when several views are missing, only the first in this order,
    // starting with clBiometricHolder, appears in the exception.
    missingId: {
      id = R.id.clBiometricHolder;
      // Each lookup searches rootView's descendants, so views nested inside clBiometricHolder or
      // clLanguageHolder are found as well.
      ConstraintLayout clBiometricHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBiometricHolder == null) {
        break missingId;
      }

      id = R.id.clLanguageHolder;
      ConstraintLayout clLanguageHolder = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageHolder == null) {
        break missingId;
      }

      id = R.id.ivChangeLanguage;
      ImageView ivChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLanguage == null) {
        break missingId;
      }

      id = R.id.swBiometric;
      SwitchCompat swBiometric = ViewBindings.findChildViewById(rootView, id);
      if (swBiometric == null) {
        break missingId;
      }

      id = R.id.tvBiometricTitle;
      AppCompatTextView tvBiometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentLanguage;
      TextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.viewSwitchCover;
      // Typed as plain View, so the layout may use any widget for this id; the lookup accepts it
      // regardless of its class.
      View viewSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchCover == null) {
        break missingId;
      }

      // Casting rootView works only if the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of returning a binding.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, clBiometricHolder,
          clLanguageHolder, ivChangeLanguage, swBiometric, tvBiometricTitle, tvCurrentLanguage,
          tvLanguageTitle, viewSwitchCover);
    }
    // getResourceName yields a string like package:id/viewSwitchCover for a failed lookup,
    // appended to the fixed message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
