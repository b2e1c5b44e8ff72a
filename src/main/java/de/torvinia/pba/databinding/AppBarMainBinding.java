/*
 * Gives typed access to the app_bar_main layout, holding its app bar, bottom navigation, toolbar
 * logo image and toolbar. It is built either on its own through inflate, or by calling bind on an
 * included view that is already inflated, as ActivityMainBinding does. In both cases bind checks
 * the four ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvinia.pba.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView imgToolbarLogo;

  /**
   * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar. The view
   * with this id must be of the appcompat class, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView imgToolbarLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.imgToolbarLogo = imgToolbarLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done separately, so bind always gets
    // the app bar root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.imgToolbarLogo;
      ImageView imgToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout. The appBarMain view that
      // ActivityMainBinding passes in must therefore be one too, or this cast fails.
      return new AppBarMainBinding((ConstraintLayout) rootView, appBarLayout, bottomNavigation,
          imgToolbarLogo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
