/*
 * Holds references to the sixteen views of the counseling availability screen: a toolbar, three
 * checkboxes, a radio group, five radio buttons, a TextInputLayout, an edit text, a LinearLayout,
 * a RelativeLayout and two text views. It declares no binding variables and no abstract setter, so
 * callers use it only to reach views. They get an instance through the static inflate overloads,
 * which all inflate one layout, or by binding to an existing view.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceCheckBox;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;
import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class CounselingAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceCheckBox afternoonsCheckbox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final TypefaceEditText descriptionInput;

  @NonNull
  public final TypefaceCheckBox eveningsCheckbox;

  @NonNull
  public final TypefaceCheckBox morningsCheckbox;

  @NonNull
  public final RadioGroup preferredGenderRadioGroup;

  @NonNull
  public final TypefaceRadioButton radioButtonBoth;

  @NonNull
  public final TypefaceRadioButton radioButtonMan;

  @NonNull
  public final TypefaceRadioButton radioButtonNo;

  @NonNull
  public final TypefaceRadioButton radioButtonWomen;

  @NonNull
  public final TypefaceRadioButton radioButtonYes;

  @NonNull
  public final RelativeLayout radioButtonYesContainer;

  @NonNull
  public final TypefaceTextView radioButtonYesSubtitle;

  @NonNull
  public final TypefaceTextView radioButtonYesTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must keep it.
   * Several share a type (three TypefaceCheckBox, five TypefaceRadioButton, two TypefaceTextView),
   * so passing them out of order still compiles but wires, for example, the morning field to the
   * afternoon box.
   */
  protected CounselingAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypefaceCheckBox afternoonsCheckbox, LinearLayout container,
      TextInputLayout description, TypefaceEditText descriptionInput,
      TypefaceCheckBox eveningsCheckbox, TypefaceCheckBox morningsCheckbox,
      RadioGroup preferredGenderRadioGroup, TypefaceRadioButton radioButtonBoth,
      TypefaceRadioButton radioButtonMan, TypefaceRadioButton radioButtonNo,
      TypefaceRadioButton radioButtonWomen, TypefaceRadioButton radioButtonYes,
      RelativeLayout radioButtonYesContainer, TypefaceTextView radioButtonYesSubtitle,
      TypefaceTextView radioButtonYesTitle, Toolbar toolbar) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoonsCheckbox = afternoonsCheckbox;
    this.container = container;
    this.description = description;
    this.descriptionInput = descriptionInput;
    this.eveningsCheckbox = eveningsCheckbox;
    this.morningsCheckbox = morningsCheckbox;
    this.preferredGenderRadioGroup = preferredGenderRadioGroup;
    this.radioButtonBoth = radioButtonBoth;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonWomen = radioButtonWomen;
    this.radioButtonYes = radioButtonYes;
    this.radioButtonYesContainer = radioButtonYesContainer;
    this.radioButtonYesSubtitle = radioButtonYesSubtitle;
    this.radioButtonYesTitle = radioButtonYesTitle;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with the default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static CounselingAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; with false, root only supplies layout
    // params.
    return ViewDataBinding.<CounselingAvailabilityBinding>inflateInternal(inflater, R.layout.counseling_availability_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static CounselingAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounselingAvailabilityBinding>inflateInternal(inflater, R.layout.counseling_availability_activity, null, false, component);
  }

  public static CounselingAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  @Deprecated
  public static CounselingAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CounselingAvailabilityBinding)bind(component, view, R.layout.counseling_availability_activity);
  }
}
