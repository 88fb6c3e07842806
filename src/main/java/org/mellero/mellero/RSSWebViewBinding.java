/*
 * Exposes the loader progress bar, web view and toolbar of activity_rss_web_view as final fields,
 * set once by the protected constructor. The layout declares no variable, so there is no
 * view-model getter or setter. Each static inflate or bind overload resolves to inflateInternal or
 * bind with R.layout.activity_rss_web_view. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of activity_rss_web_view.
 */
public abstract class RSSWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final WebView rssWebView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already cast by the subclass; _localFieldCount is 0 in the shown implementation
   * since nothing is observed.
   */
  protected RSSWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loaderView,
      WebView rssWebView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.rssWebView = rssWebView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RSSWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RSSWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here; the layout id tells inflateInternal which binding to
    // create.
    return ViewDataBinding.<RSSWebViewBinding>inflateInternal(inflater, R.layout.activity_rss_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static RSSWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RSSWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<RSSWebViewBinding>inflateInternal(inflater, R.layout.activity_rss_web_view, null, false, component);
  }

  public static RSSWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RSSWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rss_web_view.
    return (RSSWebViewBinding)bind(component, view, R.layout.activity_rss_web_view);
  }
}
