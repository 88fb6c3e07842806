/*
 * Dialog showing the under-age safety layout with a clickable message and agree and disagree
 * buttons. Message and agree clicks go to the caller's listener, while disagree only dismisses.
 * The agree handler receives the dialog, so the listener decides whether and when it closes.
 */
package org.mellero.mellero.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.UnderageDialogBinding;

public class UnderAgeSafetyDialog extends Dialog {

    private UnderageDialogBinding binding;

    public static final int UNDERAGE_ILLEGALLY = 13;
    public static final int UNDERAGE_LEGALLY = 18;

    public interface UnderageDialogListener {
        void onMessageClick(View view);
        void onAgreeClick(Dialog dialog);
    }

    public UnderAgeSafetyDialog(Context context, final UnderageDialogListener listener) {
        super(context);
        // init must run first, since binding is null until it inflates the layout that the
        // listeners below are attached to.
        init(context);
        binding.dialogClickableMessage.setOnClickListener(v -> listener.onMessageClick(v));
        binding.dialogAgree.setOnClickListener(v -> listener.onAgreeClick(UnderAgeSafetyDialog.this));
        binding.dialogDisagree.setOnClickListener(v -> UnderAgeSafetyDialog.this.dismiss());
    }

    private void init(Context context) {
        // With a null parent, the attach flag has no effect; the root is then set as the dialog
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_under_age_safety, null, true);
        setContentView(binding.getRoot());
    }
}
