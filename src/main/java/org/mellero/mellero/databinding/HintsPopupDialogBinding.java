/*
 * Gives typed access to the hints_popup_dialog layout: an OK button, a levels RecyclerView and
 * ScrollView, title and message texts, and one bindable Boolean, isCheckIn. The subclass
 * implements setIsCheckIn, and getIsCheckIn returns the stored value. The inflate and bind
 * overloads inflate or wrap R.layout.hints_popup_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;

public abstract class HintsPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button checkInHintsOk;

  @NonNull
  public final RecyclerView levelsRecyclerView;

  @NonNull
  public final ScrollView levelsScrollView;

  @NonNull
  public final TextView titleVictoryAchievementsDialog;

  @NonNull
  public final TextView victoryAchievementsMessage;

  /**
   * A boxed Boolean, so it can be null as well as true or false. It stays null until setIsCheckIn
   * runs, so code that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mIsCheckIn;

  /**
   * Only stores the views that the subclass found in the inflated hierarchy.
   */
  protected HintsPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkInHintsOk, RecyclerView levelsRecyclerView, ScrollView levelsScrollView,
      TextView titleVictoryAchievementsDialog, TextView victoryAchievementsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInHintsOk = checkInHintsOk;
    this.levelsRecyclerView = levelsRecyclerView;
    this.levelsScrollView = levelsScrollView;
    this.titleVictoryAchievementsDialog = titleVictoryAchievementsDialog;
    this.victoryAchievementsMessage = victoryAchievementsMessage;
  }

  /**
   * Abstract, so how the flag changes the views is decided in the concrete subclass for this
   * layout.
   */
  public abstract void setIsCheckIn(@Nullable Boolean isCheckIn);

  @Nullable
  public Boolean getIsCheckIn() {
    return mIsCheckIn;
  }

  @NonNull
  public static HintsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HintsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<HintsPopupDialogBinding>inflateInternal(inflater, R.layout.hints_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HintsPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HintsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the root view, for example as
    // a dialog's content.
    return ViewDataBinding.<HintsPopupDialogBinding>inflateInternal(inflater, R.layout.hints_popup_dialog, null, false, component);
  }

  public static HintsPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HintsPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated hints_popup_dialog layout.
    return (HintsPopupDialogBinding)bind(component, view, R.layout.hints_popup_dialog);
  }
}
