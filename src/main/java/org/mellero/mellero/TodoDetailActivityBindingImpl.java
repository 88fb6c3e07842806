package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mellero.mellero.ui.main.todo.TodoDetailViewModel;

public class TodoDetailActivityBindingImpl extends TodoDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no bound expression get fixed slots 10 to 16. Slots 1 to 9 hold
    // the views written in executeBindings, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.todo_appbar, 10);
    sViewsWithIds.put(R.id.todo_toolbar, 11);
    sViewsWithIds.put(R.id.todo_linear_layout, 12);
    sViewsWithIds.put(R.id.todo_repeat_daily, 13);
    sViewsWithIds.put(R.id.todo_reminder, 14);
    sViewsWithIds.put(R.id.todo_reminder_text, 15);
    sViewsWithIds.put(R.id.todo_fab, 16);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Inverse listener for the reminder switch, installed only on a full refresh. It copies
   * mViewModel into a local so the null check and the setter call see the same model. With no
   * model set, the switch change is simply not stored.
   */
  private InverseBindingListener todoReminderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the switch state back to viewModel.reminderState
      boolean callbackArg_0 = todoReminderSwitch.isChecked();
      // localize variables for thread safety
      TodoDetailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setReminderState(((boolean) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the repeat-daily switch, feeding setRepeatDailyState.
   */
  private InverseBindingListener todoRepeatDailySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the switch state back to viewModel.repeatDailyState
      boolean callbackArg_0 = todoRepeatDailySwitch.isChecked();
      // localize variables for thread safety
      TodoDetailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setRepeatDailyState(((boolean) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the title input. TextViewBindingAdapter.getTextString turns the edit text's
   * content into the String passed to setTodoTitle.
   */
  private InverseBindingListener todoTitleInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the input text back to viewModel.todoTitle
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(todoTitleInput);
      // localize variables for thread safety
      TodoDetailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setTodoTitle(((java.lang.String) callbackArg_0));
      }
    }
  };

  public TodoDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout once and fills 17 slots (0 to 16): tagged views by their tags,
    // and the rest by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private TodoDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots. Slot 0 is the view model, matching
    // updateRegistration(0, ...) in setViewModel and case 0 in onFieldChange. The casts follow the
    // slot numbers, for example bindings[1] is the title input and bindings[14] the reminder row.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags mapBindings used to find these views. setRootTag then marks the root so a
    // later bind on it finds this binding.
    this.mboundView0.setTag(null);
    this.todoDueDate.setTag(null);
    this.todoDueDateSeparator.setTag(null);
    this.todoReminderDate.setTag(null);
    this.todoReminderDateSeparator.setTag(null);
    this.todoReminderSeparator.setTag(null);
    this.todoReminderSwitch.setTag(null);
    this.todoReminderTime.setTag(null);
    this.todoRepeatDailySwitch.setTag(null);
    this.todoTitleInput.setTag(null);
    setRootTag(root);
    // The field initializer leaves mDirtyFlags at all ones; invalidateAll narrows it to 0x100 and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask tested in executeBindings (0x1ff, 0x181, 0x141, 0x121,
        // 0x109, 0x111, 0x103, 0x105 and 0x100). This one bit therefore reruns every block,
        // including the listener setup that no other bit reaches.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, the full-refresh bit included, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 35: viewModel
    if (BR.viewModel == variableId) {
      setViewModel((org.mellero.mellero.ui.main.todo.TodoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable org.mellero.mellero.ui.main.todo.TodoDetailViewModel ViewModel) {
    // updateRegistration moves slot 0's observation to the new model, so a replaced model's
    // property changes no longer reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is in every value mask but not in the bare 0x100 check. A new model therefore rereads
      // every property and refreshes every view without reinstalling the listeners.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding itself learn that its viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so any other slot id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((org.mellero.mellero.ui.main.todo.TodoDetailViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all maps to 0x1, which reruns every value block. Each named property maps to its own bit,
   * from 0x2 up to 0x80. Returning true asks for a rebind; an unknown property id returns false,
   * so no pass is scheduled.
   */
  private boolean onChangeViewModel(org.mellero.mellero.ui.main.todo.TodoDetailViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.todoTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.repeatDailyState) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.dueDateFormatted) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.reminderState) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.showReminderDate) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.reminderDateFormatted) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.reminderTimeFormatted) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay when the model is null. The reminder time, reminder date separator,
    // reminder date and reminder separator end up GONE, while the due date and its separator stay
    // VISIBLE.
    java.lang.CharSequence viewModelReminderDateFormatted = null;
    boolean viewModelShowReminderDate = false;
    java.lang.CharSequence viewModelReminderTimeFormatted = null;
    java.lang.String viewModelTodoTitle = null;
    boolean viewModelRepeatDailyState = false;
    java.lang.CharSequence viewModelDueDateFormatted = null;
    org.mellero.mellero.ui.main.todo.TodoDetailViewModel viewModel = mViewModel;
    boolean viewModelReminderState = false;
    int viewModelRepeatDailyStateViewRepeatDaily = 0;
    int viewModelReminderStateViewReminderAndViewReminderTimeViewReminderDate = 0;
    int viewModelShowReminderDateViewReminderAndViewReminderDate = 0;

    // 0x1ff covers bits 0 to 8. Each inner mask is one property bit plus 0x1 (new model) plus
    // 0x100 (full refresh).
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Example: a reminderTimeFormatted change sets 0x80. 0x80 & 0x181 is nonzero, so the time
        // is reread here, but 0x80 & 0x141 is zero, so the reminder date is skipped.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reminderTimeFormatted
                    viewModelReminderTimeFormatted = viewModel.getReminderTimeFormatted();
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reminderDateFormatted
                    viewModelReminderDateFormatted = viewModel.getReminderDateFormatted();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showReminderDate
                    viewModelShowReminderDate = viewModel.isShowReminderDate();
                }
            if((dirtyFlags & 0x121L) != 0) {
                if(viewModelShowReminderDate) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.showReminderDate ? View.VISIBLE : View.GONE
                viewModelShowReminderDateViewReminderAndViewReminderDate = ((viewModelShowReminderDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dueDateFormatted
                    viewModelDueDateFormatted = viewModel.getDueDateFormatted();
                }
        }
        // reminderState drives the reminder switch and two visibilities: the reminder date
        // separator and the reminder time.
        if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reminderState
                    viewModelReminderState = viewModel.isReminderState();
                }
            if((dirtyFlags & 0x111L) != 0) {
                if(viewModelReminderState) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.reminderState ? View.VISIBLE : View.GONE
                viewModelReminderStateViewReminderAndViewReminderTimeViewReminderDate = ((viewModelReminderState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.todoTitle
                    viewModelTodoTitle = viewModel.getTodoTitle();
                }
        }
        // The mapping is inverted here: a true repeatDailyState yields GONE, hiding the due date
        // and its separator.
        if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repeatDailyState
                    viewModelRepeatDailyState = viewModel.isRepeatDailyState();
                }
            if((dirtyFlags & 0x105L) != 0) {
                if(viewModelRepeatDailyState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.repeatDailyState ? View.GONE : View.VISIBLE
                viewModelRepeatDailyStateViewRepeatDaily = ((viewModelRepeatDailyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Writes use the same masks as the reads above, so a view is touched only when the value it
    // shows was reread in this pass.
    if ((dirtyFlags & 0x109L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoDueDate, viewModelDueDateFormatted);
    }
    if ((dirtyFlags & 0x105L) != 0) {

        // The due date and its separator follow repeatDailyState, not dueDateFormatted.
        this.todoDueDate.setVisibility(viewModelRepeatDailyStateViewRepeatDaily);
        this.todoDueDateSeparator.setVisibility(viewModelRepeatDailyStateViewRepeatDaily);
        // CompoundButtonBindingAdapter.setChecked changes the switch only when its state differs.
        // This keeps the inverse listener from echoing the same value back without end.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.todoRepeatDailySwitch, viewModelRepeatDailyState);
    }
    if ((dirtyFlags & 0x141L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoReminderDate, viewModelReminderDateFormatted);
    }
    if ((dirtyFlags & 0x121L) != 0) {

        // The reminder date and the reminder separator follow showReminderDate.
        this.todoReminderDate.setVisibility(viewModelShowReminderDateViewReminderAndViewReminderDate);
        this.todoReminderSeparator.setVisibility(viewModelShowReminderDateViewReminderAndViewReminderDate);
    }
    if ((dirtyFlags & 0x111L) != 0) {

        this.todoReminderDateSeparator.setVisibility(viewModelReminderStateViewReminderAndViewReminderTimeViewReminderDate);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.todoReminderSwitch, viewModelReminderState);
        this.todoReminderTime.setVisibility(viewModelReminderStateViewReminderAndViewReminderTimeViewReminderDate);
    }
    // Runs only on a full refresh. The null arguments mean only the inverse listeners are
    // attached, with no plain checked-change listener or text callbacks.
    if ((dirtyFlags & 0x100L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.todoReminderSwitch, (null), todoReminderSwitchandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.todoRepeatDailySwitch, (null), todoRepeatDailySwitchandroidCheckedAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.todoTitleInput, (null), (null), (null), todoTitleInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoReminderTime, viewModelReminderTimeFormatted);
    }
    if ((dirtyFlags & 0x103L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the text already matches. A title
        // that returns from the model after typing therefore does not reset the input.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoTitleInput, viewModelTodoTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.todoTitle
      flag 2 (0x4L): viewModel.repeatDailyState
      flag 3 (0x8L): viewModel.dueDateFormatted
      flag 4 (0x10L): viewModel.reminderState
      flag 5 (0x20L): viewModel.showReminderDate
      flag 6 (0x40L): viewModel.reminderDateFormatted
      flag 7 (0x80L): viewModel.reminderTimeFormatted
      flag 8 (0x100L): null
      flag 9 (0x200L): viewModel.repeatDailyState ? View.GONE : View.VISIBLE
      flag 10 (0x400L): viewModel.repeatDailyState ? View.GONE : View.VISIBLE
      flag 11 (0x800L): viewModel.reminderState ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): viewModel.reminderState ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): viewModel.showReminderDate ? View.VISIBLE : View.GONE
      flag 14 (0x4000L): viewModel.showReminderDate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
