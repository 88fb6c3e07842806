/*
 * Abstract binding for the item_military_answer layout that exposes a radio button, an editable
 * subtitle and a title text view as public final fields. It declares no bindable variable, so
 * callers use it for view lookup and set the views' contents themselves. The static inflate and
 * bind overloads resolve to ViewDataBinding calls with R.layout.item_military_answer; the versions
 * without a component use DataBindingUtil's default one.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;
import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ItemMilitaryAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceRadioButton radioButton;

  @NonNull
  public final TypefaceEditText subtitle;

  @NonNull
  public final TypefaceTextView title;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observable-field
   * bookkeeping from it.
   */
  protected ItemMilitaryAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceRadioButton radioButton, TypefaceEditText subtitle, TypefaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemMilitaryAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMilitaryAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_military_answer and casts the binding made for that layout to this type.
    return ViewDataBinding.<ItemMilitaryAnswerBinding>inflateInternal(inflater, R.layout.item_military_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilitaryAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMilitaryAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ItemMilitaryAnswerBinding>inflateInternal(inflater, R.layout.item_military_answer, null, false, component);
  }

  public static ItemMilitaryAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMilitaryAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_military_answer.
    return (ItemMilitaryAnswerBinding)bind(component, view, R.layout.item_military_answer);
  }
}
