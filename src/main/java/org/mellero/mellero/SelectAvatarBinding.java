/*
 * Gives typed access to the views of the select_avatar_activity layout and holds the
 * SelectAvatarViewModel they show. A caller either inflates the layout through one of the static
 * inflate methods or attaches to an already inflated view through bind. Both routes go through
 * ViewDataBinding, which returns a concrete subclass whose constructor fills the final view
 * fields. The model is stored in mViewModel, but only the subclass's setViewModel assigns it, so
 * getViewModel returns null until that has been called.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.mellero.mellero.ui.authentication.SelectAvatarViewModel;
import org.mellero.mellero.ui.view.MultiViewPager;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

/**
 * Abstract because setting the model must also mark bindings dirty and schedule a rebind, and that
 * work belongs to the concrete subclass.
 */
public abstract class SelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Button join;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final CircleImageView profileAvatarIcon;

  @NonNull
  public final MultiViewPager profileInfoAvatarPager;

  @NonNull
  public final TypefaceTextView selectAvatarInfo;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SelectAvatarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on; each view argument is stored as given in its final field.
   */
  protected SelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button join, TextInputLayout nameContainer, EditText nameInput,
      CircleImageView profileAvatarIcon, MultiViewPager profileInfoAvatarPager,
      TypefaceTextView selectAvatarInfo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.join = join;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.profileAvatarIcon = profileAvatarIcon;
    this.profileInfoAvatarPager = profileInfoAvatarPager;
    this.selectAvatarInfo = selectAvatarInfo;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted, in which case the views fall back to whatever the subclass binds for an
   * absent model.
   */
  public abstract void setViewModel(@Nullable SelectAvatarViewModel viewModel);

  @Nullable
  public SelectAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; with a null root there is no
    // parent to attach to.
    return ViewDataBinding.<SelectAvatarBinding>inflateInternal(inflater, R.layout.select_avatar_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // layout's root element.
    return ViewDataBinding.<SelectAvatarBinding>inflateInternal(inflater, R.layout.select_avatar_activity, null, false, component);
  }

  public static SelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is cast to
    // this type.
    return (SelectAvatarBinding)bind(component, view, R.layout.select_avatar_activity);
  }
}
