/*
 * Fills a reaction list item from a ReactionViewModel: the reaction user's custom profile image
 * goes to the avatar, the reaction's updatedAt time is formatted into a date text, and the view
 * model's reactionTitle goes to the title. Clicks on the root layout pass through mCallback7 to
 * _internalCallbackOnClick, which forwards them to the view model's onItemClick. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits, applies the view model values on either bit, and sets the fixed background and click
 * listener only on the full-refresh bit.
 */
package org.mellero.mellero.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ReactionBindingImpl extends ReactionBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

  @Nullable
      private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
      @Nullable
      private static final android.util.SparseIntArray sViewsWithIds;
      static {
          sIncludes = null;
          // No view is looked up by id; the four views come from binding slots 0 to 3.
          sViewsWithIds = null;
      }
      // views
      @NonNull
      private final android.widget.RelativeLayout mboundView0;
      @NonNull
      private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView3;
      // listeners
      private final android.view.View.OnClickListener mCallback7;

      public ReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
      }
      private ReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Zero observed local fields, so changes inside the view model are not watched. A new
          // value shows only after setViewModel or invalidateAll.
          super(bindingComponent, root, 0
              , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[1]
              , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
              );
          this.image.setTag(null);
          this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
          this.mboundView0.setTag(null);
          this.mboundView3 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3];
          this.mboundView3.setTag(null);
          this.title.setTag(null);
          setRootTag(root);
          // listeners
          mCallback7 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
          synchronized(this) {
                  // Sets only bit 0x2, so the next pass applies everything, including the
                  // background and the click listener.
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
          if (BR.viewModel == variableId) {
              setViewModel((org.mellero.mellero.ui.main.profile.feed.ReactionViewModel) variable);
          }
          else {
              variableSet = false;
          }
              return variableSet;
      }

      public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.feed.ReactionViewModel ViewModel) {
          this.mViewModel = ViewModel;
          synchronized(this) {
              // Bit 0x1 falls inside the 0x3 mask but outside 0x2, so only the view model values
              // are reapplied.
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(BR.viewModel);
          super.requestRebind();
      }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
      }

      @Override
      protected void executeBindings() {
          long dirtyFlags = 0;
          synchronized(this) {
              dirtyFlags = mDirtyFlags;
              mDirtyFlags = 0;
          }
          java.lang.String viewModelReactionGetUserGetCustomProfileImage = null;
          java.lang.String viewModelReactionUpdatedTimeStrfreshmidnightReactionPreviousMidnight = null;
          org.mellero.mellero.ui.main.profile.feed.ReactionViewModel viewModel = mViewModel;
          org.mellero.mellero.data.model.profilemodel.User viewModelReactionUser = null;
          // Stays 0 when the view model or its reaction is null, and that 0 is still passed to
          // getFormattedDate.
          long viewModelReactionUpdatedTime = 0;
          Spannable viewModelReactionTitle = null;
          org.mellero.mellero.data.model.Reaction viewModelReaction = null;

          // A null view model leaves all three values null. A null reaction or user nulls only the
          // values read through it; reactionTitle, for example, is still set from a non-null view
          // model.
          if ((dirtyFlags & 0x3L) != 0) {



                  if (viewModel != null) {
                      // read viewModel.reactionTitle
                      viewModelReactionTitle = viewModel.reactionTitle;
                      // read viewModel.reaction
                      viewModelReaction = viewModel.reaction;
                  }


                  if (viewModelReaction != null) {
                      // read viewModel.reaction.user
                      viewModelReactionUser = viewModelReaction.user;
                      // read viewModel.reaction.updatedAt
                      viewModelReactionUpdatedTime = viewModelReaction.updatedAt;
                  }


                  // read org.mellero.mellero.util.DateUtils.getFormattedDate(viewModel.reaction.updatedAt)
                  viewModelReactionUpdatedTimeStrfreshmidnightReactionPreviousMidnight = org.mellero.mellero.util.DateUtils.getFormattedDate(viewModelReactionUpdatedTime);


                  if (viewModelReactionUser != null) {
                      // read viewModel.reaction.user.getCustomProfileImage()
                      viewModelReactionGetUserGetCustomProfileImage = viewModelReactionUser.getCustomProfileImage();
                  }
          }
          if ((dirtyFlags & 0x3L) != 0) {

              org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.image, viewModelReactionGetUserGetCustomProfileImage);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReactionUpdatedTimeStrfreshmidnightReactionPreviousMidnight);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelReactionTitle);
          }
          // The background colour and click listener do not depend on the view model, so they are
          // set only on a full refresh. setViewModel alone gives flags 0x1, and 0x1 & 0x2 = 0, so
          // this block is skipped.
          if ((dirtyFlags & 0x2L) != 0) {

              this.image.setBackground(getColorFromResource(this.image, R.color.avatar_background));
              this.mboundView0.setOnClickListener(mCallback7);
          }
      }
      // callback impls
      public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
          // sourceId is not checked because mCallback7 is the only callback. The view model is
          // read at click time, and a click while it is null does nothing.
          org.mellero.mellero.ui.main.profile.feed.ReactionViewModel viewModel = mViewModel;
          if (viewModel != null) {
              viewModel.onItemClick(callbackView);
          }
      }
      // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): null
      flag mapping end*/
}
