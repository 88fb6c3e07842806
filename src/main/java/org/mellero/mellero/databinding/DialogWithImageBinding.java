/*
 * Gives typed fields for the image, message text and positive button of the dialog_with_image
 * layout. The protected constructor fills them once from views that a subclass has already
 * located. Every static inflate and bind overload ends in the base class's inflateInternal or bind
 * with R.layout.dialog_with_image and casts the result. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed ones.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;

/**
 * Typed access to the views of dialog_with_image.
 */
public abstract class DialogWithImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogPositiveButton;

  protected DialogWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage,
      TextView dialogMessage,
      Button dialogPositiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogPositiveButton = dialogPositiveButton;
  }

  @NonNull
  public static DialogWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters for the top view, and a null root supplies none.
    return ViewDataBinding.<DialogWithImageBinding>inflateInternal(inflater, R.layout.dialog_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the dialog's top view are not turned into layout
    // parameters here, and the caller must add the returned root itself.
    return ViewDataBinding.<DialogWithImageBinding>inflateInternal(inflater, R.layout.dialog_with_image, null, false, component);
  }

  public static DialogWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_with_image layout; the result is cast to
    // this type.
    return (DialogWithImageBinding)bind(component, view, R.layout.dialog_with_image);
  }
}
