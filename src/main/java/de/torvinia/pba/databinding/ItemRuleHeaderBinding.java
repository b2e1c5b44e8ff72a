/*
 * Gives typed access to the item_rule_header views: a holder ConstraintLayout, a MaterialButton
 * and two TextViews, with the root ConstraintLayout returned by getRoot. Both inflate overloads
 * inflate item_rule_header and hand the tree to bind. bind resolves the four child ids in order
 * and builds the holder only if every one is found; otherwise it throws, naming the first id that
 * was absent.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.torvinia.pba.R;

public final class ItemRuleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Declared as MaterialButton, so the view with this id must be a MaterialButton or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton imgArrowHeader;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSpielregeln;

  private ItemRuleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialButton imgArrowHeader,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvSpielregeln) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgArrowHeader = imgArrowHeader;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSpielregeln = tvSpielregeln;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent supplying layout params; the explicit addView attaches
    // the row only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks here, with id still naming that view.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.imgArrowHeader;
      MaterialButton imgArrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowHeader == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvSpielregeln;
      TextView tvSpielregeln = ViewBindings.findChildViewById(rootView, id);
      if (tvSpielregeln == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a differently typed root throws
      // ClassCastException.
      return new ItemRuleHeaderBinding((ConstraintLayout) rootView, clParent, imgArrowHeader,
          tvRuleTitle, tvSpielregeln);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a missing tvSpielregeln yields the name of
    // R.id.tvSpielregeln.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
