/*
 * Exposes the loading ProgressBar, the PDFView and the appcompat Toolbar of the
 * activity_pdf_viewer layout as typed final fields. It also offers static factories that inflate
 * that layout or bind a view already inflated from it. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated Object-component
 * overloads. Those overloads call inflateInternal or bind with R.layout.activity_pdf_viewer.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Typed access to the views of activity_pdf_viewer.
 */
public abstract class PDFViewerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loaderView;

  /**
   * The type comes from the com.github.barteksc pdfviewer library, so that library must be on the
   * classpath wherever this binding is used.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar;

  protected PDFViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loaderView,
      PDFView pdfView,
      Toolbar toolbar) {
    // PDFViewerBindingImpl passes 0 here, as no observable fields are registered for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PDFViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read per call, so a component set later through DataBindingUtil
    // applies only to later bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PDFViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PDFViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PDFViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PDFViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PDFViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  public static PDFViewerBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_pdf_viewer; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PDFViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PDFViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
