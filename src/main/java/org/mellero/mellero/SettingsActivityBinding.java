/*
 * Gives typed access to the thirteen views of settings_activity plus a bindable SettingsViewModel
 * variable. The views are seven TextViews, three RelativeLayout containers, an ImageView, a
 * ProgressBar and a toolbar. The static inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind with the settings_activity layout id. Overloads without a component
 * first fetch DataBindingUtil's default component. setViewModel is abstract, so the subclass
 * decides which views react to the model; getViewModel reads back the protected field the subclass
 * stores into.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.settings.SettingsViewModel;

/**
 * Typed access to the views of settings_activity and its bound variable; the views are mapped by
 * SettingsActivityBindingImpl.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView currentServer;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView onlineCounseling;

  @NonNull
  public final RelativeLayout onlineCounselingContainer;

  @NonNull
  public final TextView profile;

  @NonNull
  public final RelativeLayout resendGoalMappingProfileContainer;

  @NonNull
  public final ProgressBar resendGoalMappingProgress;

  @NonNull
  public final TextView retakePermaQuiz;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextView ttiAssessment;

  @NonNull
  public final RelativeLayout ttiAssessmentContainer;

  @NonNull
  public final TextView ttiAssessmentStatus;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The thirteen views come in alphabetical order of their field names, and the subclass must pass
   * them the same way. Seven share the TextView type, so swapping two of them still compiles but
   * wires the wrong view.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion,
      TextView currentServer,
      ImageView ivShow,
      TextView onlineCounseling,
      RelativeLayout onlineCounselingContainer,
      TextView profile,
      RelativeLayout resendGoalMappingProfileContainer,
      ProgressBar resendGoalMappingProgress,
      TextView retakePermaQuiz,
      Toolbar settingsToolbar,
      TextView ttiAssessment,
      RelativeLayout ttiAssessmentContainer,
      TextView ttiAssessmentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.currentServer = currentServer;
    this.ivShow = ivShow;
    this.onlineCounseling = onlineCounseling;
    this.onlineCounselingContainer = onlineCounselingContainer;
    this.profile = profile;
    this.resendGoalMappingProfileContainer = resendGoalMappingProfileContainer;
    this.resendGoalMappingProgress = resendGoalMappingProgress;
    this.retakePermaQuiz = retakePermaQuiz;
    this.settingsToolbar = settingsToolbar;
    this.ttiAssessment = ttiAssessment;
    this.ttiAssessmentContainer = ttiAssessmentContainer;
    this.ttiAssessmentStatus = ttiAssessmentStatus;
  }

  /**
   * Abstract so the binding class for this layout decides which views depend on the model. Callers
   * should go through it rather than writing mViewModel directly, since only the subclass knows
   * what must be refreshed.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * Returns the model last stored by the subclass, or null if none has been set.
   */
  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot and root keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_activity and builds the binding registered for that
    // layout, which this cast relies on.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the root view, for example through
   * setContentView.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from settings_activity instead of inflating a new one.
   */
  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the settings_activity layout id, so the view must come from
    // that layout for the cast to hold.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
