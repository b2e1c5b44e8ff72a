/*
 * Binds the fragment_registration_team_id layout: a team id input, an invalid-entry label, an info
 * text, two images and two included sub-layouts. Both inflate overloads end in bind, which walks
 * seven required ids in a fixed order. It either returns an instance with final references to all
 * of them or throws, naming the first missing id's resource.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentRegistrationTeamIdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast to NestedScrollView makes any other root type fail.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonsBackNextLayoutBinding buttonsLayout;

  @NonNull
  public final EditText etTeamId;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RegistrationHeaderProgressBinding layoutHeader;

  @NonNull
  public final TextView tvInvalidEntry;

  @NonNull
  public final TextView tvlInfo;

  /**
   * Private; callers go through bind, so no field is null.
   */
  private FragmentRegistrationTeamIdBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonsBackNextLayoutBinding buttonsLayout, @NonNull EditText etTeamId,
      @NonNull ImageView img, @NonNull ImageView imgInfo,
      @NonNull RegistrationHeaderProgressBinding layoutHeader, @NonNull TextView tvInvalidEntry,
      @NonNull TextView tvlInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.etTeamId = etTeamId;
    this.img = img;
    this.imgInfo = imgInfo;
    this.layoutHeader = layoutHeader;
    this.tvInvalidEntry = tvInvalidEntry;
    this.tvlInfo = tvlInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationTeamIdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationTeamIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_team_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationTeamIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if only tvlInfo is missing, six lookups succeed and both nested bindings are built
    // before the break, with id left as R.id.tvlInfo for the message.
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // Runs as soon as the container is found, ahead of the remaining lookups.
      ButtonsBackNextLayoutBinding binding_buttonsLayout = ButtonsBackNextLayoutBinding.bind(buttonsLayout);

      id = R.id.etTeamId;
      EditText etTeamId = ViewBindings.findChildViewById(rootView, id);
      if (etTeamId == null) {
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
      RegistrationHeaderProgressBinding binding_layoutHeader = RegistrationHeaderProgressBinding.bind(layoutHeader);

      id = R.id.tvInvalidEntry;
      TextView tvInvalidEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidEntry == null) {
        break missingId;
      }

      id = R.id.tvlInfo;
      TextView tvlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvlInfo == null) {
        break missingId;
      }

      // All seven views were found; the cast assumes a NestedScrollView root.
      return new FragmentRegistrationTeamIdBinding((NestedScrollView) rootView, binding_buttonsLayout,
          etTeamId, img, imgInfo, binding_layoutHeader, tvInvalidEntry, tvlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
