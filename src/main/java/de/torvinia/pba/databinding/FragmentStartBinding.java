/*
 * Holds direct references to the views of the fragment_start layout, so callers reach them without
 * repeating id lookups. The constructor is private, so instances come only from bind, which both
 * inflate methods call after inflating R.layout.fragment_start. bind looks up each expected id in
 * turn, stops at the first one with no matching view and throws a NullPointerException naming it,
 * so a returned binding never has a null field. The root must be a ConstraintLayout, and getRoot
 * hands that same view back to whoever attaches or returns it.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.exoplayer2.ui.PlayerView;

import de.torvinia.pba.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view through getRoot.
 */
public final class FragmentStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and is assigned once by the constructor. Because bind
   * rejects missing views, none of them is null in a binding that was returned.
   */
  @NonNull
  public final Button bnOpenContactForm;

  @NonNull
  public final Button bnOpenMarketNews;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSelectDepot;

  @NonNull
  public final Button btnStartValue;

  @NonNull
  public final Button btnSustainability;

  @NonNull
  public final Button btnTORanking;

  @NonNull
  public final Button btnToDepot;

  @NonNull
  public final ConstraintLayout chartHolder;

  /**
   * A LineChart from the MPAndroidChart library; this class sets no data, axes or styling on it
   * and only holds the reference.
   */
  @NonNull
  public final LineChart chartStart;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgContestLogo;

  @NonNull
  public final ConstraintLayout layoutBulletinBoard;

  @NonNull
  public final ConstraintLayout layoutChart;

  @NonNull
  public final ConstraintLayout layoutChartStart;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutNoChartStart;

  @NonNull
  public final ConstraintLayout layoutRanking;

  @NonNull
  public final ConstraintLayout mainConstraintLayoutStart;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed as LinearLayout, so code using this field can rely only on LinearLayout methods.
   */
  @NonNull
  public final LinearLayout rgSwitcher;

  /**
   * No adapter or layout manager is attached here; that is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvBulletinBoard;

  @NonNull
  public final NestedScrollView svStart;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshStart;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContestCity;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvContestPhoneNumber;

  @NonNull
  public final TextView tvContestStreet;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvMyRankingTitle;

  @NonNull
  public final TextView tvNewsBoardTitle;

  @NonNull
  public final TextView tvNoChartText;

  @NonNull
  public final TextView tvPerformanceAbs;

  @NonNull
  public final TextView tvPerformanceRel;

  @NonNull
  public final TextView tvRankError;

  @NonNull
  public final TextView tvRankStandard;

  @NonNull
  public final TextView tvRankStandardLabel;

  @NonNull
  public final TextView tvStartValuesTitle;

  @NonNull
  public final TextView tvTennant;

  @NonNull
  public final TextView tvTradingFinished;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * An ExoPlayer PlayerView; creating, attaching and releasing a player is left to the code
   * holding the binding.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Reached only from bind. It stores each argument unchanged and does no checks itself, relying
   * on bind having already rejected null lookups.
   */
  private FragmentStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnOpenContactForm, @NonNull Button bnOpenMarketNews,
      @NonNull Button btnSearch, @NonNull Button btnSelectDepot, @NonNull Button btnStartValue,
      @NonNull Button btnSustainability, @NonNull Button btnTORanking, @NonNull Button btnToDepot,
      @NonNull ConstraintLayout chartHolder, @NonNull LineChart chartStart,
      @NonNull ConstraintLayout clLayout, @NonNull View divider, @NonNull ImageView imgContestLogo,
      @NonNull ConstraintLayout layoutBulletinBoard, @NonNull ConstraintLayout layoutChart,
      @NonNull ConstraintLayout layoutChartStart, @NonNull ConstraintLayout layoutContact,
      @NonNull ConstraintLayout layoutNoChartStart, @NonNull ConstraintLayout layoutRanking,
      @NonNull ConstraintLayout mainConstraintLayoutStart, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rgSwitcher, @NonNull RecyclerView rvBulletinBoard,
      @NonNull NestedScrollView svStart, @NonNull SwipeRefreshLayout swipeRefreshStart,
      @NonNull TextView tvBankName, @NonNull TextView tvChartTitle, @NonNull TextView tvContactTitle,
      @NonNull TextView tvContestCity, @NonNull TextView tvContestName,
      @NonNull TextView tvContestPhoneNumber, @NonNull TextView tvContestStreet,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvMyRankingTitle,
      @NonNull TextView tvNewsBoardTitle, @NonNull TextView tvNoChartText,
      @NonNull TextView tvPerformanceAbs, @NonNull TextView tvPerformanceRel,
      @NonNull TextView tvRankError, @NonNull TextView tvRankStandard,
      @NonNull TextView tvRankStandardLabel, @NonNull TextView tvStartValuesTitle,
      @NonNull TextView tvTennant, @NonNull TextView tvTradingFinished,
      @NonNull TextView tvVideoTitle, @NonNull ConstraintLayout videoLayout,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bnOpenContactForm = bnOpenContactForm;
    this.bnOpenMarketNews = bnOpenMarketNews;
    this.btnSearch = btnSearch;
    this.btnSelectDepot = btnSelectDepot;
    this.btnStartValue = btnStartValue;
    this.btnSustainability = btnSustainability;
    this.btnTORanking = btnTORanking;
    this.btnToDepot = btnToDepot;
    this.chartHolder = chartHolder;
    this.chartStart = chartStart;
    this.clLayout = clLayout;
    this.divider = divider;
    this.imgContestLogo = imgContestLogo;
    this.layoutBulletinBoard = layoutBulletinBoard;
    this.layoutChart = layoutChart;
    this.layoutChartStart = layoutChartStart;
    this.layoutContact = layoutContact;
    this.layoutNoChartStart = layoutNoChartStart;
    this.layoutRanking = layoutRanking;
    this.mainConstraintLayoutStart = mainConstraintLayoutStart;
    this.pbLoading = pbLoading;
    this.rgSwitcher = rgSwitcher;
    this.rvBulletinBoard = rvBulletinBoard;
    this.svStart = svStart;
    this.swipeRefreshStart = swipeRefreshStart;
    this.tvBankName = tvBankName;
    this.tvChartTitle = tvChartTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvContestCity = tvContestCity;
    this.tvContestName = tvContestName;
    this.tvContestPhoneNumber = tvContestPhoneNumber;
    this.tvContestStreet = tvContestStreet;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvMyRankingTitle = tvMyRankingTitle;
    this.tvNewsBoardTitle = tvNewsBoardTitle;
    this.tvNoChartText = tvNoChartText;
    this.tvPerformanceAbs = tvPerformanceAbs;
    this.tvPerformanceRel = tvPerformanceRel;
    this.tvRankError = tvRankError;
    this.tvRankStandard = tvRankStandard;
    this.tvRankStandardLabel = tvRankStandardLabel;
    this.tvStartValuesTitle = tvStartValuesTitle;
    this.tvTennant = tvTennant;
    this.tvTradingFinished = tvTradingFinished;
    this.tvVideoTitle = tvVideoTitle;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all failures one exit: each break skips the return and lands on the
    // error code below, with id still holding the id that was just looked up.
    missingId: {
      // The lookups run in the same order as the fields are declared, so when several views are
      // absent only the earliest is reported. For example, with both btnSearch and tvRankError
      // missing, the message names btnSearch.
      id = R.id.bnOpenContactForm;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself, and returns the first match in child order when an id repeats. If
      // rootView is not a ViewGroup, every lookup yields null and the error names
      // bnOpenContactForm.
      Button bnOpenContactForm = ViewBindings.findChildViewById(rootView, id);
      if (bnOpenContactForm == null) {
        break missingId;
      }

      id = R.id.bnOpenMarketNews;
      Button bnOpenMarketNews = ViewBindings.findChildViewById(rootView, id);
      if (bnOpenMarketNews == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSelectDepot;
      Button btnSelectDepot = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDepot == null) {
        break missingId;
      }

      id = R.id.btnStartValue;
      Button btnStartValue = ViewBindings.findChildViewById(rootView, id);
      if (btnStartValue == null) {
        break missingId;
      }

      id = R.id.btnSustainability;
      Button btnSustainability = ViewBindings.findChildViewById(rootView, id);
      if (btnSustainability == null) {
        break missingId;
      }

      id = R.id.btnTORanking;
      Button btnTORanking = ViewBindings.findChildViewById(rootView, id);
      if (btnTORanking == null) {
        break missingId;
      }

      id = R.id.btnToDepot;
      Button btnToDepot = ViewBindings.findChildViewById(rootView, id);
      if (btnToDepot == null) {
        break missingId;
      }

      id = R.id.chartHolder;
      ConstraintLayout chartHolder = ViewBindings.findChildViewById(rootView, id);
      if (chartHolder == null) {
        break missingId;
      }

      // If this id exists but belongs to a view of another class, the assignment throws
      // ClassCastException instead of breaking out, because the generic lookup casts its result to
      // the local variable's type. The same holds for every typed lookup here.
      id = R.id.chartStart;
      LineChart chartStart = ViewBindings.findChildViewById(rootView, id);
      if (chartStart == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      // Any view class passes this lookup because the local is typed as View, so only a completely
      // absent id fails here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgContestLogo;
      ImageView imgContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgContestLogo == null) {
        break missingId;
      }

      id = R.id.layoutBulletinBoard;
      ConstraintLayout layoutBulletinBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulletinBoard == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      ConstraintLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutChartStart;
      ConstraintLayout layoutChartStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartStart == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutNoChartStart;
      ConstraintLayout layoutNoChartStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChartStart == null) {
        break missingId;
      }

      id = R.id.layoutRanking;
      ConstraintLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }

      // This id must name a descendant of rootView. The root itself is never matched, even if the
      // layout root carries the same id.
      id = R.id.mainConstraintLayoutStart;
      ConstraintLayout mainConstraintLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayoutStart == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rgSwitcher;
      LinearLayout rgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitcher == null) {
        break missingId;
      }

      id = R.id.rvBulletinBoard;
      RecyclerView rvBulletinBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletinBoard == null) {
        break missingId;
      }

      id = R.id.svStart;
      NestedScrollView svStart = ViewBindings.findChildViewById(rootView, id);
      if (svStart == null) {
        break missingId;
      }

      // The lookup ignores nesting depth, so this layout and svStart are bound as separate fields
      // whether or not one sits inside the other.
      id = R.id.swipeRefreshStart;
      SwipeRefreshLayout swipeRefreshStart = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshStart == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvContestCity;
      TextView tvContestCity = ViewBindings.findChildViewById(rootView, id);
      if (tvContestCity == null) {
        break missingId;
      }

      id = R.id.tvContestName;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tvContestPhoneNumber;
      TextView tvContestPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContestPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvContestStreet;
      TextView tvContestStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvContestStreet == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvMyRankingTitle;
      TextView tvMyRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsBoardTitle;
      TextView tvNewsBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsBoardTitle == null) {
        break missingId;
      }

      id = R.id.tvNoChartText;
      TextView tvNoChartText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChartText == null) {
        break missingId;
      }

      id = R.id.tvPerformanceAbs;
      TextView tvPerformanceAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceAbs == null) {
        break missingId;
      }

      id = R.id.tvPerformanceRel;
      TextView tvPerformanceRel = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceRel == null) {
        break missingId;
      }

      id = R.id.tvRankError;
      TextView tvRankError = ViewBindings.findChildViewById(rootView, id);
      if (tvRankError == null) {
        break missingId;
      }

      id = R.id.tvRankStandard;
      TextView tvRankStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvRankStandard == null) {
        break missingId;
      }

      id = R.id.tvRankStandardLabel;
      TextView tvRankStandardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankStandardLabel == null) {
        break missingId;
      }

      id = R.id.tvStartValuesTitle;
      TextView tvStartValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValuesTitle == null) {
        break missingId;
      }

      // The id is matched exactly as R.id.tvTennant; renaming the id in the layout without
      // renaming it here makes bind throw at this step.
      id = R.id.tvTennant;
      TextView tvTennant = ViewBindings.findChildViewById(rootView, id);
      if (tvTennant == null) {
        break missingId;
      }

      id = R.id.tvTradingFinished;
      TextView tvTradingFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFinished == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // This is the last lookup. Breaking here still reports videoView, because id was set just
      // before the lookup.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView is the one remaining
      // unchecked step.
      return new FragmentStartBinding((ConstraintLayout) rootView, bnOpenContactForm,
          bnOpenMarketNews, btnSearch, btnSelectDepot, btnStartValue, btnSustainability,
          btnTORanking, btnToDepot, chartHolder, chartStart, clLayout, divider, imgContestLogo,
          layoutBulletinBoard, layoutChart, layoutChartStart, layoutContact, layoutNoChartStart,
          layoutRanking, mainConstraintLayoutStart, pbLoading, rgSwitcher, rvBulletinBoard, svStart,
          swipeRefreshStart, tvBankName, tvChartTitle, tvContactTitle, tvContestCity, tvContestName,
          tvContestPhoneNumber, tvContestStreet, tvCurrentBalance, tvMyRankingTitle,
          tvNewsBoardTitle, tvNoChartText, tvPerformanceAbs, tvPerformanceRel, tvRankError,
          tvRankStandard, tvRankStandardLabel, tvStartValuesTitle, tvTennant, tvTradingFinished,
          tvVideoTitle, videoLayout, videoView);
    }
    // Runs only after a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing tvTennant gives a message ending in :id/tvTennant.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true for every binding
    // it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
