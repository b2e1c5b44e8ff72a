/*
 * Gives typed access to the activity_main layout. inflate loads it and hands the root to bind,
 * which finds each required child by id in a fixed order, wraps the included app bar in its own
 * AppBarMainBinding, and stores everything in one holder whose fields are all final. The first id
 * that cannot be found ends the search and is reported by resource name in a NullPointerException,
 * so either every field is set or no binding is made. Callers reach the drawer, the full-screen
 * player and the menu text views through the public fields, and the layout root through getRoot.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import de.torvinia.pba.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * A nested binding rather than a raw view, so the app bar's toolbar, bottom navigation and logo
   * are reachable through this field's own fields.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final ConstraintLayout clFullScreenHolder;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout fullScreenYoutubeHolder;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final ProgressBar pbLoadingFullScreen;

  @NonNull
  public final PlayerView pvFullScreen;

  /**
   * Holds the very object that getRoot returns; in bind, the same root fills both this field and
   * rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvGuidedTour;

  @NonNull
  public final TextView tvImprint;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMarketNews;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView_, @NonNull AppBarMainBinding appBarMain,
      @NonNull ImageView btnCloseDrawer, @NonNull ConstraintLayout clFullScreenHolder,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout fullScreenYoutubeHolder,
      @NonNull ConstraintLayout navigationLayout, @NonNull ProgressBar pbLoadingFullScreen,
      @NonNull PlayerView pvFullScreen, @NonNull RelativeLayout rootView, @NonNull TextView tvFAQ,
      @NonNull TextView tvGuidedTour, @NonNull TextView tvImprint, @NonNull TextView tvLogout,
      @NonNull TextView tvMarketNews, @NonNull TextView tvPrivacy, @NonNull TextView tvProfile,
      @NonNull TextView tvRules, @NonNull TextView tvSettings, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.appBarMain = appBarMain;
    this.btnCloseDrawer = btnCloseDrawer;
    this.clFullScreenHolder = clFullScreenHolder;
    this.drawerLayout = drawerLayout;
    this.fullScreenYoutubeHolder = fullScreenYoutubeHolder;
    this.navigationLayout = navigationLayout;
    this.pbLoadingFullScreen = pbLoadingFullScreen;
    this.pvFullScreen = pvFullScreen;
    this.rootView = rootView;
    this.tvFAQ = tvFAQ;
    this.tvGuidedTour = tvGuidedTour;
    this.tvImprint = tvImprint;
    this.tvLogout = tvLogout;
    this.tvMarketNews = tvMarketNews;
    this.tvPrivacy = tvPrivacy;
    this.tvProfile = tvProfile;
    this.tvRules = tvRules;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while bind
    // still receives the layout root itself. The manual addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // This is a labelled block. Each failed lookup breaks out with id still set to the missing
    // view, and success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appBarMain;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The app bar is bound right away. A missing child inside app_bar_main therefore throws from
      // AppBarMainBinding.bind with that child's id, before any later view here is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.btnCloseDrawer;
      ImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.clFullScreenHolder;
      ConstraintLayout clFullScreenHolder = ViewBindings.findChildViewById(rootView, id);
      if (clFullScreenHolder == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenYoutubeHolder;
      ConstraintLayout fullScreenYoutubeHolder = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenYoutubeHolder == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.pbLoadingFullScreen;
      ProgressBar pbLoadingFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingFullScreen == null) {
        break missingId;
      }

      id = R.id.pvFullScreen;
      PlayerView pvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pvFullScreen == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. A root that is not a RelativeLayout throws a
      // ClassCastException here, after eight lookups have succeeded and before the menu TextViews
      // are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvFAQ;
      TextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvGuidedTour;
      TextView tvGuidedTour = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidedTour == null) {
        break missingId;
      }

      id = R.id.tvImprint;
      TextView tvImprint = ViewBindings.findChildViewById(rootView, id);
      if (tvImprint == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMarketNews;
      TextView tvMarketNews = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketNews == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: cast again for rootView_, and as the earlier cast local for
      // rootView, so both fields point to the same RelativeLayout. Arguments must follow the
      // constructor's parameter order; ten of them are TextViews, so a swap would still compile
      // but fill the wrong fields.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_appBarMain, btnCloseDrawer,
          clFullScreenHolder, drawerLayout, fullScreenYoutubeHolder, navigationLayout,
          pbLoadingFullScreen, pvFullScreen, rootView_, tvFAQ, tvGuidedTour, tvImprint, tvLogout,
          tvMarketNews, tvPrivacy, tvProfile, tvRules, tvSettings, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message says which view of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
