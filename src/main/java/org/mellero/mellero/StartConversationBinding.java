/*
 * Declares the binding type for start_conversation_activity, with its search view, recycler view
 * and toolbar as fields, a StartConversationViewModel variable, and static inflate and bind entry
 * points. mViewModel is protected so the implementing subclass can store it in setViewModel and
 * read it while binding. getViewModel returns whatever was last stored there. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.ui.main.messages.selectfriends.StartConversationViewModel;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;

public abstract class StartConversationBinding extends ViewDataBinding {

  @NonNull
  public final SimpleSearchView friendsSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected StartConversationViewModel mViewModel;

  @NonNull
  public final Toolbar toolbar;

  protected StartConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSearchView friendsSearch, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsSearch = friendsSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Left to the implementing class, which decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable StartConversationViewModel viewModel);

  @Nullable
  public StartConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.start_conversation_activity; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<StartConversationBinding>inflateInternal(inflater, R.layout.start_conversation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<StartConversationBinding>inflateInternal(inflater, R.layout.start_conversation_activity, null, false, component);
  }

  public static StartConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from start_conversation_activity, since the result is cast to this type.
    return (StartConversationBinding)bind(component, view, R.layout.start_conversation_activity);
  }
}
