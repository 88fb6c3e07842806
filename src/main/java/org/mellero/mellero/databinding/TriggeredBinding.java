/*
 * Gives typed access to four views of the activity_triggered layout and holds the
 * TriggeredViewModel that the layout binds to. Instances come from inflating the layout or binding
 * an existing view; the overloads without a component use DataBindingUtil's default component.
 * mViewModel is written by the subclass's setViewModel and read through getViewModel, so the view
 * model is state shared between the two classes.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.triggered.TriggeredViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceEditTextWithDoneButton;

public abstract class TriggeredBinding extends ViewDataBinding {
  @NonNull
  public final TextView triggeredCharactersLeft;

  @NonNull
  public final TextView triggeredHelp;

  @NonNull
  public final TypefaceEditTextWithDoneButton triggeredMessageInput;

  @NonNull
  public final Toolbar triggeredToolbar;

  @Bindable
  protected TriggeredViewModel mViewModel;

  /**
   * The argument order (characters-left, help, input, toolbar) must match the subclass's casts
   * from its bindings array.
   */
  protected TriggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView triggeredCharactersLeft, TextView triggeredHelp,
      TypefaceEditTextWithDoneButton triggeredMessageInput, Toolbar triggeredToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.triggeredCharactersLeft = triggeredCharactersLeft;
    this.triggeredHelp = triggeredHelp;
    this.triggeredMessageInput = triggeredMessageInput;
    this.triggeredToolbar = triggeredToolbar;
  }

  /**
   * Abstract so that the subclass can also mark its bindings dirty and schedule a rebind when the
   * view model is set.
   */
  public abstract void setViewModel(@Nullable TriggeredViewModel viewModel);

  @Nullable
  public TriggeredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload names activity_triggered, so inflation always targets that layout file.
    return ViewDataBinding.<TriggeredBinding>inflateInternal(inflater, R.layout.activity_triggered, root, attachToRoot, component);
  }

  @NonNull
  public static TriggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TriggeredBinding>inflateInternal(inflater, R.layout.activity_triggered, null, false, component);
  }

  public static TriggeredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriggeredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views that came from activity_triggered.
    return (TriggeredBinding)bind(component, view, R.layout.activity_triggered);
  }
}
