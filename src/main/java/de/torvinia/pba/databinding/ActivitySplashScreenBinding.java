/*
 * Gives typed access to the activity_splash_screen layout. inflate loads it and passes the root to
 * bind, which looks up fifteen child views by id, in the order the fields are declared, and stores
 * them with the root in final public fields. If any of them is missing, bind throws a
 * NullPointerException naming the first absent id, so no partly filled binding is ever produced.
 * On success, getRoot returns the root ConstraintLayout.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogo2;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ImageView imgSplashLogo;

  /**
   * This is one of three ConstraintLayout groups in the binding, alongside layoutMandatoryUpdate
   * and layoutNoInternet. Each is a required child, so the layout must contain all three at once.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMandatoryUpdate;

  @NonNull
  public final ConstraintLayout layoutNoInternet;

  /**
   * The lookup in bind returns an unchecked generic type. If this id is given to a view that is
   * not a ProgressBar, the assignment there fails with a ClassCastException.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLoadingPercent;

  @NonNull
  public final TextView tvNoInternetTitle;

  @NonNull
  public final TextView tvSplashBottomText;

  @NonNull
  public final TextView tvUpdateText;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull Button btnUpdate, @NonNull ImageView imgLogo, @NonNull ImageView imgLogo2,
      @NonNull ImageView imgSplash, @NonNull ImageView imgSplashLogo,
      @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout layoutMandatoryUpdate,
      @NonNull ConstraintLayout layoutNoInternet, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvLoadingPercent, @NonNull TextView tvNoInternetTitle,
      @NonNull TextView tvSplashBottomText, @NonNull TextView tvUpdateText,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnUpdate = btnUpdate;
    this.imgLogo = imgLogo;
    this.imgLogo2 = imgLogo2;
    this.imgSplash = imgSplash;
    this.imgSplashLogo = imgSplashLogo;
    this.layoutLoading = layoutLoading;
    this.layoutMandatoryUpdate = layoutMandatoryUpdate;
    this.layoutNoInternet = layoutNoInternet;
    this.pbProgress = pbProgress;
    this.tvLoadingPercent = tvLoadingPercent;
    this.tvNoInternetTitle = tvNoInternetTitle;
    this.tvSplashBottomText = tvSplashBottomText;
    this.tvUpdateText = tvUpdateText;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the real parent lets the parent shape the layout
    // params, and bind gets the layout root itself. addView attaches it afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view. A full
    // pass returns from inside the block and skips the throw below.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // imgLogo and imgLogo2 are separate required ids. Both must exist, and removing either from
      // the layout makes bind throw at that step.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgLogo2;
      ImageView imgLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo2 == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.imgSplashLogo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutMandatoryUpdate;
      ConstraintLayout layoutMandatoryUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMandatoryUpdate == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      ConstraintLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvLoadingPercent;
      TextView tvLoadingPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPercent == null) {
        break missingId;
      }

      id = R.id.tvNoInternetTitle;
      TextView tvNoInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetTitle == null) {
        break missingId;
      }

      id = R.id.tvSplashBottomText;
      TextView tvSplashBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashBottomText == null) {
        break missingId;
      }

      id = R.id.tvUpdateText;
      TextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException, after all fifteen lookups have succeeded. Arguments follow
      // the constructor's order, where several neighbours share a type, so a swap would compile
      // but bind the wrong views.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, btnRefresh, btnUpdate,
          imgLogo, imgLogo2, imgSplash, imgSplashLogo, layoutLoading, layoutMandatoryUpdate,
          layoutNoInternet, pbProgress, tvLoadingPercent, tvNoInternetTitle, tvSplashBottomText,
          tvUpdateText, tvUpdateTitle);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
