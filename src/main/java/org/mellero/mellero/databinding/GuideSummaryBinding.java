/*
 * Gives typed access to the add-guide button of the guides_summary_item layout and holds the
 * GuidesSummary variable that the layout binds. Writes go through the abstract setGuidesSummary,
 * which a subclass implements to store the value and schedule a rebind. getGuidesSummary just
 * returns the stored field. The static inflate and bind overloads reach inflateInternal or the
 * base bind with R.layout.guides_summary_item.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.GuidesSummary;

/**
 * Typed access to the views of guides_summary_item and its bound variable.
 */
public abstract class GuideSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button addGuideButton;

  /**
   * This field is null until a setter runs, so readers must handle null, as the binding subclass
   * does by leaving its text unchanged.
   */
  @Bindable
  protected GuidesSummary mGuidesSummary;

  protected GuideSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addGuideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGuideButton = addGuideButton;
  }

  /**
   * Implementations must store the value in mGuidesSummary, because getGuidesSummary reads only
   * that field.
   */
  public abstract void setGuidesSummary(@Nullable GuidesSummary guidesSummary);

  @Nullable
  public GuidesSummary getGuidesSummary() {
    return mGuidesSummary;
  }

  @NonNull
  public static GuideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideSummaryBinding>inflateInternal(inflater, R.layout.guides_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static GuideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return ViewDataBinding.<GuideSummaryBinding>inflateInternal(inflater, R.layout.guides_summary_item, null, false, component);
  }

  public static GuideSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuideSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated guides_summary_item layout; the result is cast to
    // this type.
    return (GuideSummaryBinding)bind(component, view, R.layout.guides_summary_item);
  }
}
