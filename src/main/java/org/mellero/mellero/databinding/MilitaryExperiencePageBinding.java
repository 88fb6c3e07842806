/*
 * Exposes the TypefaceTextView militaryExperienceQuestion and a RecyclerView from the
 * fragment_military_experience layout, without bound variables. The inflate overloads route to
 * inflateInternal with that layout, and the bind overloads cast the result of
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views to the
 * protected constructor.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

@SuppressWarnings("unchecked")
public abstract class MilitaryExperiencePageBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView militaryExperienceQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are stored once; the subclass supplies them from its lookup.
   */
  protected MilitaryExperiencePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypefaceTextView militaryExperienceQuestion,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.militaryExperienceQuestion = militaryExperienceQuestion;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static MilitaryExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static MilitaryExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MilitaryExperiencePageBinding>inflateInternal(inflater, R.layout.fragment_military_experience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static MilitaryExperiencePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MilitaryExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MilitaryExperiencePageBinding>inflateInternal(inflater, R.layout.fragment_military_experience, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_military_experience, using the default
   * component.
   */
  @NonNull
  public static MilitaryExperiencePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from fragment_military_experience.
   */
  @Deprecated
  @NonNull
  public static MilitaryExperiencePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MilitaryExperiencePageBinding)bind(component, view, R.layout.fragment_military_experience);
  }
}
