/*
 * Holds typed references to the avatar, name, last-message and last-message-date views of layout
 * archived_counselor_item, plus the ArchivedCounselorItemViewModel bound to them. Callers get an
 * instance from the static inflate methods, which hand that layout id to the library's
 * inflateInternal, or from bind on an existing view. The forms without a component use
 * DataBindingUtil's default. setViewModel is left to a concrete subclass, and getViewModel returns
 * whatever mViewModel holds.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel;
import org.mellero.mellero.ui.view.CircleAvatarView;

public abstract class PreviousCounselorItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView avatar;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageDate;

  @NonNull
  public final TextView name;

  @Bindable
  protected ArchivedCounselorItemViewModel mViewModel;

  /**
   * The views arrive cast from the mapped view array. _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected PreviousCounselorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleAvatarView avatar, TextView lastMessage, TextView lastMessageDate,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lastMessage = lastMessage;
    this.lastMessageDate = lastMessageDate;
    this.name = name;
  }

  /**
   * Declared here so that code holding this type can set the model without knowing the subclass.
   */
  public abstract void setViewModel(@Nullable ArchivedCounselorItemViewModel viewModel);

  @Nullable
  public ArchivedCounselorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreviousCounselorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.archived_counselor_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PreviousCounselorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviousCounselorItemBinding>inflateInternal(inflater, R.layout.archived_counselor_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousCounselorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays unattached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.archived_counselor_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PreviousCounselorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviousCounselorItemBinding>inflateInternal(inflater, R.layout.archived_counselor_item, null, false, component);
  }

  public static PreviousCounselorItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from archived_counselor_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PreviousCounselorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (PreviousCounselorItemBinding)bind(component, view, R.layout.archived_counselor_item);
  }
}
