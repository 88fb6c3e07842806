/*
 * Holds typed references to the activity_complete_profile layout: ten FilterItemView rows, one per
 * profile attribute, plus a toolbar and a bindable CompleteProfileViewModel variable. The
 * constructor only stores the view references it is handed. A concrete subclass implements
 * setViewModel and turns view model changes into row updates. The static inflate overloads create
 * the layout's view tree, and the bind overloads wrap an existing tree. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final FilterItemView completeProfileAbout;

  @NonNull
  public final FilterItemView completeProfileAffiliates;

  @NonNull
  public final FilterItemView completeProfileAge;

  @NonNull
  public final FilterItemView completeProfileGender;

  @NonNull
  public final FilterItemView completeProfileLocation;

  @NonNull
  public final FilterItemView completeProfileRelationship;

  @NonNull
  public final FilterItemView completeProfileReligion;

  @NonNull
  public final FilterItemView completeProfileStruggles;

  @NonNull
  public final FilterItemView completeProfileTags;

  @NonNull
  public final FilterItemView completeProfileTimeInRecovery;

  @NonNull
  public final Toolbar completeProfileToolbar;

  @Bindable
  protected CompleteProfileViewModel mViewModel;

  /**
   * The subclass passes these arguments from array slots that are not in field order, for example
   * the age row from slot 1 and the about row from slot 9. Reordering parameters here without
   * matching the caller would attach the wrong view to a field.
   */
  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterItemView completeProfileAbout,
      FilterItemView completeProfileAffiliates, FilterItemView completeProfileAge,
      FilterItemView completeProfileGender, FilterItemView completeProfileLocation,
      FilterItemView completeProfileRelationship, FilterItemView completeProfileReligion,
      FilterItemView completeProfileStruggles, FilterItemView completeProfileTags,
      FilterItemView completeProfileTimeInRecovery, Toolbar completeProfileToolbar) {
    // The local field count passed up sets how many observable sources the subclass can register;
    // the concrete class passes 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeProfileAbout = completeProfileAbout;
    this.completeProfileAffiliates = completeProfileAffiliates;
    this.completeProfileAge = completeProfileAge;
    this.completeProfileGender = completeProfileGender;
    this.completeProfileLocation = completeProfileLocation;
    this.completeProfileRelationship = completeProfileRelationship;
    this.completeProfileReligion = completeProfileReligion;
    this.completeProfileStruggles = completeProfileStruggles;
    this.completeProfileTags = completeProfileTags;
    this.completeProfileTimeInRecovery = completeProfileTimeInRecovery;
    this.completeProfileToolbar = completeProfileToolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so row contents
   * update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable CompleteProfileViewModel viewModel);

  @Nullable
  public CompleteProfileViewModel getViewModel() {
    // Returns the last model set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree's root must match activity_complete_profile for the returned binding type.
    // The root and attachToRoot arguments follow the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_complete_profile tree for the cast to this type to
    // hold.
    return (ActivityCompleteProfileBinding)bind(component, view, R.layout.activity_complete_profile);
  }
}
