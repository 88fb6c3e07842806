/*
 * Gives typed access to the six views of the dialog_under_age_safety layout: an image, a title,
 * two message texts, and agree and disagree buttons. An instance is created by inflating that
 * layout, with or without a parent and attach flag, or by binding a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default one. The subclass passes the
 * views to the constructor, and because the fields are final they stay fixed for the binding's
 * life.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceButton;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class UnderageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceButton dialogAgree;

  @NonNull
  public final TypefaceTextView dialogClickableMessage;

  @NonNull
  public final TypefaceButton dialogDisagree;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TypefaceTextView dialogMessage;

  @NonNull
  public final TypefaceTextView dialogTitle;

  /**
   * The argument order (agree, clickable message, disagree, image, message, title) must match the
   * casts in the subclass, which takes the views from non-sequential slots.
   */
  protected UnderageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceButton dialogAgree, TypefaceTextView dialogClickableMessage,
      TypefaceButton dialogDisagree, ImageView dialogImage, TypefaceTextView dialogMessage,
      TypefaceTextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAgree = dialogAgree;
    this.dialogClickableMessage = dialogClickableMessage;
    this.dialogDisagree = dialogDisagree;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static UnderageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnderageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate and bind overload names the same layout id, dialog_under_age_safety.
    return ViewDataBinding.<UnderageDialogBinding>inflateInternal(inflater, R.layout.dialog_under_age_safety, root, attachToRoot, component);
  }

  @NonNull
  public static UnderageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnderageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnderageDialogBinding>inflateInternal(inflater, R.layout.dialog_under_age_safety, null, false, component);
  }

  public static UnderageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnderageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that came from dialog_under_age_safety.
    return (UnderageDialogBinding)bind(component, view, R.layout.dialog_under_age_safety);
  }
}
