/*
 * Bottom sheet that lets the user pick one of three access levels for a friend: -1, 0 or 1. The
 * starting level comes from the KEY_FRIEND_ACCESS_LEVEL argument, and the host context must
 * implement ItemClickListener. When a row is tapped, the sheet stores that row's level, reports
 * it, repaints the rows and dismisses itself. setFriendAccessLevel is the one place that paints
 * the selection, so it runs once when the view is created and again after each choice.
 */
package org.mellero.mellero.ui.main.profile.friendprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.mellero.mellero.FriendAccessLevelDialogFragmentBinding;
import org.mellero.mellero.R;

public class FriendAccessLevelDialogFragment extends BottomSheetDialogFragment {

    public static final String FRAGMENT_NAME = "FriendAccessLevelDialogFragment";
    /**
     * Arguments key read in onCreate; callers put the starting level under it as an int.
     */
    public static final String KEY_FRIEND_ACCESS_LEVEL = "key_friend_access_level";

    /**
     * Set in onAttach and cleared in onDetach, so the click handlers rely on the sheet being
     * attached.
     */
    private ItemClickListener mListener;
    /**
     * Created in onCreateView, and setFriendAccessLevel dereferences it, so the paint must not run
     * before the view exists.
     */
    private FriendAccessLevelDialogFragmentBinding binding;

    // -1 acquaintance, 0 friend, 1 close friend
    private int friendAccessLevel = -1;

    public interface ItemClickListener {
        /**
         * level receives the chosen level: -1, 0 or 1.
         */
        void onItemClick(int level);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key also yields -1, and so does having no arguments at all, so the
            // acquaintance row is selected by default.
            friendAccessLevel = getArguments().getInt(KEY_FRIEND_ACCESS_LEVEL, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_friend_access_level, container, false);

        setFriendAccessLevel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The three handlers differ only in the level they store. The listener is told before the
        // repaint and the dismissal.
        binding.acquaintanceView.setOnClickListener((v) -> {
            friendAccessLevel = -1;
            mListener.onItemClick(friendAccessLevel);
            setFriendAccessLevel();

            dismiss();
        });

        binding.friendView.setOnClickListener((v) -> {
            friendAccessLevel = 0;
            mListener.onItemClick(friendAccessLevel);
            setFriendAccessLevel();

            dismiss();
        });

        binding.closeFriendView.setOnClickListener((v) -> {
            friendAccessLevel = 1;
            mListener.onItemClick(friendAccessLevel);
            setFriendAccessLevel();

            dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the context is checked, so the activity, not a parent fragment, has to implement
        // the interface. Otherwise attaching fails with RuntimeException.
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener)context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference keeps the detached fragment from holding on to its host.
        mListener = null;
    }

    private void setFriendAccessLevel() {
        // The selected row gets the selected background, with its title, label, details and icon
        // tinted in the unselected color. The other rows get the unselected background, with the
        // selected color on their title, label and icon, and dark_title on their details.
        int selected = getResources().getColor(R.color.selected_friend_level_color_bg);
        int unselected = getResources().getColor(R.color.unselected_friend_level_color_bg);
        int unselectedTextColor = getResources().getColor(R.color.dark_title);

        // Each case writes all fifteen view properties, so no colors from an earlier selection
        // survive a repaint. default covers -1 and any unexpected value; for example, 5 paints the
        // acquaintance row as selected.
        switch (friendAccessLevel) {
            case 0:
                binding.friendView.setBackgroundColor(selected);
                binding.friendTitleTextView.setTextColor(unselected);
                binding.friendDetailsTextView.setTextColor(unselected);
                binding.friendTextView.setTextColor(unselected);
                binding.friendImageView.setColorFilter(unselected);

                binding.acquaintanceView.setBackgroundColor(unselected);
                binding.closeFriendView.setBackgroundColor(unselected);
                binding.closeFriendTextView.setTextColor(selected);
                binding.acquaintanceTextView.setTextColor(selected);
                binding.closeFriendTitleTextView.setTextColor(selected);
                binding.acquaintanceTitleTextView.setTextColor(selected);
                binding.closeFriendDetailsTextView.setTextColor(unselectedTextColor);
                binding.acquaintanceDetailsTextView.setTextColor(unselectedTextColor);
                binding.closeFriendImageView.setColorFilter(selected);
                binding.acquaintanceImageView.setColorFilter(selected);
                break;

            case 1:
                binding.closeFriendView.setBackgroundColor(selected);
                binding.closeFriendTitleTextView.setTextColor(unselected);
                binding.closeFriendDetailsTextView.setTextColor(unselected);
                binding.closeFriendTextView.setTextColor(unselected);
                binding.closeFriendImageView.setColorFilter(unselected);

                binding.acquaintanceView.setBackgroundColor(unselected);
                binding.friendView.setBackgroundColor(unselected);
                binding.friendTextView.setTextColor(selected);
                binding.acquaintanceTextView.setTextColor(selected);
                binding.friendTitleTextView.setTextColor(selected);
                binding.acquaintanceTitleTextView.setTextColor(selected);
                binding.friendDetailsTextView.setTextColor(unselectedTextColor);
                binding.acquaintanceDetailsTextView.setTextColor(unselectedTextColor);
                binding.friendImageView.setColorFilter(selected);
                binding.acquaintanceImageView.setColorFilter(selected);
                break;

            default:
                binding.acquaintanceView.setBackgroundColor(selected);
                binding.acquaintanceTitleTextView.setTextColor(unselected);
                binding.acquaintanceDetailsTextView.setTextColor(unselected);
                binding.acquaintanceTextView.setTextColor(unselected);
                binding.acquaintanceImageView.setColorFilter(unselected);

                binding.friendView.setBackgroundColor(unselected);
                binding.closeFriendView.setBackgroundColor(unselected);
                binding.friendTextView.setTextColor(selected);
                binding.closeFriendTextView.setTextColor(selected);
                binding.friendTitleTextView.setTextColor(selected);
                binding.closeFriendTitleTextView.setTextColor(selected);
                binding.friendDetailsTextView.setTextColor(unselectedTextColor);
                binding.closeFriendDetailsTextView.setTextColor(unselectedTextColor);
                binding.friendImageView.setColorFilter(selected);
                binding.closeFriendImageView.setColorFilter(selected);
                break;
        }
    }

}
