/*
 * Declares the binding contract for the victory chart card, with nine view references (two
 * FitChart charts, two images and five text views) and a bindable VictoriesSummary kept in
 * mVictoriesSummary. Subclasses supply setVictoriesSummary, which stores the value and refreshes
 * the views. The static inflate overloads create the victory_chart_item layout together with its
 * binding, and bind attaches a binding to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package org.mellero.mellero.databinding;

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

import com.txusballesteros.widgets.FitChart;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.VictoriesSummary;

public abstract class VictoryChartItemBinding extends ViewDataBinding {
  @NonNull
  public final FitChart setBackChart;

  @NonNull
  public final ImageView setbackImage;

  @NonNull
  public final TextView setbacksText;

  @NonNull
  public final TextView victoriesText;

  @NonNull
  public final TextView victory;

  @NonNull
  public final FitChart victoryChart;

  @NonNull
  public final ImageView victoryImage;

  @NonNull
  public final TextView victoryRatioText;

  @NonNull
  public final TextView victoryText;

  /**
   * Written only by the subclass setter; the getter returns it unchanged, so it is null until a
   * summary is set.
   */
  @Bindable
  protected VictoriesSummary mVictoriesSummary;

  /**
   * Each view reference is final and assigned once here; the local field count is passed straight
   * to ViewDataBinding.
   */
  protected VictoryChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitChart setBackChart, ImageView setbackImage, TextView setbacksText, TextView victoriesText,
      TextView victory, FitChart victoryChart, ImageView victoryImage, TextView victoryRatioText,
      TextView victoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setBackChart = setBackChart;
    this.setbackImage = setbackImage;
    this.setbacksText = setbacksText;
    this.victoriesText = victoriesText;
    this.victory = victory;
    this.victoryChart = victoryChart;
    this.victoryImage = victoryImage;
    this.victoryRatioText = victoryRatioText;
    this.victoryText = victoryText;
  }

  public abstract void setVictoriesSummary(@Nullable VictoriesSummary victoriesSummary);

  @Nullable
  public VictoriesSummary getVictoriesSummary() {
    return mVictoriesSummary;
  }

  @NonNull
  public static VictoryChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VictoryChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached and the
    // caller adds it to a layout.
    return ViewDataBinding.<VictoryChartItemBinding>inflateInternal(inflater, R.layout.victory_chart_item, null, false, component);
  }

  @NonNull
  public static VictoryChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VictoryChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<VictoryChartItemBinding>inflateInternal(inflater, R.layout.victory_chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static VictoryChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VictoryChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the parent's bind to this type.
    return (VictoryChartItemBinding)bind(component, view, R.layout.victory_chart_item);
  }
}
