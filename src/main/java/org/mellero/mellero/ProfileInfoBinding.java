/*
 * Declares the views of the activity_profile_info layout that code needs to reach, together with
 * the view model slot and the static factories that create a binding for it. Most profile entries
 * come as a FrameLayout container paired with an input view and sometimes a label. The about and
 * sober-since entries use LinearLayout containers instead. The constructor takes every view by
 * position and only stores it, so the subclass decides which view fills which field. The inflate
 * and bind overloads without a component supply DataBindingUtil's default component, and all of
 * them resolve through R.layout.activity_profile_info.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.mellero.mellero.ui.settings.profile.ProfileInfoViewModel;
import org.mellero.mellero.ui.view.MultiViewPager;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

/**
 * Every field except mViewModel is final and set once in the constructor, so a binding instance
 * always refers to the same views.
 */
public abstract class ProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutContainer;

  /**
   * Of the input fields, only aboutInput, nameInput, phoneInput and usernameInput are
   * TypefaceEditText; the rest, emailInputDisabled included, are TypefaceTextView.
   */
  @NonNull
  public final TypefaceEditText aboutInput;

  @NonNull
  public final FrameLayout affiliatesContainer;

  @NonNull
  public final TypefaceTextView affiliatesLabel;

  @NonNull
  public final TypefaceTextView affiliatesText;

  @NonNull
  public final FrameLayout ageContainer;

  /**
   * This is the only plain android TextView among the text fields; the others use the Typeface
   * subclasses.
   */
  @NonNull
  public final TextView ageSubtitle;

  /**
   * Like ageContainer, this container is paired with a subtitle view and not with an input.
   */
  @NonNull
  public final FrameLayout editProfileStruggles;

  @NonNull
  public final TypefaceTextView editProfileStrugglesSubtitle;

  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final TypefaceTextView emailInputDisabled;

  @NonNull
  public final FrameLayout genderContainer;

  @NonNull
  public final TypefaceTextView genderInput;

  @NonNull
  public final FrameLayout languageContainer;

  @NonNull
  public final TypefaceTextView languageInput;

  @NonNull
  public final TypefaceTextView languageLabel;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final TypefaceTextView locationInput;

  @NonNull
  public final TypefaceTextView locationLabel;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final TypefaceEditText nameInput;

  @NonNull
  public final TypefaceTextView nameLabel;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final TypefaceEditText phoneInput;

  @NonNull
  public final TypefaceTextView phoneLabel;

  @NonNull
  public final CircleImageView profileAvatarIcon;

  @NonNull
  public final MultiViewPager profileInfoAvatarPager;

  @NonNull
  public final Toolbar profileInfoToolbar;

  @NonNull
  public final FrameLayout relationshipContainer;

  @NonNull
  public final TypefaceTextView relationshipInput;

  @NonNull
  public final FrameLayout religionContainer;

  @NonNull
  public final TypefaceTextView religionInput;

  /**
   * This view has no matching container field in this class.
   */
  @NonNull
  public final TypefaceTextView settingsMotivationalMessagesDescription;

  @NonNull
  public final FrameLayout sexualOrientationContainer;

  @NonNull
  public final TypefaceTextView sexualOrientationInput;

  @NonNull
  public final LinearLayout soberSince;

  @NonNull
  public final TypefaceTextView soberSinceInput;

  @NonNull
  public final TypefaceTextView soberSinceText;

  @NonNull
  public final FrameLayout tagsContainer;

  @NonNull
  public final TypefaceTextView tagsInput;

  @NonNull
  public final FrameLayout timeInRecoveryContainer;

  @NonNull
  public final TypefaceTextView timeInRecoveryInput;

  @NonNull
  public final FrameLayout usernameContainer;

  @NonNull
  public final TypefaceEditText usernameInput;

  @NonNull
  public final TypefaceTextView usernameLabel;

  @NonNull
  public final FrameLayout veteranAssessmentContainer;

  @NonNull
  public final TypefaceTextView veteranAssessmentInput;

  @NonNull
  public final TypefaceTextView veteranAssessmentLabel;

  @Bindable
  protected ProfileInfoViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names. Many share a type, such as
   * TypefaceTextView or FrameLayout, so a caller that passes two of them in the wrong order still
   * compiles and binds the wrong views without any error.
   */
  protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutContainer, TypefaceEditText aboutInput, FrameLayout affiliatesContainer,
      TypefaceTextView affiliatesLabel, TypefaceTextView affiliatesText,
      FrameLayout ageContainer, TextView ageSubtitle, FrameLayout editProfileStruggles,
      TypefaceTextView editProfileStrugglesSubtitle, FrameLayout emailContainer,
      TypefaceTextView emailInputDisabled, FrameLayout genderContainer, TypefaceTextView genderInput,
      FrameLayout languageContainer, TypefaceTextView languageInput,
      TypefaceTextView languageLabel, FrameLayout locationContainer, TypefaceTextView locationInput,
      TypefaceTextView locationLabel, FrameLayout nameContainer, TypefaceEditText nameInput,
      TypefaceTextView nameLabel, FrameLayout phoneContainer, TypefaceEditText phoneInput,
      TypefaceTextView phoneLabel, CircleImageView profileAvatarIcon,
      MultiViewPager profileInfoAvatarPager, Toolbar profileInfoToolbar,
      FrameLayout relationshipContainer, TypefaceTextView relationshipInput,
      FrameLayout religionContainer, TypefaceTextView religionInput,
      TypefaceTextView settingsMotivationalMessagesDescription,
      FrameLayout sexualOrientationContainer, TypefaceTextView sexualOrientationInput,
      LinearLayout soberSince, TypefaceTextView soberSinceInput, TypefaceTextView soberSinceText,
      FrameLayout tagsContainer, TypefaceTextView tagsInput,
      FrameLayout timeInRecoveryContainer, TypefaceTextView timeInRecoveryInput,
      FrameLayout usernameContainer, TypefaceEditText usernameInput, TypefaceTextView usernameLabel,
      FrameLayout veteranAssessmentContainer, TypefaceTextView veteranAssessmentInput,
      TypefaceTextView veteranAssessmentLabel) {
    // The subclass supplies _localFieldCount, which sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments; none of these fields is a binding, so no contained binding is
    // registered here.
    this.aboutContainer = aboutContainer;
    this.aboutInput = aboutInput;
    this.affiliatesContainer = affiliatesContainer;
    this.affiliatesLabel = affiliatesLabel;
    this.affiliatesText = affiliatesText;
    this.ageContainer = ageContainer;
    this.ageSubtitle = ageSubtitle;
    this.editProfileStruggles = editProfileStruggles;
    this.editProfileStrugglesSubtitle = editProfileStrugglesSubtitle;
    this.emailContainer = emailContainer;
    this.emailInputDisabled = emailInputDisabled;
    this.genderContainer = genderContainer;
    this.genderInput = genderInput;
    this.languageContainer = languageContainer;
    this.languageInput = languageInput;
    this.languageLabel = languageLabel;
    this.locationContainer = locationContainer;
    this.locationInput = locationInput;
    this.locationLabel = locationLabel;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.profileAvatarIcon = profileAvatarIcon;
    this.profileInfoAvatarPager = profileInfoAvatarPager;
    this.profileInfoToolbar = profileInfoToolbar;
    this.relationshipContainer = relationshipContainer;
    this.relationshipInput = relationshipInput;
    this.religionContainer = religionContainer;
    this.religionInput = religionInput;
    this.settingsMotivationalMessagesDescription = settingsMotivationalMessagesDescription;
    this.sexualOrientationContainer = sexualOrientationContainer;
    this.sexualOrientationInput = sexualOrientationInput;
    this.soberSince = soberSince;
    this.soberSinceInput = soberSinceInput;
    this.soberSinceText = soberSinceText;
    this.tagsContainer = tagsContainer;
    this.tagsInput = tagsInput;
    this.timeInRecoveryContainer = timeInRecoveryContainer;
    this.timeInRecoveryInput = timeInRecoveryInput;
    this.usernameContainer = usernameContainer;
    this.usernameInput = usernameInput;
    this.usernameLabel = usernameLabel;
    this.veteranAssessmentContainer = veteranAssessmentContainer;
    this.veteranAssessmentInput = veteranAssessmentInput;
    this.veteranAssessmentLabel = veteranAssessmentLabel;
  }

  /**
   * The subclass implements this and decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);

  @Nullable
  public ProfileInfoViewModel getViewModel() {
    // Returns the field as last written and starts no binding work.
    return mViewModel;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileInfoBinding>inflateInternal(inflater, R.layout.activity_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ProfileInfoBinding>inflateInternal(inflater, R.layout.activity_profile_info, null, false, component);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_profile_info, so that the binding created
    // for it is a ProfileInfoBinding.
    return (ProfileInfoBinding)bind(component, view, R.layout.activity_profile_info);
  }
}
