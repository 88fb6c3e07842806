/*
 * Plain holder of a styled title and a plain subtitle, read by the radio row's layout binding.
 */
package org.mellero.mellero.ui.view.radio;

import android.text.Spannable;

public class RadioButtonWithSubtitleViewModel {

    public String subtitle;
    public Spannable title;

    public RadioButtonWithSubtitleViewModel(Spannable title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
