/*
 * Implements the user information binding by keeping a 13-bit dirty mask in mDirtyFlags and
 * turning it into view updates. setViewModel sets bit 11, each of the eleven observable view model
 * fields sets its own bit through onFieldChange, and invalidateAll sets bit 12; each path then
 * asks the base class to rebind. executeBindings takes and clears the mask under the object lock.
 * It then re-reads only the observables whose masks match, re-registers listeners on them, and
 * writes text and visibility to the matching TextViews, their labels and the root LinearLayout.
 * The bit table at the end of the class is the key for every mask.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.UserInformationViewModel;

public class UserInformationViewBindingImpl extends UserInformationViewBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views located only by
   * id, so mapBindings finds views only through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1000. Every read
   * and write happens inside synchronized(this), so setters, change callbacks and executeBindings
   * see one consistent mask.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root of the layout, kept only here rather than in the base class; its visibility follows
   * contentVisibility.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public UserInformationViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array mapBindings fills: one slot for the root plus ten
    // TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UserInformationViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order comes from the layout (0 root, 1 usernameLabel, 2 username, 3 generalInfoLabel, 4
    // generalInfo, 5 strugglesLabel, 6 struggles, 7 aboutLabel, 8 about, 9 tagsLabel, 10 tags).
    // Argument order follows the base constructor, which is why the indices jump. The 11 passed
    // here is the count of observable slots, matching local field ids 0 to 10 in onFieldChange.
    super(bindingComponent, root, 11
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags mapBindings used to find each view, freeing the tag for other uses.
    this.about.setTag(null);
    this.aboutLabel.setTag(null);
    this.generalInfo.setTag(null);
    this.generalInfoLabel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.struggles.setTag(null);
    this.strugglesLabel.setTag(null);
    this.tags.setTag(null);
    this.tagsLabel.setTag(null);
    this.username.setTag(null);
    this.usernameLabel.setTag(null);
    // Links this binding to the root view, so bind and DataBindingUtil lookups on that view return
    // this instance.
    setRootTag(root);
    // Schedules the first full pass, which is also the pass that applies the label typefaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing because bit 12 alone is enough. Every mask tested in
        // executeBindings includes 0x1000 (for example 0x1801 and 0x1c00), so this one bit forces
        // every read and every view write.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the 0x1000 left by invalidateAll until executeBindings
        // clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.viewModel, telling the caller this layout has no such
    // variable.
    boolean variableSet = true;
    // 35 is the binding variable id of viewModel
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if variable is not a UserInformationViewModel; null
      // passes through and clears the model.
      setViewModel((org.mellero.mellero.ui.main.profile.UserInformationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserInformationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 11 (0x800) is part of every field mask, so the next pass re-reads all eleven
      // observables from the new model. The typeface block, gated by 0x1000 alone, is not
      // repeated.
      mDirtyFlags |= 0x800L;
    }
    // Tells observers of this binding that its viewModel property changed, then schedules the
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so each case must
    // match that slot and the flag mapping. Unknown ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGeneralInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelGeneralInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelStrugglesChain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelAboutVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelUsernameVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelStrugglesVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeViewModelTagsChain((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
      case 8 :
        return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModelAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelTagsVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGeneralInfoVisibility(androidx.databinding.ObservableInt ViewModelGeneralInfoVisibility, int fieldId) {
    // Observable fields report a plain set through BR._all, so only that id marks bit 0. Returning
    // true makes the base class schedule a rebind; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGeneralInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGeneralInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for slot 2: a change to strugglesChain marks 0x4, which the 0x1804 read and write
   * blocks test.
   */
  private boolean onChangeViewModelStrugglesChain(androidx.databinding.ObservableField<java.lang.String> ViewModelStrugglesChain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAboutVisibility(androidx.databinding.ObservableInt ViewModelAboutVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsernameVisibility(androidx.databinding.ObservableInt ViewModelUsernameVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStrugglesVisibility(androidx.databinding.ObservableInt ViewModelStrugglesVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * tagsChain holds a SpannableString; a change marks 0x80 and is re-read by the 0x1880 block.
   */
  private boolean onChangeViewModelTagsChain(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTagsChain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * contentVisibility drives the root layout rather than a TextView; its bit 0x100 is tested by
   * the 0x1900 masks.
   */
  private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelAbout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTagsVisibility(androidx.databinding.ObservableInt ViewModelTagsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask in one locked step. A change that arrives while views are being
    // written then sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model or a field is null: text becomes null and visibility 0,
    // which is View.VISIBLE, so a missing model leaves empty but visible views.
    int viewModelGeneralInfoVisibilityGetValue = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelGeneralInfo = null;
    java.lang.String viewModelStrugglesChainGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
    int viewModelAboutVisibilityGetValue = 0;
    int viewModelUsernameVisibilityGetValue = 0;
    int viewModelStrugglesVisibilityGetValue = 0;
    android.text.SpannableString viewModelTagsChainGet = null;
    int viewModelContentVisibilityGetValue = 0;
    java.lang.String viewModelAboutGet = null;
    java.lang.String viewModelUsernameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStrugglesChain = null;
    androidx.databinding.ObservableInt viewModelGeneralInfoVisibility = null;
    org.mellero.mellero.ui.main.profile.UserInformationViewModel viewModel = mViewModel;
    java.lang.String viewModelGeneralInfoGet = null;
    androidx.databinding.ObservableInt viewModelAboutVisibility = null;
    androidx.databinding.ObservableInt viewModelUsernameVisibility = null;
    androidx.databinding.ObservableInt viewModelStrugglesVisibility = null;
    androidx.databinding.ObservableField<android.text.SpannableString> viewModelTagsChain = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAbout = null;
    int viewModelTagsVisibilityGetValue = 0;
    androidx.databinding.ObservableInt viewModelTagsVisibility = null;
    androidx.databinding.ObservableInt viewModelContentVisibility = null;

    // 0x1fff covers bits 0 to 12. This outer test only guards the read phase, and each inner block
    // narrows it to one observable.
    if ((dirtyFlags & 0x1fffL) != 0) {

        // 0x1801 is bit 0 (generalInfoVisibility), bit 11 (viewModel) and bit 12 (invalidateAll).
        // Example: after setViewModel the mask is 0x800, and 0x800 & 0x1801 = 0x800, so this block
        // runs.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.generalInfoVisibility
                    viewModelGeneralInfoVisibility = viewModel.generalInfoVisibility;
                }
                // Moves the slot-0 listener to the current observable, or drops it when null, so
                // later changes reach onFieldChange case 0. It runs even with a null model.
                updateRegistration(0, viewModelGeneralInfoVisibility);


                if (viewModelGeneralInfoVisibility != null) {
                    // read viewModel.generalInfoVisibility.get()
                    viewModelGeneralInfoVisibilityGetValue = viewModelGeneralInfoVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.generalInfo
                    viewModelGeneralInfo = viewModel.generalInfo;
                }
                updateRegistration(1, viewModelGeneralInfo);


                if (viewModelGeneralInfo != null) {
                    // read viewModel.generalInfo.get()
                    viewModelGeneralInfoGet = viewModelGeneralInfo.get();
                }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strugglesChain
                    viewModelStrugglesChain = viewModel.strugglesChain;
                }
                updateRegistration(2, viewModelStrugglesChain);


                if (viewModelStrugglesChain != null) {
                    // read viewModel.strugglesChain.get()
                    viewModelStrugglesChainGet = viewModelStrugglesChain.get();
                }
        }
        // 0x1808 pairs bit 3 with the model and invalidate bits, so a username change alone (0x8)
        // runs only this read block and its setText.
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                updateRegistration(3, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aboutVisibility
                    viewModelAboutVisibility = viewModel.aboutVisibility;
                }
                updateRegistration(4, viewModelAboutVisibility);


                if (viewModelAboutVisibility != null) {
                    // read viewModel.aboutVisibility.get()
                    viewModelAboutVisibilityGetValue = viewModelAboutVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameVisibility
                    viewModelUsernameVisibility = viewModel.usernameVisibility;
                }
                updateRegistration(5, viewModelUsernameVisibility);


                if (viewModelUsernameVisibility != null) {
                    // read viewModel.usernameVisibility.get()
                    viewModelUsernameVisibilityGetValue = viewModelUsernameVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strugglesVisibility
                    viewModelStrugglesVisibility = viewModel.strugglesVisibility;
                }
                updateRegistration(6, viewModelStrugglesVisibility);


                if (viewModelStrugglesVisibility != null) {
                    // read viewModel.strugglesVisibility.get()
                    viewModelStrugglesVisibilityGetValue = viewModelStrugglesVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagsChain
                    viewModelTagsChain = viewModel.tagsChain;
                }
                updateRegistration(7, viewModelTagsChain);


                if (viewModelTagsChain != null) {
                    // read viewModel.tagsChain.get()
                    viewModelTagsChainGet = viewModelTagsChain.get();
                }
        }
        // Example: a contentVisibility change yields mask 0x100. Of all the read masks only 0x1900
        // matches it, so the other ten observables are left unread.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                updateRegistration(8, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGetValue = viewModelContentVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.about
                    viewModelAbout = viewModel.about;
                }
                updateRegistration(9, viewModelAbout);


                if (viewModelAbout != null) {
                    // read viewModel.about.get()
                    viewModelAboutGet = viewModelAbout.get();
                }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagsVisibility
                    viewModelTagsVisibility = viewModel.tagsVisibility;
                }
                updateRegistration(10, viewModelTagsVisibility);


                if (viewModelTagsVisibility != null) {
                    // read viewModel.tagsVisibility.get()
                    viewModelTagsVisibilityGetValue = viewModelTagsVisibility.get();
                }
        }
    }
    // The write phase reuses each read mask, so a view is written only in a pass that also read
    // its value. Otherwise the zero or null default would overwrite it.
    if ((dirtyFlags & 0x1a00L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.about, viewModelAboutGet);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

            // Value and label share one visibility, so hiding about also hides its label.
            this.about.setVisibility(viewModelAboutVisibilityGetValue);
            this.aboutLabel.setVisibility(viewModelAboutVisibilityGetValue);
    }
    // Runs only on passes started by invalidateAll, such as the first one; a new view model does
    // not reapply the typefaces. Each label gets the roboto_medium string resource passed to
    // ViewBindingAdapters.setTypeface.
    if ((dirtyFlags & 0x1000L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.aboutLabel, this.aboutLabel.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.generalInfoLabel, this.generalInfoLabel.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.strugglesLabel, this.strugglesLabel.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.tagsLabel, this.tagsLabel.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.usernameLabel, this.usernameLabel.getResources().getString(R.string.roboto_medium));
    }
    if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalInfo, viewModelGeneralInfoGet);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

            this.generalInfo.setVisibility(viewModelGeneralInfoVisibilityGetValue);
            this.generalInfoLabel.setVisibility(viewModelGeneralInfoVisibilityGetValue);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

            // Visibility of the root LinearLayout applies to every row at once, on top of the
            // per-row visibilities.
            this.mboundView0.setVisibility(viewModelContentVisibilityGetValue);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.struggles, viewModelStrugglesChainGet);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

            this.struggles.setVisibility(viewModelStrugglesVisibilityGetValue);
            this.strugglesLabel.setVisibility(viewModelStrugglesVisibilityGetValue);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

            // The SpannableString is passed as a CharSequence, so its spans reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, viewModelTagsChainGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

            this.tags.setVisibility(viewModelTagsVisibilityGetValue);
            this.tagsLabel.setVisibility(viewModelTagsVisibilityGetValue);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUsernameGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

            this.username.setVisibility(viewModelUsernameVisibilityGetValue);
            this.usernameLabel.setVisibility(viewModelUsernameVisibilityGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.generalInfoVisibility
      flag 1 (0x2L): viewModel.generalInfo
      flag 2 (0x4L): viewModel.strugglesChain
      flag 3 (0x8L): viewModel.username
      flag 4 (0x10L): viewModel.aboutVisibility
      flag 5 (0x20L): viewModel.usernameVisibility
      flag 6 (0x40L): viewModel.strugglesVisibility
      flag 7 (0x80L): viewModel.tagsChain
      flag 8 (0x100L): viewModel.contentVisibility
      flag 9 (0x200L): viewModel.about
      flag 10 (0x400L): viewModel.tagsVisibility
      flag 11 (0x800L): viewModel
      flag 12 (0x1000L): null
    flag mapping end*/
}
