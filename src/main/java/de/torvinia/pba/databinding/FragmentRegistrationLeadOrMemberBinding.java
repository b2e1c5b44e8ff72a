/*
 * Binds the registration step where the user picks between two team options, each option a
 * ConstraintLayout holding a radio button. inflate produces the tree without letting the inflater
 * attach it, optionally attaches it, and then calls bind. bind looks up ten views in a fixed order
 * and wraps the included buttons and header in their bindings. It builds the binding only if all
 * are present, and otherwise throws a NullPointerException naming the first missing ID. Linking
 * the radio buttons and their containers is left to the code that uses these fields.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentRegistrationLeadOrMemberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  /**
   * Container views for the two options, exposed separately from the radio buttons so that callers
   * can react to the whole area as well as to the button.
   */
  @NonNull
  public final ConstraintLayout clCreateTeam;

  @NonNull
  public final ConstraintLayout clJoinTeam;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  /**
   * AppCompatRadioButton instances found by ID. The binding does not group them, so this class
   * does not keep them mutually exclusive.
   */
  @NonNull
  public final AppCompatRadioButton rbCreateTeam;

  @NonNull
  public final AppCompatRadioButton rbJoinTeam;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Called only from bind once every lookup succeeded; it assigns the references without further
   * checks.
   */
  private FragmentRegistrationLeadOrMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout,
      @NonNull ConstraintLayout clCreateTeam, @NonNull ConstraintLayout clJoinTeam,
      @NonNull ImageView img, @NonNull RegistrationHeaderProgressBinding layoutHeader,
      @NonNull AppCompatRadioButton rbCreateTeam, @NonNull AppCompatRadioButton rbJoinTeam,
      @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.clCreateTeam = clCreateTeam;
    this.clJoinTeam = clJoinTeam;
    this.img = img;
    this.layoutHeader = layoutHeader;
    this.rbCreateTeam = rbCreateTeam;
    this.rbJoinTeam = rbJoinTeam;
    this.title = title;
    this.title1 = title1;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationLeadOrMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationLeadOrMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_registration_lead_or_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationLeadOrMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // Bound before any other lookup, so a failure in the button layout is raised before the
      // option views are checked.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      // The options are checked in the order create, then join; if both are missing, only
      // clCreateTeam is named in the error.
      id = R.id.clCreateTeam;
      ConstraintLayout clCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (clCreateTeam == null) {
        break missingId;
      }

      id = R.id.clJoinTeam;
      ConstraintLayout clJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (clJoinTeam == null) {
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
      // The header is bound from its include root, after img and before the radio buttons.
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.rbCreateTeam;
      AppCompatRadioButton rbCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbCreateTeam == null) {
        break missingId;
      }

      id = R.id.rbJoinTeam;
      AppCompatRadioButton rbJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbJoinTeam == null) {
        break missingId;
      }

      // title and title1 are the last two lookups, so a missing title1 is reported only after all
      // eight earlier views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentRegistrationLeadOrMemberBinding((NestedScrollView) rootView,
          binding_buttonsLayout, clCreateTeam, clJoinTeam, img, binding_layoutHeader, rbCreateTeam,
          rbJoinTeam, title, title1);
    }
    // id holds the ID of the lookup that returned null, resolved to its full "package:type/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
