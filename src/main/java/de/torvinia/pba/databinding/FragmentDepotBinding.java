/*
 * Binds the fragment_depot layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * button, a ViewPager2, a TabLayout and a text view, plus the root itself exposed a second time as
 * swipeRefreshSDepot. Both inflate overloads end in bind, which checks four child ids in order
 * before calling the private constructor.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.torvinia.pba.R;

public final class FragmentDepotBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnSelectDepot;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same object as rootView; bind takes it from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshSDepot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCurrentBalance;

  private FragmentDepotBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnSelectDepot,
      @NonNull ViewPager2 pager, @NonNull SwipeRefreshLayout swipeRefreshSDepot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCurrentBalance) {
    this.rootView = rootView;
    this.btnSelectDepot = btnSelectDepot;
    this.pager = pager;
    this.swipeRefreshSDepot = swipeRefreshSDepot;
    this.tabLayout = tabLayout;
    this.tvCurrentBalance = tvCurrentBalance;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root rather than parent is returned; addView attaches it when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves the first missing one; with pager and
      // tvCurrentBalance both absent only pager is named.
      id = R.id.btnSelectDepot;
      Button btnSelectDepot = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDepot == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout.
      SwipeRefreshLayout swipeRefreshSDepot = (SwipeRefreshLayout) rootView;

      // The root is taken directly because findChildViewById searches only rootView's descendants
      // and would not match the root's own id; so id is never the root's, and only the four
      // children can be reported missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the root; the cast fails with ClassCastException
      // if the root element is not a SwipeRefreshLayout.
      return new FragmentDepotBinding((SwipeRefreshLayout) rootView, btnSelectDepot, pager,
          swipeRefreshSDepot, tabLayout, tvCurrentBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
