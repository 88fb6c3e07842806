/*
 * Declares the binding for the reaction dialog layout, which includes eight ViewReactionBinding
 * rows and a plain LinearLayout named topLine, and holds no variables. The constructor stores each
 * included binding and links it to this one with setContainedBinding; topLine is stored without
 * linking. All inflate overloads end in inflateInternal with dialog_reaction and default the
 * component to DataBindingUtil.getDefaultComponent(). bind casts the binding made for an existing
 * view.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class ReactionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewReactionBinding reactionDialogEight;

  @NonNull
  public final ViewReactionBinding reactionDialogFive;

  @NonNull
  public final ViewReactionBinding reactionDialogFour;

  @NonNull
  public final ViewReactionBinding reactionDialogOne;

  @NonNull
  public final ViewReactionBinding reactionDialogSeven;

  @NonNull
  public final ViewReactionBinding reactionDialogSix;

  @NonNull
  public final ViewReactionBinding reactionDialogThree;

  @NonNull
  public final ViewReactionBinding reactionDialogTwo;

  @NonNull
  public final LinearLayout topLine;

  /**
   * Parameters come in alphabetical order of field name (Eight, Five, Four, One, Seven, Six,
   * Three, Two), not numeric order. Callers must match that order or rows end up in the wrong
   * fields.
   */
  protected ReactionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewReactionBinding reactionDialogEight, ViewReactionBinding reactionDialogFive,
      ViewReactionBinding reactionDialogFour, ViewReactionBinding reactionDialogOne,
      ViewReactionBinding reactionDialogSeven, ViewReactionBinding reactionDialogSix,
      ViewReactionBinding reactionDialogThree, ViewReactionBinding reactionDialogTwo,
      LinearLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionDialogEight = reactionDialogEight;
    // Each included binding is registered as contained right after it is stored, making this
    // binding its container. topLine is a plain view and gets no such call.
    setContainedBinding(this.reactionDialogEight);
    this.reactionDialogFive = reactionDialogFive;
    setContainedBinding(this.reactionDialogFive);
    this.reactionDialogFour = reactionDialogFour;
    setContainedBinding(this.reactionDialogFour);
    this.reactionDialogOne = reactionDialogOne;
    setContainedBinding(this.reactionDialogOne);
    this.reactionDialogSeven = reactionDialogSeven;
    setContainedBinding(this.reactionDialogSeven);
    this.reactionDialogSix = reactionDialogSix;
    setContainedBinding(this.reactionDialogSix);
    this.reactionDialogThree = reactionDialogThree;
    setContainedBinding(this.reactionDialogThree);
    this.reactionDialogTwo = reactionDialogTwo;
    setContainedBinding(this.reactionDialogTwo);
    this.topLine = topLine;
  }

  @NonNull
  public static ReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReactionDialogBinding>inflateInternal(inflater, R.layout.dialog_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root.
    return ViewDataBinding.<ReactionDialogBinding>inflateInternal(inflater, R.layout.dialog_reaction, null, false, component);
  }

  public static ReactionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_reaction.
    return (ReactionDialogBinding)bind(component, view, R.layout.dialog_reaction);
  }
}
