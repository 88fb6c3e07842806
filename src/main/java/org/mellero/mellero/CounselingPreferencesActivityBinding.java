/*
 * Declares the binding type for the counseling_preferences_activity layout. It gives direct access
 * to its action cards, counselor views, toolbar and card container, and holds a bindable
 * CounselingPreferencesViewModel. A subclass passes in the views and implements setViewModel. The
 * static inflate and bind methods resolve to that layout through the base ViewDataBinding.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel;
import org.mellero.mellero.ui.counseling.preferences.SimpleActionCard;
import org.mellero.mellero.ui.view.CircleAvatarView;

public abstract class CounselingPreferencesActivityBinding extends ViewDataBinding {
  @NonNull
  public final SimpleActionCard aboutOnlineCounseling;

  @NonNull
  public final SimpleActionCard changePreferences;

  @NonNull
  public final CircleAvatarView counselorImage;

  @NonNull
  public final TextView counselorName;

  @NonNull
  public final TextView counselorTitle;

  @NonNull
  public final SimpleActionCard emergencyHelp;

  @NonNull
  public final SimpleActionCard faq;

  @NonNull
  public final SimpleActionCard noActivePlan;

  @NonNull
  public final SimpleActionCard planOptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleActionCard trialPlanOptions;

  @NonNull
  public final CardView yourCounselor;

  @Bindable
  protected CounselingPreferencesViewModel mViewModel;

  protected CounselingPreferencesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleActionCard aboutOnlineCounseling,
      SimpleActionCard changePreferences, CircleAvatarView counselorImage, TextView counselorName,
      TextView counselorTitle, SimpleActionCard emergencyHelp, SimpleActionCard faq,
      SimpleActionCard noActivePlan, SimpleActionCard planOptions, Toolbar toolbar,
      SimpleActionCard trialPlanOptions, CardView yourCounselor) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutOnlineCounseling = aboutOnlineCounseling;
    this.changePreferences = changePreferences;
    this.counselorImage = counselorImage;
    this.counselorName = counselorName;
    this.counselorTitle = counselorTitle;
    this.emergencyHelp = emergencyHelp;
    this.faq = faq;
    this.noActivePlan = noActivePlan;
    this.planOptions = planOptions;
    this.toolbar = toolbar;
    this.trialPlanOptions = trialPlanOptions;
    this.yourCounselor = yourCounselor;
  }

  /**
   * Implementations store the model and mark bindings dirty; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CounselingPreferencesViewModel viewModel);

  @Nullable
  public CounselingPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CounselingPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<CounselingPreferencesActivityBinding>inflateInternal(inflater, R.layout.counseling_preferences_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<CounselingPreferencesActivityBinding>inflateInternal(inflater, R.layout.counseling_preferences_activity, null, false, component);
  }

  public static CounselingPreferencesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingPreferencesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's layout is counseling_preferences_activity.
    return (CounselingPreferencesActivityBinding)bind(component, view, R.layout.counseling_preferences_activity);
  }
}
