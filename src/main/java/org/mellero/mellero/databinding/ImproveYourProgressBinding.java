/*
 * Base type for the improve_your_progress_item layout binding. It holds the check-in button and
 * two text views as final fields, plus a bindable ImproveProgressSummary. setImproveProgress is
 * abstract and ImproveYourProgressBindingImpl implements it by assigning mImproveProgress.
 * getImproveProgress only reads that field, so it returns null until a summary is set. The static
 * inflate and bind helpers supply DataBindingUtil's default component and route to the overloads
 * that name R.layout.improve_your_progress_item.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.ImproveProgressSummary;

public abstract class ImproveYourProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button checkInButton;

  @NonNull
  public final TextView checkInRegularlyText;

  @NonNull
  public final TextView improveYourProgressText;

  @Bindable
  protected ImproveProgressSummary mImproveProgress;

  /**
   * The order of the view parameters matches the subclass call: the button, then the
   * check-in-regularly text, then the improve-your-progress text.
   */
  protected ImproveYourProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkInButton, TextView checkInRegularlyText, TextView improveYourProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.checkInRegularlyText = checkInRegularlyText;
    this.improveYourProgressText = improveYourProgressText;
  }

  public abstract void setImproveProgress(@Nullable ImproveProgressSummary improveProgress);

  @Nullable
  public ImproveProgressSummary getImproveProgress() {
    return mImproveProgress;
  }

  @NonNull
  public static ImproveYourProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ImproveYourProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater attaches nothing and gives the view no parent layout
    // params.
    return ViewDataBinding.<ImproveYourProgressBinding>inflateInternal(inflater, R.layout.improve_your_progress_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImproveYourProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ImproveYourProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ImproveYourProgressBinding>inflateInternal(inflater, R.layout.improve_your_progress_item, null, false, component);
  }

  public static ImproveYourProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ImproveYourProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an already inflated improve_your_progress_item view to a binding; the cast narrows the
    // general result to this type.
    return (ImproveYourProgressBinding)bind(component, view, R.layout.improve_your_progress_item);
  }
}
