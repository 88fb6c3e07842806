/*
 * Maps the reaction announcement dialog's views into their fields and does no other binding work,
 * because there are no variables and no observed fields. The dirty flags exist only so that
 * hasPendingBindings reports true until the first executeBindings pass clears them.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.R;

public class ReactionAnnouncementDialogBindingImpl extends ReactionAnnouncementDialogBinding {

  @Nullable
      private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
      @Nullable
      private static final android.util.SparseIntArray sViewsWithIds;
      static {
          sIncludes = null;
          sViewsWithIds = new android.util.SparseIntArray();
          // Both views have ids but no binding expressions, so they are found by id and placed at
          // slots 1 and 2. Slot 0 is the root LinearLayout.
          sViewsWithIds.put(R.id.typefaceTextView2, 1);
          sViewsWithIds.put(R.id.button, 2);
      }
      // views
      @NonNull
      private final android.widget.LinearLayout mboundView0;

      public ReactionAnnouncementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
      }
      private ReactionAnnouncementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // The superclass takes the button before the text view, so slot 2 is passed ahead of
          // slot 1.
          super(bindingComponent, root, 0
              , (android.widget.Button) bindings[2]
              , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1]
              );
          this.mboundView0 = (android.widget.LinearLayout) bindings[0];
          this.mboundView0.setTag(null);
          setRootTag(root);
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
          synchronized(this) {
                  // The single flag only records that a pass is pending.
                  mDirtyFlags = 0x1L;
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
              return variableSet;
      }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
      }

      @Override
      protected void executeBindings() {
          // Clearing the flags is the whole pass, since there are no values to push.
          synchronized(this) {
              mDirtyFlags = 0;
          }
      }
      // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
          flag 0 (0x1L): null
      flag mapping end*/
}
