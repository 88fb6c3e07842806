/*
 * Shows a full-width dialog with eight reaction views, coded "0" to "7", and marks the view that
 * matches the caller's current reaction as activated. A tap reports through ReactionListener. With
 * no current reaction the tap is a selection; otherwise a tap on the activated view is a delete
 * and a tap on any other view is an update, and the dialog then closes. A long press opens
 * ReactionPreviewDialog for that code, and the next finger lift closes it. The click handler reads
 * the activated state set in the constructor to choose between delete and update.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.ReactionDialogBinding;

public class ReactionDialog extends Dialog {

    private ReactionListener listener;
    private String myReactionType;
    private ReactionPreviewDialog previewDialog;

    /**
     * A yOffset of zero keeps the window's default gravity. Any other value pins the window to the
     * top, centred horizontally, that many pixels down, e.g. 200 puts its top 200 px from the top.
     * An empty or null myReactionType means there is no current reaction.
     */
    public ReactionDialog(Context context, int yOffset, String myReactionType, ReactionListener listener) {
        super(context, R.style.Dialog_Reaction);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ReactionDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reaction, null, false);
        setContentView(binding.getRoot());
        this.listener = listener;
        this.myReactionType = myReactionType;

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (yOffset != 0) {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.y = yOffset;
        }

        // The constructor makes one preview dialog, and the long-press and touch handlers of all
        // eight views share it.
        previewDialog = new ReactionPreviewDialog(context);

        if (!TextUtils.isEmpty(myReactionType)) {

            // Stays -1 for any code outside "0" to "7". In that case no view is activated, so
            // every tap counts as an update.
            int position = -1;

            switch (myReactionType) {
                case "0":
                    position = 0;
                    break;
                case "1":
                    position = 1;
                    break;
                case "2":
                    position = 2;
                    break;
                case "3":
                    position = 3;
                    break;
                case "4":
                    position = 4;
                    break;
                case "5":
                    position = 5;
                    break;
                case "6":
                    position = 6;
                    break;
                case "7":
                    position = 7;
                    break;
            }

            // Only the view for the current code is activated, e.g. "3" activates the fourth view;
            // the click handler relies on this flag.
            switch (position) {
                case 0:
                    binding.reactionDialogOne.reactionContainer.setActivated(true);
                    break;
                case 1:
                    binding.reactionDialogTwo.reactionContainer.setActivated(true);
                    break;
                case 2:
                    binding.reactionDialogThree.reactionContainer.setActivated(true);
                    break;
                case 3:
                    binding.reactionDialogFour.reactionContainer.setActivated(true);
                    break;
                case 4:
                    binding.reactionDialogFive.reactionContainer.setActivated(true);
                    break;
                case 5:
                    binding.reactionDialogSix.reactionContainer.setActivated(true);
                    break;
                case 6:
                    binding.reactionDialogSeven.reactionContainer.setActivated(true);
                    break;
                case 7:
                    binding.reactionDialogEight.reactionContainer.setActivated(true);
                    break;

            }
        }

        // Each view gets its fixed code here, and the listener and the preview receive this code
        // rather than anything read from the view.
        setClickListener(binding.reactionDialogOne.reactionContainer, "0");
        setClickListener(binding.reactionDialogTwo.reactionContainer, "1");
        setClickListener(binding.reactionDialogThree.reactionContainer, "2");
        setClickListener(binding.reactionDialogFour.reactionContainer, "3");
        setClickListener(binding.reactionDialogFive.reactionContainer, "4");
        setClickListener(binding.reactionDialogSix.reactionContainer, "5");
        setClickListener(binding.reactionDialogSeven.reactionContainer, "6");
        setClickListener(binding.reactionDialogEight.reactionContainer, "7");
    }

    /**
     * Attaches tap, long-press and touch handlers to one reaction view, all bound to the given
     * code.
     */
    private void setClickListener(final View view, final String type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap does nothing and the dialog stays open, because dismiss
                // sits inside this check.
                if (listener != null) {
                    if (TextUtils.isEmpty(myReactionType)) {
                        listener.onReactionSelected(type);
                    } else {
                        // The view argument is the tapped view, so its activated flag shows
                        // whether it is the current reaction.
                        if (view.isActivated()) {
                            listener.onReactionDelete(type);
                        } else {
                            listener.onReactionUpdate(type);
                        }
                    }
                    dismiss();
                }
            }
        });

        // Returning false leaves the long press unconsumed, so under the platform's View touch
        // handling the tap listener still runs when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                previewDialog.show(type);
                return false;
            }
        });

        // Returns false so the view's own click and long-press handling still receives every
        // event; this listener only closes the preview on ACTION_UP.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && previewDialog.isShowing()) {
                    previewDialog.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Each callback receives a reaction code from "0" to "7", and at most one of them fires per
     * tap.
     */
    public interface ReactionListener {
        void onReactionSelected(String reactionId);

        void onReactionDelete(String reactionId);

        void onReactionUpdate(String reactionId);
    }
}
