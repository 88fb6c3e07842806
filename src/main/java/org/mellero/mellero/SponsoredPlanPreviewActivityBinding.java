/*
 * Declares the binding type for sponsored_plan_preview_activity. It exposes the toolbar, image,
 * title, description, action button and two guideline views as fields, plus static inflate and
 * bind entry points. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SponsoredPlanPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endContentPadding;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline startContentPadding;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected SponsoredPlanPreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button action, TextView description, Guideline endContentPadding,
      ImageView image, Guideline startContentPadding, TextView title, Toolbar toolbar) {
    // _localFieldCount is forwarded to the base class; the implementation in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.endContentPadding = endContentPadding;
    this.image = image;
    this.startContentPadding = startContentPadding;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SponsoredPlanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsoredPlanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sponsored_plan_preview_activity. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<SponsoredPlanPreviewActivityBinding>inflateInternal(inflater, R.layout.sponsored_plan_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SponsoredPlanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsoredPlanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<SponsoredPlanPreviewActivityBinding>inflateInternal(inflater, R.layout.sponsored_plan_preview_activity, null, false, component);
  }

  public static SponsoredPlanPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SponsoredPlanPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from sponsored_plan_preview_activity, since the result is cast to this
    // type.
    return (SponsoredPlanPreviewActivityBinding)bind(component, view, R.layout.sponsored_plan_preview_activity);
  }
}
