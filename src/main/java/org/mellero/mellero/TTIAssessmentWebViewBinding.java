/*
 * Holds the toolbar, StateLayout and WebView of activity_tti_assessment_webview as final fields.
 * Static methods obtain them by inflating that layout or by wrapping a view already built from it.
 * Each short overload fetches DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload calls ViewDataBinding's inflateInternal or bind with the layout id. No
 * bindable variable is declared, so callers drive the views directly.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.shared.statelayout.StateLayout;

/**
 * Typed access to the views of activity_tti_assessment_webview.
 */
public abstract class TTIAssessmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StateLayout ttiAssessmentState;

  @NonNull
  public final WebView ttiAssessmentWebView;

  /**
   * The order is toolbar, StateLayout, WebView. TTIAssessmentWebViewBindingImpl takes them from
   * slots 1, 3 and 2, so parameter order and slot order differ.
   */
  protected TTIAssessmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      StateLayout ttiAssessmentState,
      WebView ttiAssessmentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ttiAssessmentState = ttiAssessmentState;
    this.ttiAssessmentWebView = ttiAssessmentWebView;
  }

  /**
   * Keeps LayoutInflater's meaning: root may be null only when attachToRoot is false.
   */
  @NonNull
  public static TTIAssessmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TTIAssessmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to activity_tti_assessment_webview; the cast is valid only for
    // the binding registered for it.
    return ViewDataBinding.<TTIAssessmentWebViewBinding>inflateInternal(inflater, R.layout.activity_tti_assessment_webview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to take layout parameters from.
   */
  @NonNull
  public static TTIAssessmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TTIAssessmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TTIAssessmentWebViewBinding>inflateInternal(inflater, R.layout.activity_tti_assessment_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tti_assessment_webview, so the typed fields can be
   * used without inflating again.
   */
  public static TTIAssessmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TTIAssessmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view passed in must come from that layout.
    return (TTIAssessmentWebViewBinding)bind(component, view, R.layout.activity_tti_assessment_webview);
  }
}
