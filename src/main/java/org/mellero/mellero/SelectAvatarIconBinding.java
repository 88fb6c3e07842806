/*
 * Gives typed access to the views of select_avatar_icon_activity, among them five
 * ColorSelectionView choices, a name field and a next button, and holds the SelectAvatarViewModel
 * shown there. A layout is created through the static inflate methods or attached from an existing
 * view through bind. Each path ends in ViewDataBinding, which yields the concrete subclass whose
 * constructor supplies every final view field. mViewModel is written only by the subclass's
 * setViewModel, so getViewModel gives null until a model is set.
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
import org.mellero.mellero.ui.view.ColorSelectionView;
import org.mellero.mellero.ui.view.MultiViewPager;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

/**
 * Abstract so that setViewModel, which must also flag the change and request a rebind, is supplied
 * by the concrete subclass.
 */
public abstract class SelectAvatarIconBinding extends ViewDataBinding {
  /**
   * The five color views arrive in the constructor in alphabetical order by color, blue, gray,
   * lime, navy, pink, and a subclass must pass them in that order.
   */
  @NonNull
  public final ColorSelectionView editProfileAvatarColorBlue;

  @NonNull
  public final ColorSelectionView editProfileAvatarColorGray;

  @NonNull
  public final ColorSelectionView editProfileAvatarColorLime;

  @NonNull
  public final ColorSelectionView editProfileAvatarColorNavy;

  @NonNull
  public final ColorSelectionView editProfileAvatarColorPink;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Button nextButton;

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
   * _localFieldCount sizes the base class's table of observed fields; the twelve view arguments
   * are copied as given into the final fields, so their order must match the parameter list.
   */
  protected SelectAvatarIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorSelectionView editProfileAvatarColorBlue,
      ColorSelectionView editProfileAvatarColorGray,
      ColorSelectionView editProfileAvatarColorLime,
      ColorSelectionView editProfileAvatarColorNavy,
      ColorSelectionView editProfileAvatarColorPink, TextInputLayout nameContainer,
      EditText nameInput, Button nextButton, CircleImageView profileAvatarIcon,
      MultiViewPager profileInfoAvatarPager, TypefaceTextView selectAvatarInfo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileAvatarColorBlue = editProfileAvatarColorBlue;
    this.editProfileAvatarColorGray = editProfileAvatarColorGray;
    this.editProfileAvatarColorLime = editProfileAvatarColorLime;
    this.editProfileAvatarColorNavy = editProfileAvatarColorNavy;
    this.editProfileAvatarColorPink = editProfileAvatarColorPink;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.nextButton = nextButton;
    this.profileAvatarIcon = profileAvatarIcon;
    this.profileInfoAvatarPager = profileInfoAvatarPager;
    this.selectAvatarInfo = selectAvatarInfo;
    this.toolbar = toolbar;
  }

  /**
   * Implementations keep the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectAvatarViewModel viewModel);

  @Nullable
  public SelectAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectAvatarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAvatarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true and root is given, the inflated layout is added
    // to root.
    return ViewDataBinding.<SelectAvatarIconBinding>inflateInternal(inflater, R.layout.select_avatar_icon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAvatarIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAvatarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the layout's root element.
    return ViewDataBinding.<SelectAvatarIconBinding>inflateInternal(inflater, R.layout.select_avatar_icon_activity, null, false, component);
  }

  public static SelectAvatarIconBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAvatarIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (SelectAvatarIconBinding)bind(component, view, R.layout.select_avatar_icon_activity);
  }
}
