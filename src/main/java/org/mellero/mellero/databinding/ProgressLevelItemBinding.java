/*
 * Abstract binding for an item layout with three TextViews and one bindable Level. It offers
 * static factories that inflate or bind R.layout.hints_popup_item, while the concrete subclass
 * supplies setProgressLevel. Each non-deprecated factory fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.Level;

public abstract class ProgressLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView levelNumberAchievements;

  @NonNull
  public final TextView levelSpecifications;

  /**
   * Null until setProgressLevel stores a value; the subclass reads it on each rebind.
   */
  @Bindable
  protected Level mProgressLevel;

  /**
   * Views arrive already cast by the subclass from its mapped array. _localFieldCount sizes the
   * table of observed fields.
   */
  protected ProgressLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelLabel, TextView levelNumberAchievements, TextView levelSpecifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelLabel = levelLabel;
    this.levelNumberAchievements = levelNumberAchievements;
    this.levelSpecifications = levelSpecifications;
  }

  public abstract void setProgressLevel(@Nullable Level progressLevel);

  @Nullable
  public Level getProgressLevel() {
    return mProgressLevel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: the view is added to root only when it is true.
   */
  @NonNull
  public static ProgressLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding through DataBindingUtil.
    return ViewDataBinding.<ProgressLevelItemBinding>inflateInternal(inflater, R.layout.hints_popup_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ProgressLevelItemBinding>inflateInternal(inflater, R.layout.hints_popup_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static ProgressLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast of the binding that DataBindingUtil creates for the layout id given here.
    return (ProgressLevelItemBinding)bind(component, view, R.layout.hints_popup_item);
  }
}
