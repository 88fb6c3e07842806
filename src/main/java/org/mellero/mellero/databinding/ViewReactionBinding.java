/*
 * Declares the binding contract for a reaction view: a LinearLayout container plus two bindable
 * values, a text string and an image drawable. Subclasses implement setText and setImage to store
 * each value and refresh the views, and the getters return what was last stored, or null before
 * any set. The inflate and bind overloads build or attach the binding for the view_reaction
 * layout, using DataBindingUtil's default component unless one is given.
 */
package org.mellero.mellero.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class ViewReactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reactionContainer;

  @Bindable
  protected String mText;

  @Bindable
  protected Drawable mImage;

  protected ViewReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reactionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is the only view exposed here; the image and text views are kept as private
    // fields of the subclass.
    this.reactionContainer = reactionContainer;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  @NonNull
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root still has to be added
    // to a layout.
    return ViewDataBinding.<ViewReactionBinding>inflateInternal(inflater, R.layout.view_reaction, null, false, component);
  }

  @NonNull
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ViewReactionBinding>inflateInternal(inflater, R.layout.view_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_reaction, and the cast narrows the result to this
    // type.
    return (ViewReactionBinding)bind(component, view, R.layout.view_reaction);
  }
}
