/*
 * Abstract binding for the promo code screen. It exposes the input field and toolbar and holds a
 * bindable PromoCodeViewModel whose setter the concrete subclass supplies. Static factories
 * inflate or bind R.layout.activity_promo_code, with the non-deprecated ones passing
 * DataBindingUtil's default component to the deprecated ones.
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
import org.mellero.mellero.ui.settings.promo.PromoCodeViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;

public abstract class PromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceEditText promoCodeInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass stores a view model; getViewModel returns whatever is held here.
   */
  @Bindable
  protected PromoCodeViewModel mViewModel;

  /**
   * The subclass passes the input and toolbar already cast from its mapped views.
   */
  protected PromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceEditText promoCodeInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoCodeInput = promoCodeInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PromoCodeViewModel viewModel);

  @Nullable
  public PromoCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromoCodeBinding>inflateInternal(inflater, R.layout.activity_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view has no parent.
    return ViewDataBinding.<PromoCodeBinding>inflateInternal(inflater, R.layout.activity_promo_code, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static PromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast of the binding DataBindingUtil creates for the layout id.
    return (PromoCodeBinding)bind(component, view, R.layout.activity_promo_code);
  }
}
