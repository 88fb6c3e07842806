/*
 * Declares the binding for the reaction announcement dialog layout, exposing its button and text
 * view and holding no variables. All inflate overloads end in inflateInternal with
 * reaction_announcement_dialog, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind casts the binding made for an existing view.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ReactionAnnouncementDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TypefaceTextView typefaceTextView2;

  /**
   * The subclass passes a local field count of zero, since this layout observes nothing.
   */
  protected ReactionAnnouncementDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TypefaceTextView typefaceTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.typefaceTextView2 = typefaceTextView2;
  }

  @NonNull
  public static ReactionAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReactionAnnouncementDialogBinding>inflateInternal(inflater, R.layout.reaction_announcement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ReactionAnnouncementDialogBinding>inflateInternal(inflater, R.layout.reaction_announcement_dialog, null, false, component);
  }

  public static ReactionAnnouncementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionAnnouncementDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from reaction_announcement_dialog.
    return (ReactionAnnouncementDialogBinding)bind(component, view, R.layout.reaction_announcement_dialog);
  }
}
