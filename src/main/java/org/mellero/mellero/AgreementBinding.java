/*
 * Declares the typed handle for agreement_activity: six public view fields and a bindable
 * view-model slot that is read through getViewModel and written only through the abstract
 * setViewModel. The inflate overloads build a fresh tree from the layout, attached to a parent or
 * detached, and the bind overloads wrap a tree that is already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones that carry it explicitly. Writing
 * mViewModel directly from a subclass would skip the dirty flag and the rebind that setViewModel
 * performs in AgreementBindingImpl.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.counseling.CounselingStepperView;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel;

public abstract class AgreementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CounselingStepperView counselingStepper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CounselingAgreementViewModel mViewModel;

  /**
   * Views arrive already cast to their types. _localFieldCount sizes the base class's table of
   * observed fields, and AgreementBindingImpl passes 2.
   */
  protected AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView, CoordinatorLayout container, CounselingStepperView counselingStepper,
      RecyclerView recyclerView, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.container = container;
    this.counselingStepper = counselingStepper;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. With null,
   * AgreementBindingImpl disables the button and gives the state layout state 0 on the next pass.
   */
  public abstract void setViewModel(@Nullable CounselingAgreementViewModel viewModel);

  @Nullable
  public CounselingAgreementViewModel getViewModel() {
    // Returns the stored reference without triggering any binding work.
    return mViewModel;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementBinding>inflateInternal(inflater, R.layout.agreement_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AgreementBinding>inflateInternal(inflater, R.layout.agreement_activity, null, false, component);
  }

  public static AgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from agreement_activity instead of inflating a new one.
    return (AgreementBinding)bind(component, view, R.layout.agreement_activity);
  }
}
