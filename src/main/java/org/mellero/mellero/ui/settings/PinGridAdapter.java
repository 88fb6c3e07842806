/*
 * Supplies the twelve buttons of a four-row, three-column PIN keypad to an AdapterView. getView
 * decides each button from its position and turns taps into OnPinButtonListener.onButtonPress
 * calls. Digit buttons share this adapter's onClick, which reads the digit back from the button's
 * text. The backspace button has its own listener.
 */
package org.mellero.mellero.ui.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.Locale;

import org.mellero.mellero.R;

/**
 * Each digit press reports PIN_DIGIT with the digit value. Backspace reports PIN_BACKSPACE with -1
 * as the digit.
 */
public class PinGridAdapter extends BaseAdapter implements View.OnClickListener {
    public static final int PIN_DIGIT = 0;
    public static final int PIN_BACKSPACE = 1;

    /**
     * Positions 0 to 11 fill the keypad. Positions 0 to 8 are the digits 1 to 9, position 9 is
     * blank, position 10 is 0 and position 11 is backspace.
     */
    private static final int CELL_COUNT = 12;

    private LayoutInflater mLayoutInflater;
    /**
     * All button presses from every cell go to this single listener.
     */
    private OnPinButtonListener mOnPinButtonListener;

    public PinGridAdapter(Context context, OnPinButtonListener onPinButtonListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mOnPinButtonListener = onPinButtonListener;
    }

    @Override
    public int getCount() {
        // The count is fixed, so getItem and getItemId carry no data.
        return CELL_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a fresh view.
        View v;
        switch (position) {
            // The bottom-left cell is a transparent button with empty text. It keeps the grid
            // aligned and has no click listener, so tapping it does nothing.
            case 9:
                v = mLayoutInflater.inflate(R.layout.item_pin_button, parent, false);
                v.setBackgroundColor(Color.TRANSPARENT);
                ((Button) v).setText("");
                break;
            // The cast requires the root of item_pin_button to be a Button.
            case 10:
                v = mLayoutInflater.inflate(R.layout.item_pin_button, parent, false);
                ((Button) v).setText("0");
                v.setOnClickListener(this);
                break;
            case 11:
                // Backspace uses a separate image layout. Its inline listener does not pass
                // through onClick, which would try to parse button text.
                v = mLayoutInflater.inflate(R.layout.item_pin_image_button, parent, false);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnPinButtonListener.onButtonPress(PIN_BACKSPACE, -1);
                    }
                });
                break;
            // The label is position + 1, so position 0 shows "1" and position 8 shows "9".
            default:
                v = mLayoutInflater.inflate(R.layout.item_pin_button, parent, false);
                ((Button) v).setText(String.format(Locale.getDefault(), "%d", position + 1));
                v.setOnClickListener(this);
                break;
        }
        return v;
    }

    @Override
    public void onClick(View view) {
        // This works only for views whose text is a decimal digit, that is the views set up in the
        // default case and in the position-10 case.
        mOnPinButtonListener.onButtonPress(PIN_DIGIT, Integer.valueOf(((Button) view).getText().toString()));
    }

    public interface OnPinButtonListener {
        /**
         * @param type PinGridAdapter#PIN_DIGIT, PIN_BACKSPACE
         * @param digit Only exist when type = {@link PinGridAdapter#PIN_DIGIT}
         */
        void onButtonPress(int type, int digit);
    }
}
