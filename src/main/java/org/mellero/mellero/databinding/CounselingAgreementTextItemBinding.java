/*
 * Binds a plain TextView agreement row to the same CounselingAgreementItemViewModel type as the
 * checkbox row, with static inflate and bind helpers that all use one layout id. The subclass
 * implements setViewModel, which observes the model and restyles the text when it changes.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel;

public abstract class CounselingAgreementTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected CounselingAgreementItemViewModel mViewModel;

  /**
   * Holds the single TextView. The subclass passes 1 as _localFieldCount for its one observed view
   * model.
   */
  protected CounselingAgreementTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setViewModel(@Nullable CounselingAgreementItemViewModel viewModel);

  @Nullable
  public CounselingAgreementItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false only uses root for layout
   * params.
   */
  @NonNull
  public static CounselingAgreementTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingAgreementTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CounselingAgreementTextItemBinding>inflateInternal(inflater, R.layout.counseling_agreement_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingAgreementTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingAgreementTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounselingAgreementTextItemBinding>inflateInternal(inflater, R.layout.counseling_agreement_text_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. The component is whatever
   * DataBindingUtil holds as default, which may be null.
   */
  public static CounselingAgreementTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingAgreementTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CounselingAgreementTextItemBinding)bind(component, view, R.layout.counseling_agreement_text_item);
  }
}
