/*
 * Binds the final confirmation step of the registration layout, which has an OK button but no
 * back/next buttons. inflate builds the tree and hands its root to bind. bind resolves five
 * required views, binding only the included header layout as a nested binding. It returns a
 * complete instance or throws a NullPointerException that names the first ID it could not find.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentRegistrationConfirmFinalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A plain Button in this layout, found directly by btn_ok rather than through a nested button
   * binding.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final TextView tvHeadlineHintOne;

  @NonNull
  public final TextView tvSupportHint;

  /**
   * Reached only from bind, after every argument was found to be non-null.
   */
  private FragmentRegistrationConfirmFinalBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOk, @NonNull ImageView img,
      @NonNull RegistrationHeaderProgressBinding layoutHeader,
      @NonNull TextView tvHeadlineHintOne, @NonNull TextView tvSupportHint) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.img = img;
    this.layoutHeader = layoutHeader;
    this.tvHeadlineHintOne = tvHeadlineHintOne;
    this.tvSupportHint = tvSupportHint;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationConfirmFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationConfirmFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; an attach, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_registration_confirm_final, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationConfirmFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_ok is checked first, so it is reported even when other views are also missing.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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
      // The header binding is created immediately, so its failures are raised before the two text
      // views are looked up.
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.tv_headline_hint_one;
      TextView tvHeadlineHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineHintOne == null) {
        break missingId;
      }

      id = R.id.tv_support_hint;
      TextView tvSupportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHint == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws a ClassCastException if the layout's root is of another
      // type.
      return new FragmentRegistrationConfirmFinalBinding((NestedScrollView) rootView, btnOk, img,
          binding_layoutHeader, tvHeadlineHintOne, tvSupportHint);
    }
    // Turns the ID of the failed lookup into its full resource name for the message; for example,
    // a missing tv_support_hint is reported after the four earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
