/*
 * Exposes the toolbar of the counseling_no_counselor_found_activity layout as a typed field and
 * provides static factories for that layout. inflate creates the views from the resource id and
 * returns the binding, and bind wraps a view tree already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component to the deprecated Object-typed overloads,
 * which carry out the ViewDataBinding call with this layout id. No variable is declared, so the
 * binding serves only for view access.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;

/**
 * Typed access to the views of counseling_no_counselor_found_activity.
 */
public abstract class CounselingNoCounselorFoundBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass finds the toolbar in the view tree and passes it here; the constructor just
   * stores it.
   */
  protected CounselingNoCounselorFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static CounselingNoCounselorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounselingNoCounselorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.counseling_no_counselor_found_activity and returns the
    // binding made for it, cast to this type.
    return ViewDataBinding.<CounselingNoCounselorFoundBinding>inflateInternal(inflater, R.layout.counseling_no_counselor_found_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingNoCounselorFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounselingNoCounselorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns detached views; the caller attaches getRoot(), for example as an activity's content
    // view.
    return ViewDataBinding.<CounselingNoCounselorFoundBinding>inflateInternal(inflater, R.layout.counseling_no_counselor_found_activity, null, false, component);
  }

  public static CounselingNoCounselorFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CounselingNoCounselorFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from counseling_no_counselor_found_activity.
    return (CounselingNoCounselorFoundBinding)bind(component, view, R.layout.counseling_no_counselor_found_activity);
  }
}
