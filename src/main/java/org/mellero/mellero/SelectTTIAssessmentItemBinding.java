/*
 * Holds typed handles to the views of one TTI assessment list row, from
 * item_select_tti_assessment, with no bound variable and no observable. Rows are created with
 * inflate, usually under a parent, or wrapped with bind, and the short overloads add the default
 * binding component before delegating. The fields are set once by the constructor that
 * SelectTTIAssessmentItemBindingImpl calls, and callers fill the text views themselves.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of item_select_tti_assessment.
 */
public abstract class SelectTTIAssessmentItemBinding extends ViewDataBinding {
  /**
   * The row's root view, slot 0 in the implementation's binding array.
   */
  @NonNull
  public final LinearLayout assessmentContainer;

  @NonNull
  public final TextView assessmentPrice;

  @NonNull
  public final TextView assessmentReportDebrief;

  @NonNull
  public final TextView ttiAssessmentDate;

  @NonNull
  public final TextView ttiAssessmentStatus;

  @NonNull
  public final TextView ttiAssessmentSummary;

  @NonNull
  public final TextView ttiAssessmentTitle;

  /**
   * A plain View rather than a TextView; the binding only exposes it.
   */
  @NonNull
  public final View ttiItemLine;

  @NonNull
  public final TextView viewSampleReport;

  /**
   * The implementation passes 0 local fields, since this layout observes nothing.
   */
  protected SelectTTIAssessmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assessmentContainer,
      TextView assessmentPrice,
      TextView assessmentReportDebrief,
      TextView ttiAssessmentDate,
      TextView ttiAssessmentStatus,
      TextView ttiAssessmentSummary,
      TextView ttiAssessmentTitle,
      View ttiItemLine,
      TextView viewSampleReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentContainer = assessmentContainer;
    this.assessmentPrice = assessmentPrice;
    this.assessmentReportDebrief = assessmentReportDebrief;
    this.ttiAssessmentDate = ttiAssessmentDate;
    this.ttiAssessmentStatus = ttiAssessmentStatus;
    this.ttiAssessmentSummary = ttiAssessmentSummary;
    this.ttiAssessmentTitle = ttiAssessmentTitle;
    this.ttiItemLine = ttiItemLine;
    this.viewSampleReport = viewSampleReport;
  }

  @NonNull
  public static SelectTTIAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the row is not added to root, although root's layout parameters
    // are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectTTIAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTTIAssessmentItemBinding>inflateInternal(inflater, R.layout.item_select_tti_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTTIAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectTTIAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTTIAssessmentItemBinding>inflateInternal(inflater, R.layout.item_select_tti_assessment, null, false, component);
  }

  public static SelectTTIAssessmentItemBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from item_select_tti_assessment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectTTIAssessmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectTTIAssessmentItemBinding)bind(component, view, R.layout.item_select_tti_assessment);
  }
}
