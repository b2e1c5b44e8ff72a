/*
 * Holds direct references to the views of the fragment_tournament layout: a top holder, a
 * ViewPager2 with its TabLayout, and several text views. Both inflate methods inflate
 * R.layout.fragment_tournament and pass the root to bind, the only path to the private
 * constructor. bind looks up each id in field order and throws a NullPointerException naming the
 * first one that is absent, so every field of a returned binding is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.torvinia.pba.R;

public final class FragmentTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTournamentTopHolder;

  /**
   * The pager and tabLayout are bound as separate fields; nothing here links them, so keeping tabs
   * and pages in step is left to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCalculationDate;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvRankingStatus;

  @NonNull
  public final TextView tvSchool;

  private FragmentTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTournamentTopHolder, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCalculationDate,
      @NonNull TextView tvCompetition, @NonNull TextView tvRankingStatus,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.clTournamentTopHolder = clTournamentTopHolder;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvCalculationDate = tvCalculationDate;
    this.tvCompetition = tvCompetition;
    this.tvRankingStatus = tvRankingStatus;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards
    // through addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and falls through to the error code, with id holding the id
    // whose lookup just failed.
    missingId: {
      id = R.id.clTournamentTopHolder;
      ConstraintLayout clTournamentTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTournamentTopHolder == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view with this id but a class other than ViewPager2 throws ClassCastException at this
      // assignment rather than taking the break.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCalculationDate;
      TextView tvCalculationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationDate == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvRankingStatus;
      TextView tvRankingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingStatus == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so no field of the new binding is null.
      return new FragmentTournamentBinding((ConstraintLayout) rootView, clTournamentTopHolder,
          pager, tabLayout, tvCalculationDate, tvCompetition, tvRankingStatus, tvSchool);
    }
    // getResourceName yields the full package:type/entry name, so a missing tvSchool produces a
    // message ending in :id/tvSchool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
