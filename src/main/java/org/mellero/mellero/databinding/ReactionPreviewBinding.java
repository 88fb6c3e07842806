/*
 * Abstract binding for the reaction preview dialog layout, exposing its one ImageView. Every
 * static inflate and bind overload ends at inflateInternal or bind with that layout id, and the
 * shorter overloads fill in the default binding component.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReactionPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reactionImage;
    /**
     * The image view is set once at construction and is final, so it stays the same view for the
     * life of the binding.
     */
    protected ReactionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView reactionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionImage = reactionImage;
    }
    @NonNull
    public static ReactionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set up through DataBindingUtil, then goes to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReactionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<ReactionPreviewBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.dialog_reaction_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ReactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReactionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate a detached view, so the caller must add it
        // to a container.
        return ViewDataBinding.<ReactionPreviewBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.dialog_reaction_preview, null, false, component);
    }
    public static ReactionPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReactionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the preview layout id mapping to this binding type.
        return (ReactionPreviewBinding)bind(component, view, org.mellero.mellero.R.layout.dialog_reaction_preview);
    }
}
