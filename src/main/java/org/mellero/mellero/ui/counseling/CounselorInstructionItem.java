/*
 * Frame layout that inflates a single instruction row and has setters for its title text and for
 * showing or removing its connecting line.
 */
package org.mellero.mellero.ui.counseling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.CounselorInstructionItemBinding;

public class CounselorInstructionItem extends FrameLayout {
    CounselorInstructionItemBinding binding;

    public CounselorInstructionItem(Context context) {
        super(context);
        init(context);
    }

    public CounselorInstructionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounselorInstructionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Preview rendering skips inflation and leaves binding null, so the setters must not be
        // called there.
        if (isInEditMode()) {
            return;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.counselor_instruction_item, this, true);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the line takes no layout space.
     */
    public void setLineVisibility(boolean visible) {
        binding.line.setVisibility(visible ? VISIBLE : GONE);
    }
}
