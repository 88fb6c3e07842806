/*
 * Holds typed handles to the views of the feed_item_view layout and the static factories that
 * create a binding for it. Every inflate and bind overload ends in a ViewDataBinding helper. That
 * helper inflates or scans the layout and returns the concrete subclass, which fills the final
 * fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each field is set once at construction, so a binding
 * always points at the views of the one layout instance it was created from.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.main.profile.feed.HealthyActivitiesView;
import org.mellero.mellero.ui.view.UserAvatarView;

/**
 * Typed access to the views of feed_item_view.
 */
public abstract class FeedItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView editDeleteOption;

  @NonNull
  public final TextView feedMessageButton;

  @NonNull
  public final TextView feedProgressButton;

  @NonNull
  public final ImageView feedReaction;

  @NonNull
  public final TextView feedReactionCount;

  @NonNull
  public final LinearLayout habitIndicatorView;

  @NonNull
  public final View habitOneIndicator;

  @NonNull
  public final View habitThreeIndicator;

  @NonNull
  public final View habitTwoIndicator;

  @NonNull
  public final HealthyActivitiesView healthyActivities;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView urgeIntensity;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Only the concrete subclass calls this. It casts entries of the array it built by scanning the
   * layout and passes them in this alphabetical order. _localFieldCount is the number of
   * observable slots the base class reserves, and the subclass passes 0.
   */
  protected FeedItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      View dotView,
      ImageView editDeleteOption,
      TextView feedMessageButton,
      TextView feedProgressButton,
      ImageView feedReaction,
      TextView feedReactionCount,
      LinearLayout habitIndicatorView,
      View habitOneIndicator,
      View habitThreeIndicator,
      View habitTwoIndicator,
      HealthyActivitiesView healthyActivities,
      TextView message,
      TextView title,
      TextView urgeIntensity,
      UserAvatarView userAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dotView = dotView;
    this.editDeleteOption = editDeleteOption;
    this.feedMessageButton = feedMessageButton;
    this.feedProgressButton = feedProgressButton;
    this.feedReaction = feedReaction;
    this.feedReactionCount = feedReactionCount;
    this.habitIndicatorView = habitIndicatorView;
    this.habitOneIndicator = habitOneIndicator;
    this.habitThreeIndicator = habitThreeIndicator;
    this.habitTwoIndicator = habitTwoIndicator;
    this.healthyActivities = healthyActivities;
    this.message = message;
    this.title = title;
    this.urgeIntensity = urgeIntensity;
    this.userAvatarView = userAvatarView;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.feed_item_view and returns the binding for its root view,
    // typed by the explicit type argument.
    return ViewDataBinding.<FeedItemViewBinding>inflateInternal(inflater, R.layout.feed_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemViewBinding>inflateInternal(inflater, R.layout.feed_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from feed_item_view, such as a reused item root, in a binding.
   */
  public static FeedItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper creates the binding by layout id, and the layout id fixes which concrete
    // class is built, so the cast matches.
    return (FeedItemViewBinding)bind(component, view, R.layout.feed_item_view);
  }
}
