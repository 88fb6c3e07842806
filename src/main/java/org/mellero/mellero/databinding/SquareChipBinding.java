/*
 * Gives typed access to the remove image and the text view of the square_chip layout, with no
 * bound variables. Inflate overloads create a new view tree from R.layout.square_chip, and bind
 * overloads wrap a tree that already exists. All of them go through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class SquareChipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView text;

  /**
   * Stores the views the subclass located. The shown subclass passes 0 observed fields.
   */
  protected SquareChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView remove, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remove = remove;
    this.text = text;
  }

  @NonNull
  public static SquareChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and with true the new view is also added to it.
    return ViewDataBinding.<SquareChipBinding>inflateInternal(inflater, R.layout.square_chip, root, attachToRoot, component);
  }

  @NonNull
  public static SquareChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<SquareChipBinding>inflateInternal(inflater, R.layout.square_chip, null, false, component);
  }

  public static SquareChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from square_chip.
    return (SquareChipBinding)bind(component, view, R.layout.square_chip);
  }
}
