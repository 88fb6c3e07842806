/*
 * Abstract binding for the activity_perma_quiz layout. It exposes the layout's ViewPager2 and
 * Toolbar as final fields and holds the QuestionViewModel variable, which getViewModel returns and
 * which the abstract setViewModel must fill. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_perma_quiz. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel;

/**
 * Typed access to the views of activity_perma_quiz and its bound variable; the views are mapped by
 * PermaQuizBindingImpl.
 */
public abstract class PermaQuizBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel returns whatever was
   * last stored here.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  protected PermaQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 questionViewPager,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned once and stay fixed for the life of the binding.
    this.questionViewPager = questionViewPager;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the argument in mViewModel; otherwise getViewModel keeps
   * returning the older value.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PermaQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PermaQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermaQuizBinding>inflateInternal(inflater, R.layout.activity_perma_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static PermaQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PermaQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<PermaQuizBinding>inflateInternal(inflater, R.layout.activity_perma_quiz, null, false, component);
  }

  public static PermaQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PermaQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_perma_quiz layout, because the layout id
    // is handed to bind along with it.
    return (PermaQuizBinding)bind(component, view, R.layout.activity_perma_quiz);
  }
}
