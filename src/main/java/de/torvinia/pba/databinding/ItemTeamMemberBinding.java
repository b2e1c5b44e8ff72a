/*
 * Declares the data-binding holder for the item_team_member row: a delete ImageView, a divider,
 * three TextViews and one bindable Member. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_team_member. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. No click listener variable is
 * declared, and setMember is abstract, left to a concrete subclass.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.utils.Member;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteMember;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTeamMemberName;

  @NonNull
  public final TextView tvTeamMemberRole;

  @NonNull
  public final TextView tvTeamMemberStatus;

  /**
   * Protected so the subclass can store the member in setMember; getMember returns null until
   * then.
   */
  @Bindable
  protected Member mMember;

  /**
   * Views arrive already resolved; the base constructor receives the binding component, the root
   * and the observable field count.
   */
  protected ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteMember, View divider, TextView tvTeamMemberName,
      TextView tvTeamMemberRole, TextView tvTeamMemberStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteMember = btnDeleteMember;
    this.divider = divider;
    this.tvTeamMemberName = tvTeamMemberName;
    this.tvTeamMemberRole = tvTeamMemberRole;
    this.tvTeamMemberStatus = tvTeamMemberStatus;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout as the component overload; only the component argument is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root to a container later.
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, null, false, component);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated elsewhere and casts the generic result to this type.
    return (ItemTeamMemberBinding)bind(component, view, R.layout.item_team_member);
  }
}
