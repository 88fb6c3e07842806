/*
 * Declares the typed binding for the announcement_dialog layout, whose image, title, subtitle and
 * yes/no buttons are held in public final fields set once by the constructor. The inflate
 * overloads create the view from R.layout.announcement_dialog through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class AnnouncementDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView announcementImage;

  @NonNull
  public final TypefaceTextView announcementSubtitle;

  @NonNull
  public final TypefaceTextView announcementTitle;

  @NonNull
  public final TypefaceButton buttonNo;

  @NonNull
  public final TypefaceButton buttonYes;

  protected AnnouncementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView announcementImage, TypefaceTextView announcementSubtitle,
      TypefaceTextView announcementTitle, TypefaceButton buttonNo, TypefaceButton buttonYes) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementImage = announcementImage;
    this.announcementSubtitle = announcementSubtitle;
    this.announcementTitle = announcementTitle;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncementDialogBinding>inflateInternal(inflater, R.layout.announcement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<AnnouncementDialogBinding>inflateInternal(inflater, R.layout.announcement_dialog, null, false, component);
  }

  public static AnnouncementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // announcement_dialog layout.
    return (AnnouncementDialogBinding)bind(component, view, R.layout.announcement_dialog);
  }
}
