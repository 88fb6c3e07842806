/*
 * Fills the subtitle radio row from a RadioButtonWithSubtitleViewModel: its title goes to the
 * title view as a Spannable and its subtitle to a second text view. The layout is bound from an
 * array of root views, with the radio in slot 0, the title in slot 1 and the subtitle view in slot
 * 2. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits and rewrites both texts when either bit is set.
 */
package org.mellero.mellero.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;

public class RadioButtonWithSubtitleBindingImpl extends RadioButtonWithSubtitleBinding {

  @Nullable
      private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
      @Nullable
      private static final android.util.SparseIntArray sViewsWithIds;
      static {
          sIncludes = null;
          // No view is looked up by id; all three views come from their binding slots.
          sViewsWithIds = null;
      }
      // views
      @NonNull
      private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView2;

      public RadioButtonWithSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
          // Three slots, one for each of the radio, title and subtitle views.
          this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
      }
      private RadioButtonWithSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
          // Zero observed local fields: title and subtitle are read once per pass and not watched,
          // so changes to them show only after setViewModel or invalidateAll.
          super(bindingComponent, roots[0], 0
              , (android.widget.RadioButton) bindings[0]
              , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1]
              );
          this.mboundView2 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2];
          this.mboundView2.setTag(null);
          this.radio.setTag(null);
          this.title.setTag(null);
          setRootTag(roots);
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
          synchronized(this) {
                  // Bit 0x2 is the full-refresh flag. It falls inside the 0x3 mask, so the next
                  // pass writes both texts.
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
              setViewModel((org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel) variable);
          }
          else {
              variableSet = false;
          }
              return variableSet;
      }

      public void setViewModel(@Nullable org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel ViewModel) {
          this.mViewModel = ViewModel;
          synchronized(this) {
              // Bit 0x1 marks the view model as changed; super.requestRebind schedules the pass
              // rather than running it here.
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
          java.lang.String viewModelSubtitle = null;
          Spannable viewModelTitle = null;
          org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel viewModel = mViewModel;

          // With a null view model both locals stay null, and both texts are then set to null.
          if ((dirtyFlags & 0x3L) != 0) {



                  if (viewModel != null) {
                      // read viewModel.subtitle
                      viewModelSubtitle = viewModel.subtitle;
                      // read viewModel.title
                      viewModelTitle = viewModel.title;
                  }
          }
          if ((dirtyFlags & 0x3L) != 0) {

              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
          }
      }
      // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): null
      flag mapping end*/
}
