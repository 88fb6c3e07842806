/*
 * Callbacks through which a view model reports server errors and asks its view to show snackbars.
 * SwipeRefreshStateFragment implements them.
 */
package org.mellero.mellero.ui;

import android.view.View;

import androidx.annotation.Nullable;

import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;

public interface ViewModelCallbacks {

    void onServerError(ServerErrorException exception);

    /**
     * A non-null callback lets the view offer a retry action; showInDialog is passed through to
     * the snackbar.
     */
    void onServerError(@Nullable RequestCallback callback, ServerErrorException exception, boolean showInDialog);

    void showSnackbar(int messageRes, boolean showInDialog);

    void showSnackbar(int messageRes, int actionRes, boolean showInDialog, View.OnClickListener listener);
}
