/*
 * Holds the privacy-policy dialog's views, found by id: a checkbox, a scroll container, the policy
 * text view and a nested ButtonsBackNextLayoutBinding. inflate always inflates unattached and adds
 * the root to the parent itself when asked, then calls bind. bind looks up each required child in
 * turn and throws NullPointerException naming the first id it cannot find.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final CheckBox cbPrivacyPolicy;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull CheckBox cbPrivacyPolicy,
      @NonNull ScrollView scrollViewContainer, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.scrollViewContainer = scrollViewContainer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. When asked, the root is then added to the parent below.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing view's id, for
    // the message below.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, built from its root view.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.cbPrivacyPolicy;
      CheckBox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, binding_buttonsLayout,
          cbPrivacyPolicy, scrollViewContainer, tvPrivacyPolicy);
    }
    // getResourceName yields the package:type/entry form, such as
    // de.torvinia.pba:id/cbPrivacyPolicy when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
