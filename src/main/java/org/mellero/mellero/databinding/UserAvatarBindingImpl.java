/*
 * Concrete binding for user_avatar: it locates the root RelativeLayout and four children by id and
 * hands the children to the base class in slot order. It has no variables or observed fields, so
 * its dirty flag only tracks the one initial pass, which executeBindings completes by clearing the
 * flag.
 */
package org.mellero.mellero.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class UserAvatarBindingImpl extends UserAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the constructor's parameter order directly; slot 0 is the root, so five
    // slots are mapped.
    sViewsWithIds.put(R.id.image_background, 1);
    sViewsWithIds.put(R.id.profile_avatar, 2);
    sViewsWithIds.put(R.id.profile_new_text, 3);
    sViewsWithIds.put(R.id.profile_triggered, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public UserAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private UserAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the initial pass; nothing else can dirty this binding, because
        // onFieldChange always returns false.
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
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so only the pending flag is reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
