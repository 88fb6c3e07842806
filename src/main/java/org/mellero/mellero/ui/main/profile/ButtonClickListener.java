/*
 * Callback for a click, receiving the View that was clicked.
 */
package org.mellero.mellero.ui.main.profile;

import android.view.View;

interface ButtonClickListener {
    void onViewClicked(View view);
}
