/*
 * Shows one reaction's large image in a transparent dialog and grows it from nothing to full size
 * around its centre. ReactionDialog calls show(type) on a long press. Every call reuses the same
 * image view and the same ScaleAnimation.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.ReactionPreviewBinding;

class ReactionPreviewDialog extends Dialog {

    private static final long ANIMATION_DURATION = 300L;
    private ReactionPreviewBinding binding;
    private ScaleAnimation animation;

    ReactionPreviewDialog(Context context) {
        super(context, R.style.TransparentDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reaction_preview, null, false);
        setContentView(binding.getRoot());

        // Scales both axes from 0 to 1 with the pivot at half the view's own width and height, so
        // the image expands from its middle over 300 ms.
        animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(300L);
    }

    /**
     * Maps codes "0" to "7" to the big drawables numbered 1 to 8; any other code leaves the
     * previous image in place. The dialog is shown first, and the animation is then attached and
     * started on the image.
     */
    public void show(String type) {
        switch (type) {
            case "0":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_1_big);
                break;
            case "1":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_2_big);
                break;
            case "2":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_3_big);
                break;
            case "3":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_4_big);
                break;
            case "4":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_5_big);
                break;
            case "5":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_6_big);
                break;
            case "6":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_7_big);
                break;
            case "7":
                binding.reactionImage.setImageResource(R.drawable.ic_reaction_8_big);
                break;
        }
        show();
        binding.reactionImage.setAnimation(animation);
        animation.start();
    }
}
