/*
 * Wraps the item_video_view layout, whose root is a MyConstraintLayout, and exposes it along with
 * a SurfaceView and an error TextView. inflate inflates the layout and calls bind. bind finds the
 * two children by id and throws with the missing id's name if either is absent. The root serves as
 * both rootView and webViewParent, so a layout whose root is not a MyConstraintLayout fails the
 * cast in bind.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;
import de.torvinia.pba.util.MyConstraintLayout;

public final class ItemVideoViewBinding implements ViewBinding {
  @NonNull
  private final MyConstraintLayout rootView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final SurfaceView videoview;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final MyConstraintLayout webViewParent;

  private ItemVideoViewBinding(@NonNull MyConstraintLayout rootView, @NonNull TextView tvError,
      @NonNull SurfaceView videoview, @NonNull MyConstraintLayout webViewParent) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.videoview = videoview;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public MyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row joins the parent solely through the
    // addView call below.
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which the exception then names.
    missingId: {
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.videoview;
      SurfaceView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it cannot be missing but can fail the cast.
      MyConstraintLayout webViewParent = (MyConstraintLayout) rootView;

      return new ItemVideoViewBinding((MyConstraintLayout) rootView, tvError, videoview,
          webViewParent);
    }
    // Reached only after a break; without a videoview child, for instance, the message ends with
    // the resource name of R.id.videoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
