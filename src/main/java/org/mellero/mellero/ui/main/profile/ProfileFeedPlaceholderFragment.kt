/*
 * Shows a placeholder where a profile feed would be, configured entirely by the arguments bundle.
 * newInstance attaches the bundle, onCreateView injects dependencies and inflates the layout, and
 * onViewCreated reads the user id and two flags, builds the view model and then adjusts the text
 * and icon. Injection has to happen in onCreateView because the view model built in onViewCreated
 * needs the injected services.
 */
package org.mellero.mellero.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.databinding.FragmentProfileFeedPlaceholderBinding
import org.mellero.mellero.networking.ServiceGenerator

/**
 * A placeholder fragment shown in place of a profile feed
 */
class ProfileFeedPlaceholderFragment : Fragment() {

    private lateinit var binding: FragmentProfileFeedPlaceholderBinding

    /**
     * Keys the caller's bundle must use; a missing key reads as 0 or false rather than failing.
     */
    private val KEY_USER_ID = "userId"
    private val KEY_IS_ACQUITTANCE = "isAcquittance"
    private val KEY_IS_FEED_EMPTY = "isFeedEmpty"

    private var userId: Long = 0L
    private var isAcquittance: Boolean = false
    private var isFeedEmpty: Boolean = false

    private lateinit var viewModel: ProfileFeedPlaceholderViewModel

    @Inject lateinit var serviceGenerator: ServiceGenerator
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreateView(
            inflater: LayoutInflater
            , container: ViewGroup?
            , savedInstanceState: Bundle?
    ): View? {
        // Dependency injection services
        MelleRoApplication.getAppComponent().inject(this)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_feed_placeholder, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments, so callers must go through
        // newInstance.
        userId = arguments!!.getLong(KEY_USER_ID)
        // Building the view model starts its friend-name request straight away.
        viewModel = ProfileFeedPlaceholderViewModel(userId, serviceGenerator, sharedPreferencesManager)
        isAcquittance = arguments!!.getBoolean(KEY_IS_ACQUITTANCE)
        isFeedEmpty = arguments!!.getBoolean(KEY_IS_FEED_EMPTY)

        if (isAcquittance) {
            binding.placeholderDescription.text = getString(R.string.feed_acquittance_disclaimer)
        }

        // This branch runs after the acquittance branch, so when both flags are set the disclaimer
        // text is set but then hidden.
        if (isFeedEmpty) {

            binding.placeholderIcon.setImageResource(R.drawable.img_placeholder_empty_feed)
            // The title is filled with the fixed text "Your friend", not with the name the view
            // model looks up.
            binding.placeholderTitle.text = getString(R.string.placeholder_friend_feed, "Your friend")
            // INVISIBLE keeps the description's space in the layout, unlike GONE.
            binding.placeholderDescription.visibility = View.INVISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): ProfileFeedPlaceholderFragment {
            val fragment = ProfileFeedPlaceholderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
