/*
 * Abstract binding type for the counselor_collapsible_pricing_card layout. It holds the arrow and
 * icon images, the three plan texts, the title and the @Bindable descriptionVisibility variable.
 * The setter is left to the implementing binding, which also schedules the rebind; the getter here
 * only returns the stored value, which is null until a value is set. The static inflate and bind
 * overloads add the default binding component where none is passed and route to
 * ViewDataBinding.inflateInternal or bind with this layout id, casting the result to this type.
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

import org.mellero.mellero.R;

public abstract class CounselorPricingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView planBronze;

  @NonNull
  public final TextView planGold;

  @NonNull
  public final TextView planSilver;

  @NonNull
  public final TextView title;

  /**
   * The implementing binding reads null as false, which hides the description.
   */
  @Bindable
  protected Boolean mDescriptionVisibility;

  protected CounselorPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, TextView planBronze, TextView planGold, TextView planSilver,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.planBronze = planBronze;
    this.planGold = planGold;
    this.planSilver = planSilver;
    this.title = title;
  }

  /**
   * The implementing binding stores the value, flags it dirty and requests a rebind.
   */
  public abstract void setDescriptionVisibility(@Nullable Boolean descriptionVisibility);

  @Nullable
  public Boolean getDescriptionVisibility() {
    return mDescriptionVisibility;
  }

  @NonNull
  public static CounselorPricingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselorPricingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<CounselorPricingBinding>inflateInternal(inflater, R.layout.counselor_collapsible_pricing_card, root, attachToRoot, component);
  }

  @NonNull
  public static CounselorPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselorPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached.
    return ViewDataBinding.<CounselorPricingBinding>inflateInternal(inflater, R.layout.counselor_collapsible_pricing_card, null, false, component);
  }

  public static CounselorPricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselorPricingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (CounselorPricingBinding)bind(component, view, R.layout.counselor_collapsible_pricing_card);
  }
}
