/*
 * Gives typed access to the fragment_self_description layout, with its three radio buttons as
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the subclass fills the fields through the protected
 * constructor.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;

public abstract class SelfDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceRadioButton selfDescriptionRadio1;

  @NonNull
  public final TypefaceRadioButton selfDescriptionRadio2;

  @NonNull
  public final TypefaceRadioButton selfDescriptionRadio3;

  protected SelfDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceRadioButton selfDescriptionRadio1, TypefaceRadioButton selfDescriptionRadio2,
      TypefaceRadioButton selfDescriptionRadio3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfDescriptionRadio1 = selfDescriptionRadio1;
    this.selfDescriptionRadio2 = selfDescriptionRadio2;
    this.selfDescriptionRadio3 = selfDescriptionRadio3;
  }

  @NonNull
  public static SelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers who do not use a custom component
    // need only this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<SelfDescriptionBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.fragment_self_description, root, attachToRoot, component);
  }

  @NonNull
  public static SelfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without parent layout
    // parameters and the caller must attach it.
    return ViewDataBinding.<SelfDescriptionBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.fragment_self_description, null, false, component);
  }

  public static SelfDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_self_description, because bind
    // looks up the binding class by that layout ID.
    return (SelfDescriptionBinding)bind(component, view, org.mellero.mellero.R.layout.fragment_self_description);
  }
}
