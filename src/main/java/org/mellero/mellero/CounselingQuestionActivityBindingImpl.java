/*
 * Concrete binding for the question layout. That layout has more than one top-level view, so the
 * constructors take an array of roots. There are no variables. A single dirty bit, 0x1, is set by
 * construction and by invalidateAll, and executeBindings responds to it by applying the
 * roboto_medium typeface to the maybe-later button, the title and the yes button.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CounselingQuestionActivityBindingImpl extends CounselingQuestionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by ID, in slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.image, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // set the dirty flag
    private long mDirtyFlags = -1L;

    public CounselingQuestionActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root and fills six slots, indices 0 to 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private CounselingQuestionActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        // The first root becomes the binding's root view, and the remaining roots are only
        // searched for views.
        super(bindingComponent, roots[0], 0
                // should initialize views:
                , (android.widget.ImageView) bindings[5] // image
                , (android.widget.Button) bindings[2] // maybeLater
                , (android.widget.TextView) bindings[4] // title
                , (androidx.appcompat.widget.Toolbar) bindings[0] // toolbar
                , (android.widget.Button) bindings[3] // yes
        );
        // initialize views
        // maybeLater
        maybeLater.setTag(null);
        // mboundView1
        mboundView1 = (android.widget.RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        // title
        title.setTag(null);
        // toolbar
        toolbar.setTag(null);
        // yes
        yes.setTag(null);
        // Tags every root with this binding, not just the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, so resetting it here re-arms the typeface pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll during the pass schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll, since nothing else raises a flag.
        if ((dirtyFlags & 0x1L) != 0) {

            // The font name is read as a string resource through each view's own resources.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.maybeLater, this.maybeLater.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.title, this.title.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.yes, this.yes.getResources().getString(R.string.roboto_medium));
        }
    }
}
