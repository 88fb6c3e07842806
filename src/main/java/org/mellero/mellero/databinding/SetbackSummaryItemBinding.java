/*
 * Holds typed references to the card, label, message and chevron views of the setback_summary_item
 * layout, plus the SetbackSummary value bound to it. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, so callers get an instance
 * without naming an implementing class. Subclasses supply setSetbackSummary, which is expected to
 * store the value in mSetbackSummary and schedule a refresh. getSetbackSummary only reads that
 * field back.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.SetbackSummary;

public abstract class SetbackSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsChevron;

  @NonNull
  public final TextView setbackLabel;

  @NonNull
  public final TextView setbackMessage;

  @NonNull
  public final CardView setbackSummaryCardLayout;

  @Bindable
  protected SetbackSummary mSetbackSummary;

  /**
   * The views arrive already located from the inflated layout by the subclass. _localFieldCount is
   * the number of observed fields, which the shown subclass passes as 0.
   */
  protected SetbackSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsChevron, TextView setbackLabel, TextView setbackMessage,
      CardView setbackSummaryCardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsChevron = detailsChevron;
    this.setbackLabel = setbackLabel;
    this.setbackMessage = setbackMessage;
    this.setbackSummaryCardLayout = setbackSummaryCardLayout;
  }

  /**
   * A null value is allowed. The shown implementation then still runs the message adapter with
   * null.
   */
  public abstract void setSetbackSummary(@Nullable SetbackSummary setbackSummary);

  @Nullable
  public SetbackSummary getSetbackSummary() {
    return mSetbackSummary;
  }

  @NonNull
  public static SetbackSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetbackSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true, the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<SetbackSummaryItemBinding>inflateInternal(inflater, R.layout.setback_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static SetbackSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetbackSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree that has no parent layout
    // parameters.
    return ViewDataBinding.<SetbackSummaryItemBinding>inflateInternal(inflater, R.layout.setback_summary_item, null, false, component);
  }

  public static SetbackSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetbackSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // setback_summary_item.
    return (SetbackSummaryItemBinding)bind(component, view, R.layout.setback_summary_item);
  }
}
