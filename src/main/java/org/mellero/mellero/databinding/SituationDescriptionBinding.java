/*
 * Exposes six numbered checkbox and question pairs from the fragment_situation_description layout
 * as public final fields, each assigned once in the constructor. No variables are bound, so the
 * class only locates views for code that reads and changes them. Inflate overloads create a new
 * view tree from that layout, and bind overloads wrap a tree that was already inflated. Both route
 * through ViewDataBinding with the layout id, and the overloads without a component use
 * DataBindingUtil's default.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceCheckBox;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class SituationDescriptionBinding extends ViewDataBinding {
  /**
   * Checkboxes are numbered 1 to 6 to match the question fields. In the slot map of the
   * implementing class, each checkbox directly precedes the question with the same number.
   */
  @NonNull
  public final TypefaceCheckBox situationDescriptionCheckbox1;

  @NonNull
  public final TypefaceCheckBox situationDescriptionCheckbox2;

  @NonNull
  public final TypefaceCheckBox situationDescriptionCheckbox3;

  @NonNull
  public final TypefaceCheckBox situationDescriptionCheckbox4;

  @NonNull
  public final TypefaceCheckBox situationDescriptionCheckbox5;

  @NonNull
  public final TypefaceCheckBox situationDescriptionCheckbox6;

  /**
   * Question text views numbered 1 to 6 to match the checkboxes. No binding code sets their text.
   */
  @NonNull
  public final TypefaceTextView situationQuestion1;

  @NonNull
  public final TypefaceTextView situationQuestion2;

  @NonNull
  public final TypefaceTextView situationQuestion3;

  @NonNull
  public final TypefaceTextView situationQuestion4;

  @NonNull
  public final TypefaceTextView situationQuestion5;

  @NonNull
  public final TypefaceTextView situationQuestion6;

  /**
   * The parameter order is all six checkboxes, then all six questions. Because each group shares a
   * type, swapping two arguments compiles without error and silently pairs the wrong views.
   */
  protected SituationDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypefaceCheckBox situationDescriptionCheckbox1,
      TypefaceCheckBox situationDescriptionCheckbox2, TypefaceCheckBox situationDescriptionCheckbox3,
      TypefaceCheckBox situationDescriptionCheckbox4, TypefaceCheckBox situationDescriptionCheckbox5,
      TypefaceCheckBox situationDescriptionCheckbox6, TypefaceTextView situationQuestion1,
      TypefaceTextView situationQuestion2, TypefaceTextView situationQuestion3,
      TypefaceTextView situationQuestion4, TypefaceTextView situationQuestion5,
      TypefaceTextView situationQuestion6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.situationDescriptionCheckbox1 = situationDescriptionCheckbox1;
    this.situationDescriptionCheckbox2 = situationDescriptionCheckbox2;
    this.situationDescriptionCheckbox3 = situationDescriptionCheckbox3;
    this.situationDescriptionCheckbox4 = situationDescriptionCheckbox4;
    this.situationDescriptionCheckbox5 = situationDescriptionCheckbox5;
    this.situationDescriptionCheckbox6 = situationDescriptionCheckbox6;
    this.situationQuestion1 = situationQuestion1;
    this.situationQuestion2 = situationQuestion2;
    this.situationQuestion3 = situationQuestion3;
    this.situationQuestion4 = situationQuestion4;
    this.situationQuestion5 = situationQuestion5;
    this.situationQuestion6 = situationQuestion6;
  }

  @NonNull
  public static SituationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SituationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and with true the new view is also added to it.
    return ViewDataBinding.<SituationDescriptionBinding>inflateInternal(inflater, R.layout.fragment_situation_description, root, attachToRoot, component);
  }

  @NonNull
  public static SituationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SituationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree that has no parent layout parameters.
    return ViewDataBinding.<SituationDescriptionBinding>inflateInternal(inflater, R.layout.fragment_situation_description, null, false, component);
  }

  public static SituationDescriptionBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SituationDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_situation_description.
    return (SituationDescriptionBinding)bind(component, view, R.layout.fragment_situation_description);
  }
}
