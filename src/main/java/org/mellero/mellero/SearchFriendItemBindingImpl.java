/*
 * Fills a search-friend row from a User. It sets the avatar through CircleAvatarView.setAvatar,
 * the name and username texts and their colors, and whether the container is clickable; the colors
 * and clickability come from user.disabled. The user is a plain object with no registered
 * observables. Views refresh only after setUser (bit 0x1) or invalidateAll (bit 0x2), and
 * onFieldChange always returns false. executeBindings takes and clears the bits, reads the user's
 * fields once, and writes all the views together.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

  public class SearchFriendItemBindingImpl extends SearchFriendItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final TypefaceTextView mboundView2;

    @NonNull
    private final TypefaceTextView mboundView3;

    // dirty flag
    private long mDirtyFlags = -1;

    static {
      sIncludes = null;
      // No views are reached only by ID; every slot is a bound view.
      sViewsWithIds = null;
    }

    public SearchFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      // Four slots: 0 is the container, 1 the avatar, and 2 and 3 the name and username text
      // views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchFriendItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // Zero observable slots, because nothing in User is registered for change notification.
      super(bindingComponent, root, 0
          , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[1]
          , (android.widget.RelativeLayout) bindings[0]
          );
      this.avatar.setTag(null);
      this.container.setTag(null);
      this.mboundView2 = (TypefaceTextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TypefaceTextView) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        // Replaces pending bits with 0x2; the only mask used, 0x3, includes it, so every view
        // refreshes.
        mDirtyFlags = 0x2L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.user == variableId) {
        setUser((User) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
      this.mUser = User;
      synchronized(this) {
        // Bit 0x1 falls inside the 0x3 mask, so any new user, including null, rewrites every view.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.user);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, because no observables are ever registered.
      return false;
    }

    @Override
    protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
        // Copy and clear under the lock, so a setUser during binding sets bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      java.lang.String userUsername = null;
      java.lang.String userCustomProfileImage = null;
      boolean userDisabled = false;
      boolean userSelected = false;
      java.lang.String userName = null;
      org.mellero.mellero.data.model.profilemodel.User user = mUser;
      int userDisabledColorSearchHintColorFindFriendGrey = 0;
      boolean userDisabledNot = false;
      int userDisabledColorFindFriendGreyColorTextFilterTitle = 0;

      if ((dirtyFlags & 0x3L) != 0) {


        if ((dirtyFlags & 0x3L) != 0) {

          // With a null user the defaults remain: null texts and images, and disabled and selected
          // are false, so the row looks enabled and stays clickable.
          if (user != null) {
            // read user.username
            userUsername = user.username;
            // read user.disabled
            userDisabled = user.disabled;
            // read user.customProfileImage
            userCustomProfileImage = user.getCustomProfileImage();
            // read user.name
            userName = user.name;
            // read user.selected
            userSelected = user.selected;
          }


          if((dirtyFlags & 0x3L) != 0) {
            if(userDisabled) {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
              if(userDisabled) {
                    dirtyFlags |= 0x80L;
              }
              else {
                    dirtyFlags |= 0x40L;
              }
            }
          }
            // read user.disabled ? @color/search_hint : @color/find_friend_grey
            userDisabledColorSearchHintColorFindFriendGrey = ((userDisabled) ? (getColorFromResource(mboundView3, R.color.search_hint)) : (getColorFromResource(mboundView3, R.color.find_friend_grey)));
            // read !user.disabled
            userDisabledNot = !userDisabled;
            // read user.disabled ? @color/find_friend_grey : @color/text_filter_title
            userDisabledColorFindFriendGreyColorTextFilterTitle = ((userDisabled) ? (getColorFromResource(mboundView2, R.color.find_friend_grey)) : (getColorFromResource(mboundView2, R.color.text_filter_title)));
        }
      }
      // Colors follow disabled. When true, the name uses find_friend_grey and the username uses
      // search_hint. When false, the name uses text_filter_title and the username uses
      // find_friend_grey.
      if ((dirtyFlags & 0x3L) != 0) {

        // The avatar adapter gets the image, selected and disabled values together, so it can
        // style all three from one call.
        org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.avatar, userCustomProfileImage, userSelected, userDisabled);
        // A disabled user's row is made not clickable.
        this.container.setClickable(userDisabledNot);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        this.mboundView2.setTextColor(userDisabledColorFindFriendGreyColorTextFilterTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUsername);
        this.mboundView3.setTextColor(userDisabledColorSearchHintColorFindFriendGrey);
      }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
  }
