/*
 * Binds an agreement row made of a single TypefaceCheckBox to a CounselingAgreementItemViewModel
 * held in mViewModel, with static inflate and bind helpers that all use one layout id. The
 * concrete subclass supplies setViewModel, which registers the model for change notifications and
 * schedules a rebind.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceCheckBox;

public abstract class CounselingAgreementCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceCheckBox morningsCheckbox;

  @Bindable
  protected CounselingAgreementItemViewModel mViewModel;

  /**
   * Takes the checkbox from the subclass. _localFieldCount is how many observable objects the
   * subclass may register; the shown subclass passes 1, for its view model.
   */
  protected CounselingAgreementCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypefaceCheckBox morningsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morningsCheckbox = morningsCheckbox;
  }

  public abstract void setViewModel(@Nullable CounselingAgreementItemViewModel viewModel);

  /**
   * Returns whatever was last set, possibly null. It does not read the checkbox state.
   */
  @Nullable
  public CounselingAgreementItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CounselingAgreementCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingAgreementCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CounselingAgreementCheckboxItemBinding>inflateInternal(inflater, R.layout.counseling_agreement_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingAgreementCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the row is inflated detached, so it has no parent layout params until it is
   * added to a container.
   */
  @NonNull
  @Deprecated
  public static CounselingAgreementCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounselingAgreementCheckboxItemBinding>inflateInternal(inflater, R.layout.counseling_agreement_checkbox_item, null, false, component);
  }

  public static CounselingAgreementCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingAgreementCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CounselingAgreementCheckboxItemBinding)bind(component, view, R.layout.counseling_agreement_checkbox_item);
  }
}
