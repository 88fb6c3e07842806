/*
 * Base activity for a flow of screens that can show the Intercom launcher once the user has unread
 * conversations. The flag set by enableIntercomMessenger enables an unread-count listener, which
 * is registered in onResume and removed in onPause, where the launcher is also hidden.
 * startActivity copies the flag, the unread marker and any provider code from this activity's
 * intent onto each outgoing intent. Every later screen started this way keeps the same setup.
 */
package org.mellero.mellero.feature.shared

import android.content.Intent
import android.os.Bundle
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener
import org.mellero.mellero.ui.BaseActivity

private const val SHOW_INTERCOM_MESSENGER = "show_intercom_messenger"
private const val HAD_UNREAD_MESSAGE_WHEN_FLOW_STARTED = "had_unread_message_when_flow_started"

abstract class CounselingFlowActivity : BaseActivity() {

    private var unreadConversationCountListener :UnreadConversationCountListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(SHOW_INTERCOM_MESSENGER, false)) {
            // Once a count above zero is seen, the marker stays in this intent, so the launcher
            // keeps showing on later counts of zero.
            unreadConversationCountListener = UnreadConversationCountListener {
                if (it > 0) {
                    intent.putExtra(HAD_UNREAD_MESSAGE_WHEN_FLOW_STARTED, true)
                }
                if (intent.getBooleanExtra(HAD_UNREAD_MESSAGE_WHEN_FLOW_STARTED, false))
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        unreadConversationCountListener?.let {
            Intercom.client().addUnreadConversationCountListener(it)
        }
    }

    override fun onPause() {
        super.onPause()

        unreadConversationCountListener?.let {
            Intercom.client().removeUnreadConversationCountListener(it)
            Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
        }
    }

    override fun startActivity(intent: Intent?) {

        // Inside apply, getIntent() resolves to this activity's intent, not the outgoing one; a
        // null intent skips every copy and is passed on as is.
        intent?.apply {
            putExtra(SHOW_INTERCOM_MESSENGER, getIntent().getBooleanExtra(SHOW_INTERCOM_MESSENGER, false))
        }

        intent?.apply {
            putExtra(HAD_UNREAD_MESSAGE_WHEN_FLOW_STARTED, getIntent().getBooleanExtra(HAD_UNREAD_MESSAGE_WHEN_FLOW_STARTED, false))
        }

        if (getIntent().hasExtra("provider_code")) {
            intent?.apply {
                putExtra("provider_code", getIntent().getStringExtra("provider_code"))
            }
        }
        super.startActivity(intent)
    }

    companion object {

        @JvmStatic
        fun enableIntercomMessenger(intent: Intent) : Intent {
            return intent.apply {
                putExtra(SHOW_INTERCOM_MESSENGER, true)
            }
        }
    }
}

fun Intent.enableIntercomMessenger(): Intent {
    return CounselingFlowActivity.enableIntercomMessenger(this)
}
