/*
 * Declares the view handles and view model slot for the chat activity layout, together with static
 * inflate and bind helpers. Eleven views are passed in by a subclass constructor and kept in final
 * fields, among them the chat state layout, the toolbar, the message list, the new message banner,
 * the loading bar and the typing names text. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() before inflating or binding R.layout.activity_chat.
 * setViewModel is left to a subclass, which writes into mViewModel.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.main.messages.chat.ChatArchivedView;
import org.mellero.mellero.ui.main.messages.chat.ChatViewModel;
import org.mellero.mellero.ui.main.messages.shared.ChatRecyclerView;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatArchivedView chatArchivedView;

  /**
   * chatInput is typed as a plain View, so callers must cast it themselves to use anything beyond
   * View methods.
   */
  @NonNull
  public final View chatInput;

  @NonNull
  public final FrameLayout chatInputContainer;

  @NonNull
  public final StateLayout chatStateLayout;

  @NonNull
  public final Toolbar chatToolbar;

  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final ChatRecyclerView messagesList;

  @NonNull
  public final TextView newMessageBanner;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final FrameLayout trialView;

  @NonNull
  public final TextView typingNames;

  @Bindable
  protected ChatViewModel mViewModel;

  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatArchivedView chatArchivedView, View chatInput, FrameLayout chatInputContainer,
      StateLayout chatStateLayout, Toolbar chatToolbar, CoordinatorLayout mainRoot,
      ChatRecyclerView messagesList, TextView newMessageBanner,
      ContentLoadingProgressBar progressLoading, FrameLayout trialView, TextView typingNames) {
    // The base class records the root and how many observables the subclass may register, and the
    // rest are plain assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatArchivedView = chatArchivedView;
    this.chatInput = chatInput;
    this.chatInputContainer = chatInputContainer;
    this.chatStateLayout = chatStateLayout;
    this.chatToolbar = chatToolbar;
    this.mainRoot = mainRoot;
    this.messagesList = messagesList;
    this.newMessageBanner = newMessageBanner;
    this.progressLoading = progressLoading;
    this.trialView = trialView;
    this.typingNames = typingNames;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBinding bind(@NonNull View view, @Nullable Object component) {
    // bind relies on the view coming from activity_chat, and the result is cast to this type.
    return (ChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
