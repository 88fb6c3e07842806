/*
 * Gives typed access to the language RadioGroup and the Toolbar in the activity_select_language
 * layout. It declares no bindable variables, so it only finds views. Every inflate and bind
 * overload passes the same layout resource to ViewDataBinding, which returns the implementation
 * mapped to that layout.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class SelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already located; _localFieldCount is how many observable fields the subclass
   * may register.
   */
  protected SelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup languageRadioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageRadioGroup = languageRadioGroup;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<SelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<SelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  public static SelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from activity_select_language.
    return (SelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
