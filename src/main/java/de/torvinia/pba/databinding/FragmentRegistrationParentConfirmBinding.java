/*
 * Maps the fragment_registration_parent_confirm layout onto typed fields: an OK button, three text
 * views and three included sub-layouts, two of them button layouts wrapped in their own bindings.
 * inflate builds the tree and hands it to bind. bind checks the seven required children in
 * declaration order and either returns a complete instance or throws with the resource name of the
 * first missing one. No state is kept beyond these final references.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentRegistrationParentConfirmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike btnOk, this is a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final ButtonEmailBinding btnEmail;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ButtonWhatsappBinding btnWhatsapp;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvSupportHint;

  @NonNull
  public final TextView tvlInfo;

  private FragmentRegistrationParentConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonEmailBinding btnEmail, @NonNull Button btnOk,
      @NonNull ButtonWhatsappBinding btnWhatsapp,
      @NonNull RegistrationHeaderProgressBinding layoutHeader, @NonNull TextView tvHeadline,
      @NonNull TextView tvSupportHint, @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnOk = btnOk;
    this.btnWhatsapp = btnWhatsapp;
    this.layoutHeader = layoutHeader;
    this.tvHeadline = tvHeadline;
    this.tvSupportHint = tvSupportHint;
    this.tvlInfo = tvlInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationParentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationParentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching
    // happens below so that bind gets the inflated root itself. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_parent_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationParentConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error: if btnOk and tvHeadline were both missing, id would still hold
    // R.id.btnOk at the break, so only that name is reported.
    missingId: {
      id = R.id.btnEmail;
      View btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }
      // Called before later siblings are looked up, so a failure inside the nested bind surfaces
      // first.
      ButtonEmailBinding binding_btnEmail = ButtonEmailBinding.bind(btnEmail);

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      View btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }
      ButtonWhatsappBinding binding_btnWhatsapp = ButtonWhatsappBinding.bind(btnWhatsapp);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvSupportHint;
      TextView tvSupportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHint == null) {
        break missingId;
      }

      id = R.id.tvlInfo;
      TextView tvlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvlInfo == null) {
        break missingId;
      }

      // Only reached once all seven views exist; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentRegistrationParentConfirmBinding((NestedScrollView) rootView,
          binding_btnEmail, btnOk, binding_btnWhatsapp, binding_layoutHeader, tvHeadline,
          tvSupportHint, tvlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
