/*
 * Abstract binding type for the counselor_instruction_item layout; it exposes the icon, line and
 * title views as final fields and offers static factories. Each inflate overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload, which calls ViewDataBinding.inflateInternal with the layout id. bind works the same
 * way on a view that is already inflated and casts the result to this type.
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
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class CounselorInstructionItemBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final View line;

  @NonNull
  public final TypefaceTextView title;

  protected CounselorInstructionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, View line, TypefaceTextView title) {
    // The superclass keeps the binding component, the root and the count of observed local fields;
    // the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static CounselorInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselorInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<CounselorInstructionItemBinding>inflateInternal(inflater, R.layout.counselor_instruction_item, root, attachToRoot, component);
  }

  @NonNull
  public static CounselorInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselorInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached, with attachToRoot fixed to false.
    return ViewDataBinding.<CounselorInstructionItemBinding>inflateInternal(inflater, R.layout.counselor_instruction_item, null, false, component);
  }

  public static CounselorInstructionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselorInstructionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the superclass static bind with the layout id and narrows the returned ViewDataBinding
    // to this type.
    return (CounselorInstructionItemBinding)bind(component, view, R.layout.counselor_instruction_item);
  }
}
