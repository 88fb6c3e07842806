/*
 * Declares the binding for a radio button row with a title, holding the radio and title views and
 * the current RadioButtonWithSubtitleViewModel. Every inflate overload ends in inflateInternal
 * with the view_radio_button_with_subtitle layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and bind casts the binding made for an existing view.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class RadioButtonWithSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Set by setViewModel in the subclass; null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RadioButtonWithSubtitleViewModel mViewModel;

  protected RadioButtonWithSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio, TypefaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.title = title;
  }

  /**
   * The implementation stores the view model and schedules a rebind; passing null clears both
   * bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable RadioButtonWithSubtitleViewModel viewModel);

  @Nullable
  public RadioButtonWithSubtitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadioButtonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioButtonWithSubtitleBinding>inflateInternal(inflater, R.layout.view_radio_button_with_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static RadioButtonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<RadioButtonWithSubtitleBinding>inflateInternal(inflater, R.layout.view_radio_button_with_subtitle, null, false, component);
  }

  public static RadioButtonWithSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioButtonWithSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_radio_button_with_subtitle.
    return (RadioButtonWithSubtitleBinding)bind(component, view, R.layout.view_radio_button_with_subtitle);
  }
}
