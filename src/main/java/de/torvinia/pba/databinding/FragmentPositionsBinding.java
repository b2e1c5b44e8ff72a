/*
 * Binds the fragment_positions layout, whose root is a ConstraintLayout, to final typed fields for
 * its twenty-six child views, among them a RecyclerView, a SwipeRefreshLayout, a LineChart and
 * fifteen TextViews. Both inflate overloads inflate the layout and hand the root to bind, which
 * also accepts an already inflated view. bind looks up each child by id in alphabetical order and
 * calls the private constructor only when every lookup finds a view. The first id without one
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import de.torvinia.pba.R;

/**
 * Every field is final and assigned once in the constructor, so each binding keeps the same view
 * references for its whole life. getRoot exposes the private root through the ViewBinding
 * interface.
 */
public final class FragmentPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.btnNoPositionsSearch, like R.id.tvNoPositionsText, is also looked up by
   * FragmentPerformanceBinding, so both layouts must keep views with these ids for either bind to
   * succeed.
   */
  @NonNull
  public final Button btnNoPositionsSearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchNoChartBox;

  /**
   * A LineChart from the MPAndroidChart library. bind only finds it, so any chart configuration is
   * left to the code that uses this binding.
   */
  @NonNull
  public final LineChart chartDepot;

  @NonNull
  public final ConstraintLayout chartHolder;

  @NonNull
  public final ConstraintLayout layoutChart;

  @NonNull
  public final ConstraintLayout layoutNoChart;

  @NonNull
  public final ConstraintLayout layoutNoPositions;

  @NonNull
  public final ConstraintLayout layoutPositions;

  @NonNull
  public final RecyclerView rvPositions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPositions;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvAvailableCreditValue;

  @NonNull
  public final TextView tvHolidays;

  @NonNull
  public final TextView tvInMyDepot;

  @NonNull
  public final TextView tvNoChartText;

  @NonNull
  public final TextView tvNoPositionsText;

  @NonNull
  public final TextView tvPerformanceAbs;

  @NonNull
  public final TextView tvPerformanceRel;

  @NonNull
  public final TextView tvPositionSum;

  @NonNull
  public final TextView tvPositionSumValue;

  @NonNull
  public final TextView tvTagesverlauf;

  @NonNull
  public final TextView tvTradingFinished;

  @NonNull
  public final TextView tvTradingHours;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueText;

  /**
   * Takes the root plus twenty-six views in the same order as the call in bind. Many neighbouring
   * parameters share a type, so swapping two TextView arguments would still compile but store each
   * view in the other's field.
   */
  private FragmentPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoPositionsSearch, @NonNull Button btnSearch,
      @NonNull Button btnSearchNoChartBox, @NonNull LineChart chartDepot,
      @NonNull ConstraintLayout chartHolder, @NonNull ConstraintLayout layoutChart,
      @NonNull ConstraintLayout layoutNoChart, @NonNull ConstraintLayout layoutNoPositions,
      @NonNull ConstraintLayout layoutPositions, @NonNull RecyclerView rvPositions,
      @NonNull SwipeRefreshLayout swipeRefreshPositions, @NonNull TextView tvAvailableCredit,
      @NonNull TextView tvAvailableCreditValue, @NonNull TextView tvHolidays,
      @NonNull TextView tvInMyDepot, @NonNull TextView tvNoChartText,
      @NonNull TextView tvNoPositionsText, @NonNull TextView tvPerformanceAbs,
      @NonNull TextView tvPerformanceRel, @NonNull TextView tvPositionSum,
      @NonNull TextView tvPositionSumValue, @NonNull TextView tvTagesverlauf,
      @NonNull TextView tvTradingFinished, @NonNull TextView tvTradingHours,
      @NonNull TextView tvValue, @NonNull TextView tvValueText) {
    this.rootView = rootView;
    this.btnNoPositionsSearch = btnNoPositionsSearch;
    this.btnSearch = btnSearch;
    this.btnSearchNoChartBox = btnSearchNoChartBox;
    this.chartDepot = chartDepot;
    this.chartHolder = chartHolder;
    this.layoutChart = layoutChart;
    this.layoutNoChart = layoutNoChart;
    this.layoutNoPositions = layoutNoPositions;
    this.layoutPositions = layoutPositions;
    this.rvPositions = rvPositions;
    this.swipeRefreshPositions = swipeRefreshPositions;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvAvailableCreditValue = tvAvailableCreditValue;
    this.tvHolidays = tvHolidays;
    this.tvInMyDepot = tvInMyDepot;
    this.tvNoChartText = tvNoChartText;
    this.tvNoPositionsText = tvNoPositionsText;
    this.tvPerformanceAbs = tvPerformanceAbs;
    this.tvPerformanceRel = tvPerformanceRel;
    this.tvPositionSum = tvPositionSum;
    this.tvPositionSumValue = tvPositionSumValue;
    this.tvTagesverlauf = tvTagesverlauf;
    this.tvTradingFinished = tvTradingFinished;
    this.tvTradingHours = tvTradingHours;
    this.tvValue = tvValue;
    this.tvValueText = tvValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by addView
    // afterwards, which needs a non-null parent, and the binding is built through bind in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Every successful path returns from inside the block, so reaching the throw below means a
    // break left id set to the first failed lookup. With tvHolidays and tvValue both absent, id is
    // R.id.tvHolidays, because tvHolidays is checked first and the later lookups never run.
    missingId: {
      id = R.id.btnNoPositionsSearch;
      Button btnNoPositionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPositionsSearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchNoChartBox;
      Button btnSearchNoChartBox = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchNoChartBox == null) {
        break missingId;
      }

      id = R.id.chartDepot;
      // The view's type is inferred from the variable, so a view with this id that is not a
      // LineChart makes the assignment throw a ClassCastException instead of taking the
      // missing-view path.
      LineChart chartDepot = ViewBindings.findChildViewById(rootView, id);
      if (chartDepot == null) {
        break missingId;
      }

      id = R.id.chartHolder;
      ConstraintLayout chartHolder = ViewBindings.findChildViewById(rootView, id);
      if (chartHolder == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      ConstraintLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutNoChart;
      ConstraintLayout layoutNoChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChart == null) {
        break missingId;
      }

      id = R.id.layoutNoPositions;
      ConstraintLayout layoutNoPositions = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPositions == null) {
        break missingId;
      }

      id = R.id.layoutPositions;
      ConstraintLayout layoutPositions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositions == null) {
        break missingId;
      }

      id = R.id.rvPositions;
      RecyclerView rvPositions = ViewBindings.findChildViewById(rootView, id);
      if (rvPositions == null) {
        break missingId;
      }

      id = R.id.swipeRefreshPositions;
      SwipeRefreshLayout swipeRefreshPositions = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPositions == null) {
        break missingId;
      }

      id = R.id.tvAvailableCredit;
      TextView tvAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditValue;
      TextView tvAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.tvHolidays;
      TextView tvHolidays = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidays == null) {
        break missingId;
      }

      id = R.id.tvInMyDepot;
      TextView tvInMyDepot = ViewBindings.findChildViewById(rootView, id);
      if (tvInMyDepot == null) {
        break missingId;
      }

      id = R.id.tvNoChartText;
      TextView tvNoChartText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChartText == null) {
        break missingId;
      }

      id = R.id.tvNoPositionsText;
      TextView tvNoPositionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPositionsText == null) {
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

      id = R.id.tvPositionSum;
      TextView tvPositionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSum == null) {
        break missingId;
      }

      id = R.id.tvPositionSumValue;
      TextView tvPositionSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSumValue == null) {
        break missingId;
      }

      id = R.id.tvTagesverlauf;
      TextView tvTagesverlauf = ViewBindings.findChildViewById(rootView, id);
      if (tvTagesverlauf == null) {
        break missingId;
      }

      id = R.id.tvTradingFinished;
      TextView tvTradingFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFinished == null) {
        break missingId;
      }

      id = R.id.tvTradingHours;
      TextView tvTradingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingHours == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueText;
      TextView tvValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvValueText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. It is reached only after all
      // twenty-six lookups pass, so a missing child is reported before any cast failure.
      return new FragmentPositionsBinding((ConstraintLayout) rootView, btnNoPositionsSearch,
          btnSearch, btnSearchNoChartBox, chartDepot, chartHolder, layoutChart, layoutNoChart,
          layoutNoPositions, layoutPositions, rvPositions, swipeRefreshPositions, tvAvailableCredit,
          tvAvailableCreditValue, tvHolidays, tvInMyDepot, tvNoChartText, tvNoPositionsText,
          tvPerformanceAbs, tvPerformanceRel, tvPositionSum, tvPositionSumValue, tvTagesverlauf,
          tvTradingFinished, tvTradingHours, tvValue, tvValueText);
    }
    // getResourceName turns the int into a package:type/entry name, so the message points at the
    // view's id in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
