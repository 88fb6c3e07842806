/*
 * Shows a settings row for affiliate messages: a switch, a description, a message container, and a
 * list of selected affiliate names. Toggling the switch, directly or by tapping the row, stores a
 * boolean in shared preferences under getCurrentIdForLayer() followed by affiliateMessages. Each
 * toggle also swaps which of the description and the container is visible. The select/edit button
 * opens AffiliatesActivity, and setAffiliatesFromList rebuilds the name list and picks the button
 * label. Callers drive the row through setChecked and setSwitchEnabled.
 */
package org.mellero.mellero.ui.settings.affiliates;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.main.dialog.DialogWithImage;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public class AffiliateView extends LinearLayout {

    private Button mSelectOrEdit;
    private TextView mItemDescription;
    private SwitchCompat mSwitch;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public AffiliateView(Context context) {
        super(context);
        init(context);
    }

    public AffiliateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AffiliateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {

        // Injection must come before the listener is attached, because the listener reads
        // sharedPreferencesManager.
        MelleRoApplication.getAppComponent().inject(this);

        // The layout is inflated into this view itself, so the findViewById calls below find its
        // children.
        inflate(c, R.layout.item_affiliate_messages, this);
        setOrientation(LinearLayout.VERTICAL);

        // Declared final so the switch listener can capture it.
        final LinearLayout messagesContainer = (LinearLayout) findViewById(R.id.item_message_container);

        mSelectOrEdit= findViewById(R.id.item_select_or_edit);
        mItemDescription = (TextView) findViewById(R.id.item_description);
        mSwitch = (SwitchCompat) findViewById(R.id.item_switch);

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                String topic = sharedPreferencesManager.getCurrentIdForLayer()
                    .concat("affiliateMessages");
                // Reads the stored value before the write below changes it. A missing key defaults
                // to true, so the dialog shows only when the value was stored as false, in either
                // toggle direction. For example, stored false and the user switches on: the dialog
                // appears, then true is written.
                boolean flag = sharedPreferencesManager.getBoolean(topic, true);

                if (!flag) {
                    new DialogWithImage(getContext(),
                        R.drawable.img_placeholder_affiliates,
                        R.string.you_will_receive_custom_notifications,
                        R.string.ok).show();
                }

                if (isChecked) {
                    sharedPreferencesManager
                        .putBoolean(sharedPreferencesManager.getCurrentIdForLayer()
                            .concat(
                            "affiliateMessages"), true);
                    mItemDescription.setVisibility(GONE);
                    messagesContainer.setVisibility(VISIBLE);
                } else {
                    sharedPreferencesManager
                        .putBoolean(sharedPreferencesManager.getCurrentIdForLayer()
                            .concat(
                            "affiliateMessages"), false);
                    mItemDescription.setVisibility(VISIBLE);
                    messagesContainer.setVisibility(GONE);
                }
            }
        });
        findViewById(R.id.item_affiliate).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked ignores the enabled state, so this check is what keeps a disabled
                // switch from being flipped by a row tap.
                if(mSwitch.isEnabled()) {
                    mSwitch.setChecked(!mSwitch.isChecked());
                }
            }
        });

        mSelectOrEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(AffiliatesActivity.getStartIntent(getContext(), 1));
            }
        });
    }

    /**
     * On a real change this fires the switch listener, so it also writes the preference and may
     * show the dialog.
     */
    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setSwitchEnabled(boolean isEnabled) {
        mSwitch.setEnabled(isEnabled);
    }

    public void setAffiliatesFromList(List<Affiliate> arrayListSelectedAffiliate) {
        // An empty list shows the select label and any other size shows edit; a null list throws
        // here.
        mSelectOrEdit.setText(arrayListSelectedAffiliate.size() == 0 ? R.string.select : R.string.edit);
        LinearLayout listContainer = findViewById(R.id.item_affiliate_list);
        // Old views are removed first so repeated calls replace the list instead of appending to
        // it.
        listContainer.removeAllViews();
        for (Affiliate aff: arrayListSelectedAffiliate) {
            TypefaceTextView affiliateNameTextView = new TypefaceTextView(getContext());
            affiliateNameTextView.setTypeface(getContext(), R.string.roboto_regular);
            // The dimension is already in pixels, hence COMPLEX_UNIT_PX; a scaled unit would
            // enlarge it a second time.
            affiliateNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)getResources().getDimensionPixelSize(R.dimen.text_body));
            affiliateNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.medium_text));
            affiliateNameTextView.setText(aff.name);
            listContainer.addView(affiliateNameTextView);
        }

    }
}
