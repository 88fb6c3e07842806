/*
 * Base for full-screen dialogs that share one layout: a toolbar with a close icon plus positive
 * and negative buttons. The constructor inflates that layout through data binding and wires each
 * control to an abstract hook. It ends by calling onScreenViewed, leaving subclasses to supply
 * texts and behaviour.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.FullScreenDialogBinding;
import org.mellero.mellero.R;

public abstract class FullScreenDialog extends Dialog {

    /**
     * Set in this constructor, so subclasses can already use it in their own constructors.
     */
    protected FullScreenDialogBinding binding;

    FullScreenDialog(Context context) {
        // Uses the AppTheme_Dark style instead of the default dialog theme.
        super(context, R.style.AppTheme_Dark);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_full_screen, null, false);
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUpNavigationClicked();
            }
        });

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveButtonClicked();
            }
        });

        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeButtonClicked();
            }
        });

        // Runs as the last step of this constructor, which is before any subclass constructor body
        // has run.
        onScreenViewed();
    }

    protected abstract void onScreenViewed();

    protected abstract void onUpNavigationClicked();

    protected abstract void onPositiveButtonClicked();

    protected abstract void onNegativeButtonClicked();
}
