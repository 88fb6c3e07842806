/*
 * Declares the typed view fields and the bindable view model for the start-group-conversation
 * layout, plus static factories that inflate or bind that layout. Every factory resolves to
 * inflateInternal or bind with R.layout.start_group_conversation_activity. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The view references are final and are
 * set once by the constructor from views found in the inflated tree. Putting a model on the screen
 * is left to the abstract setViewModel.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.mellero.mellero.ui.view.ColorSelectionView;
import org.mellero.mellero.ui.view.chips.ChipEditTextView;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

/**
 * Subclasses pass in the already-located views and supply setViewModel and the rebinding logic.
 */
public abstract class StartGroupChatBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout newGroupChatAppbar;
    @NonNull
    public final android.widget.ImageView newGroupChatDoneButton;
    @NonNull
    public final android.widget.RelativeLayout newGroupChatInputContainer;
    @NonNull
    public final org.mellero.mellero.ui.view.typeface.TypefaceTextView newGroupChatNextButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar newGroupChatToolbar;
    @NonNull
    public final android.widget.FrameLayout newGroupColor;
    @NonNull
    public final android.widget.ImageView newGroupColorIcon;
    /**
     * This view, newGroupColorPlaceholder and newGroupColorIcon all sit under the newGroupColor
     * frame as separate references.
     */
    @NonNull
    public final org.mellero.mellero.ui.view.ColorSelectionView newGroupColorIndicator;
    @NonNull
    public final android.widget.ImageView newGroupColorPlaceholder;
    @NonNull
    public final org.mellero.mellero.ui.view.typeface.TypefaceEditText newGroupName;
    @NonNull
    public final android.widget.RelativeLayout newGroupNameContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The chip input is a distinct view from the recyclerView it sits alongside.
     */
    @NonNull
    public final org.mellero.mellero.ui.view.chips.ChipEditTextView searchInput;
    @Bindable
    protected org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel mViewModel;

    /**
     * The caller supplies the views in this exact parameter order. A subclass that casts array
     * slots must match it type by type.
     */
    protected StartGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout newGroupChatAppbar, ImageView newGroupChatDoneButton,
                                    RelativeLayout newGroupChatInputContainer,
                                    TypefaceTextView newGroupChatNextButton, Toolbar newGroupChatToolbar, FrameLayout newGroupColor,
                                    ImageView newGroupColorIcon, ColorSelectionView newGroupColorIndicator,
                                    ImageView newGroupColorPlaceholder, TypefaceEditText newGroupName, RelativeLayout newGroupNameContainer,
                                    RecyclerView recyclerView, ChipEditTextView searchInput) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.newGroupChatAppbar = newGroupChatAppbar;
        this.newGroupChatDoneButton = newGroupChatDoneButton;
        this.newGroupChatInputContainer = newGroupChatInputContainer;
        this.newGroupChatNextButton = newGroupChatNextButton;
        this.newGroupChatToolbar = newGroupChatToolbar;
        this.newGroupColor = newGroupColor;
        this.newGroupColorIcon = newGroupColorIcon;
        this.newGroupColorIndicator = newGroupColorIndicator;
        this.newGroupColorPlaceholder = newGroupColorPlaceholder;
        this.newGroupName = newGroupName;
        this.newGroupNameContainer = newGroupNameContainer;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;

    }

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind. Null is permitted by
     * the annotation.
     */
    public abstract void setViewModel(@Nullable org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel viewModel);

    @NonNull
    public static StartGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<StartGroupChatBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.start_group_conversation_activity, root, attachToRoot, component);
    }

    @NonNull
    public static StartGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<StartGroupChatBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.start_group_conversation_activity, null, false, component);
    }

    public static StartGroupChatBinding bind(@NonNull View view) {
        // The view must be the root of an inflated start_group_conversation_activity layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StartGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build. The result is cast to this base
        // type.
        return (StartGroupChatBinding)bind(component, view, org.mellero.mellero.R.layout.start_group_conversation_activity);
    }
}
