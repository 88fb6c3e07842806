/*
 * Shows one activity-feed entry as a card, with avatar, title, date, message, habit markers, urge
 * level and action buttons. Each constructor calls init, which injects dependencies and inflates
 * the data-bound layout, so binding is ready before any setter runs. setUserActivity fills every
 * part from a UserActivity, branching on its numeric type, and also writes the built headline back
 * into the activity's info. Clicks go either to a FeedItemListener with the adapter position
 * through setListener, or to separate lambdas through the per-view setters. Long messages are cut
 * to 300 characters with a highlighted "show more" suffix unless the activity is marked expanded.
 */
package org.mellero.mellero.ui.main.profile.feed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import org.mellero.mellero.FeedItemViewBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Buddy
import org.mellero.mellero.data.model.CheckinFeeling
import org.mellero.mellero.data.model.CheckinIntensity
import org.mellero.mellero.data.model.UserActivity
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.util.DateUtils

class FeedItemView : CardView {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    lateinit var binding: FeedItemViewBinding

    /**
     * Chooses whether a reaction click passes a screen y position or 0 to the listener.
     */
    private var isOwnProfile: Boolean = false

    /**
     * Holds the full message text of the last bound activity, even when the card shows a shortened
     * version. It is reset to empty on each non-null bind.
     */
    var message: String? = ""

    /**
     * Index order matches the habit positions used in setUserActivity, so habit 0 goes to the
     * first indicator and so on.
     */
    private val habitIndicators = intArrayOf(R.id.habit_one_indicator, R.id.habit_two_indicator, R.id.habit_three_indicator)


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Injection runs before inflation, so sharedPreferencesManager is set by the time
     * setUserActivity reads it. Inflating with attach set to true adds the layout as this card's
     * child.
     */
    fun init(context: Context) {
        MelleRoApplication.getAppComponent().inject(this)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feed_item_view, this, true)
    }

    /**
     * The position is captured in each lambda, so this must be called again whenever the view is
     * rebound to another position.
     */
    fun setListener(listener: FeedItemListener, adapterPosition: Int) {
        binding.feedReaction.setOnClickListener {
            val location = IntArray(2)
            this.getLocationOnScreen(location)
            // Worked example with made-up sizes: with the card top at y 100, a minimum top margin
            // of 200 and a margin of 40, the y passed on is 140. With the top at y 500 it would be
            // 460.
            val margin: Int = this@FeedItemView.resources.getDimensionPixelSize(R.dimen.reaction_dialog_margin)
            // Place the reaction dialog below the card when it is too close to the top, above it otherwise
            if (location[1] < resources.getDimensionPixelSize(R.dimen.reaction_dialog_min_top_margin)) {
                location[1] = location[1] + margin
            } else {
                location[1] = location[1] - margin
            }
            // When isOwnProfile is false the listener always gets 0, whatever the card's position.
            listener.onReactionClick(adapterPosition, if (isOwnProfile) location[1] else 0)
        }
        binding.userAvatarView.setOnClickListener { listener.onShowProfileClick(adapterPosition) }
        binding.feedMessageButton.setOnClickListener { v -> listener.onMessageClick(v, adapterPosition) }
        binding.feedProgressButton.setOnClickListener { listener.onProgressClick(adapterPosition) }
        binding.healthyActivities.setOnClickListener { listener.onHealthyActivitiesClick(adapterPosition) }
        binding.message.setOnClickListener { listener.onReadMoreClick(this@FeedItemView, adapterPosition) }
        binding.editDeleteOption.setOnClickListener { listener.onEditDeleteOptionClick(this@FeedItemView, adapterPosition) }
    }

    /**
     * This and the setters below replace any listener that setListener put on the same view,
     * because each view keeps only one click listener.
     */
    fun setReactionClickListener(listener: (View) -> Unit) {
        binding.feedReaction.setOnClickListener { v -> listener(v) }
    }

    fun setAvatarClickListener(listener: (View) -> Unit) {
        binding.userAvatarView.setOnClickListener { v -> listener(v) }
    }

    fun setMessageClickListener(listener: (View) -> Unit) {
        binding.feedMessageButton.setOnClickListener { v -> listener(v) }
    }

    fun setProgressClickListener(listener: (View) -> Unit) {
        binding.feedProgressButton.setOnClickListener { v -> listener(v) }
    }

    fun setHealthyActivitiesListener(listener: (View) -> Unit) {
        binding.healthyActivities.setOnClickListener { v -> listener(v) }
    }

    /**
     * The habit indicator container gets a click handler only here; setListener leaves it alone.
     */
    fun setAssessmentHabitListener(listener: (View) -> Unit) {
        binding.habitIndicatorView.setOnClickListener { v -> listener(v) }
    }

    fun setReadMoreListener(listener: (View) -> Unit) {
        binding.message.setOnClickListener { v -> listener(v) }
    }

    fun setEditDeleteOptionListener(listener: (View) -> Unit) {
        binding.editDeleteOption.setOnClickListener { v->listener(v) }
    }

    /**
     * message is cleared at the start. When the nested checkin, trigger, achievement,
     * coursePart, weeklyPerformance or personalAssessment is null, or the type is unknown, no
     * message is shown.
     */
    fun setUserActivity(userActivity: UserActivity?, currentUserId: String) {
        // A null activity changes nothing, so the card keeps whatever it showed before.
        if (userActivity != null) {
            message = ""
            // Ownership compares against the stored current user id, while the edit and delete
            // check near the end uses the currentUserId argument.
            val ownActivity: Boolean = userActivity.user != null && userActivity.user.userId == sharedPreferencesManager.currentUserId
            // Hidden first so that only the type 1 branch with behaviors and no habits shows it
            // again.
            binding.healthyActivities.visibility = View.GONE
            when (userActivity.type) {
                1 -> {
                    // This is the headline when the check-in is missing. Otherwise getCheckinInfo
                    // overwrites it.
                    userActivity.info = "checked in "
                    val checkin = userActivity.checkin
                    if (checkin != null) {
                        userActivity.info = getCheckinInfo(checkin.feelings, checkin.intensities)
                        message = checkin.message
                        if (checkin.assessmentHabits == null || checkin.assessmentHabits.isEmpty()) {
                            binding.habitOneIndicator.visibility = View.GONE
                            binding.habitTwoIndicator.visibility = View.GONE
                            binding.habitThreeIndicator.visibility = View.GONE
                            if (checkin.behaviors != null && checkin.behaviors!!.isNotEmpty()) {
                                binding.healthyActivities.visibility = View.VISIBLE
                                binding.healthyActivities.setHealthyActivities(checkin.behaviors)
                            }
                        } else {
                            // Always walks three slots. For example, with two habits, slots 0 and
                            // 1 are shown and slot 2 is hidden, so markers from an earlier bind do
                            // not linger.
                            for (i in 0..2) {
                                val indicator = findViewById<ImageView>(habitIndicators[i])
                                if (i < checkin.assessmentHabits!!.size) {
                                    indicator.visibility = View.VISIBLE
                                    // A selected habit gets the completed icon. Any other habit
                                    // gets the red circle.
                                    if (checkin.assessmentHabits!![i].selected) {
                                        indicator.setImageResource(R.drawable.goal_complete_icon)
                                    } else {
                                        indicator.setImageResource(R.drawable.ic_red_circle)
                                    }
                                } else {
                                    indicator.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                2 -> {
                    userActivity.info = "Struggled."
                    val trigger = userActivity.trigger
                    if (trigger != null){
                        message = trigger.message
                    }
                    binding.habitOneIndicator.visibility = View.GONE
                    binding.habitTwoIndicator.visibility = View.GONE
                    binding.habitThreeIndicator.visibility = View.GONE
                }

                3 -> {
                    userActivity.info = "leveled up."
                    val achievement = userActivity.achievement
                    if (achievement != null) {
                        message = resources.getString(R.string.achieved_level, achievement.level, achievement.content)
                    }
                    binding.habitOneIndicator.visibility = View.GONE
                    binding.habitTwoIndicator.visibility = View.GONE
                    binding.habitThreeIndicator.visibility = View.GONE
                }

                4 -> {
                    userActivity.info = "progressed in a course."
                    // The check only looks at course, yet the message uses the part's title and
                    // courseTitle.
                    if (userActivity.coursePart?.course != null) {
                        message = resources.getString(R.string.course_finished_on_feed, userActivity.coursePart!!.title,userActivity.coursePart!!.courseTitle)
                    }
                    binding.habitOneIndicator.visibility = View.GONE
                    binding.habitTwoIndicator.visibility = View.GONE
                    binding.habitThreeIndicator.visibility = View.GONE
                }

                5 -> {
                    val weeklyPerformance = userActivity.weeklyPerformance
                    if (weeklyPerformance != null) {
                        // Only a progress above zero counts as progress, so 0 or a negative value
                        // gives the "didn't progress" wording.
                        userActivity.info = if (weeklyPerformance.progress > 0) {
                            if (ownActivity) "progressed in your weekly performance." else " progressed in their weekly performance."
                        } else {
                            if (ownActivity) "didn't progress in your weekly performance." else "didn't progress in their weekly performance."
                        }
                        var focusAreaText = ""
                        // Any missing link in the focus-result chain leaves the focus area as an
                        // empty string instead of failing.
                        if (weeklyPerformance.user_focus_result!= null && weeklyPerformance.user_focus_result!!.result != null && weeklyPerformance.user_focus_result!!.result!!.title != null) {
                            focusAreaText = weeklyPerformance.user_focus_result!!.result!!.title!!
                        }

                        // Example: an own activity with focus title Sleep, progress 20 and week 3
                        // gives "Your progress on Sleep is 20% in Week-3." For someone else, the
                        // user's name plus "'s" starts the sentence.
                        message = if (ownActivity) {
                            "Your progress on " + focusAreaText + " is " + weeklyPerformance.progress + "% in Week-"+ weeklyPerformance.weekNumber + "."
                        } else {
                            (userActivity.user?.name ?: "") + "'s progress on " + focusAreaText + " is " + weeklyPerformance.progress + "% in Week-"+ weeklyPerformance.weekNumber + "."
                        }

                    }
                    binding.habitOneIndicator.visibility = View.GONE
                    binding.habitTwoIndicator.visibility = View.GONE
                    binding.habitThreeIndicator.visibility = View.GONE
                }

                6 -> {
                    userActivity.info = if (ownActivity) "updated your overall well-being." else " updated their overall well-being."
                    val personalAssessment = userActivity.personalAssessment
                    if (personalAssessment != null) {
                        // A null well-being value gives an empty word in the sentence, not the
                        // text "null".
                        val well = personalAssessment.wellBeing ?: ""
                        message = if (ownActivity) "Your overall well-being for this week is $well." else (userActivity.user?.name ?: "") + "'s overall well-being for this week is " + well + "."
                    }
                    binding.habitOneIndicator.visibility = View.GONE
                    binding.habitTwoIndicator.visibility = View.GONE
                    binding.habitThreeIndicator.visibility = View.GONE
                }

                else -> {
                }
            }
            binding.userAvatarView.setUser(userActivity.user)
            // Both null and empty messages hide the text view, which covers unknown types and
            // missing nested objects.
            if (TextUtils.isEmpty(message)) {
                binding.message.visibility = View.GONE
            } else {
                binding.message.visibility = View.VISIBLE
                // The non-null assertion holds because isEmpty returned false, so message is not
                // null here.
                binding.message.text = if (userActivity.expanded) message else handleLongDescription(message!!)
            }
            // A zero timestamp leaves the date text unchanged from any earlier bind.
            if (userActivity.updatedAt != 0L) {
                binding.date.text = DateUtils.getFormattedDate(userActivity.updatedAt)
            }
            // The title is set only when the user, the name and the info are all present. For the
            // viewer's own activity, the "you" string replaces the name.
            if (userActivity.user != null && userActivity.user!!.name != null && userActivity.info != null) {
                var name = userActivity.user!!.name
                if (ownActivity)
                    name = resources.getString(R.string.you)
                binding.title.text = resources.getString(R.string.profile_card_title, name, userActivity.info)
            }
            // Any non-negative urge value shows the urge row. Values 1 to 3 pick their own
            // drawable, while 0 or anything above 3 keeps the level 0 drawable. A negative value
            // hides the row and its dot.
            if (userActivity.checkin != null && userActivity.checkin!!.urgeToActOut >= 0) {
                var urgeDrawable = ContextCompat.getDrawable(context, R.drawable.img_home_urge_0_8dp)
                when (userActivity.checkin!!.urgeToActOut) {
                    1 -> urgeDrawable = ContextCompat.getDrawable(context, R.drawable.img_home_urge_1_8dp)
                    2 -> urgeDrawable = ContextCompat.getDrawable(context, R.drawable.img_home_urge_2_8dp)
                    3 -> urgeDrawable = ContextCompat.getDrawable(context, R.drawable.img_home_urge_3_8dp)
                }
                binding.urgeIntensity.visibility = View.VISIBLE
                binding.dotView.visibility = View.VISIBLE
                binding.urgeIntensity.setCompoundDrawablesWithIntrinsicBounds(null, null, urgeDrawable, null)
            } else {
                binding.urgeIntensity.visibility = View.GONE
                binding.dotView.visibility = View.GONE
            }
            // The viewer cannot open their own profile from the avatar.
            binding.userAvatarView.isClickable = !ownActivity
            // The progress button shows for the viewer's own entries and for close friends only.
            binding.feedProgressButton.visibility = if (ownActivity || userActivity.user?.friendLevel == Buddy.FriendLevel.FRIEND_LEVEL_CLOSE_FRIEND) View.VISIBLE else View.GONE
            binding.feedMessageButton.visibility = if (ownActivity) View.GONE else View.VISIBLE
            // The tag carries the activity's user, so a click handler can read it from the view it
            // receives.
            binding.feedMessageButton.tag = userActivity.user
            // A count of zero or less hides the counter.
            if (userActivity.reactionCount> 0) {
                binding.feedReactionCount.text = userActivity.reactionCount.toString()
                binding.feedReactionCount.visibility = View.VISIBLE
            } else {
                binding.feedReactionCount.visibility = View.GONE
            }
            // Any non-null own reaction shows the selected icon.
            binding.feedReaction.setImageResource(if (userActivity.myReaction == null) R.drawable.ic_reaction else R.drawable.ic_reaction_selected)

            // Edit and delete appear only for the poster's own check-ins (type 1) and struggles
            // (type 2).
            if (currentUserId != userActivity.user?.userId) {
                binding.editDeleteOption.visibility = View.GONE
            } else {
                binding.editDeleteOption.visibility = if (userActivity.type == 1 || userActivity.type == 2) View.VISIBLE else View.GONE
            }
        }
    }

    // Cuts long text at the last space before the limit and appends a highlighted "show more"
    private fun handleLongDescription(description: String): SpannableString {
        // The limit is strict: a message of exactly 300 characters is shown in full.
        if (description.length > MAX_CHAR_COUNT) {
            val readMoreString = resources.getString(R.string.feed_item_show_more)
            // Example: for a 350-character message whose last space among the first 300 characters
            // is at index 290, the 290 characters before that space are kept, followed by the
            // show-more text.
            val firstPart = description.substring(0, MAX_CHAR_COUNT)
            // With no space in the first 300 characters the cut point is 300, so the first 300
            // characters are kept.
            val cutPoint = if (firstPart.contains(" ")) firstPart.lastIndexOf(" ") else MAX_CHAR_COUNT
            val shortDescription = firstPart.substring(0, cutPoint)
            val result = SpannableString(shortDescription + readMoreString)
            // The color starts one character after the cut, so the first character of the
            // show-more string keeps the normal color, and it runs to the end of the combined
            // text.
            result.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent)),
                    shortDescription.length + 1,
                    shortDescription.length + readMoreString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return result
        }
        return SpannableString(description)
    }

    /**
     * Builds the check-in headline from only the first intensity and the first feeling; any
     * further entries are ignored.
     */
    private fun getCheckinInfo(feelings: List<CheckinFeeling>?, intensities: List<CheckinIntensity>?): String {
        var result = "checked in - feeling "
        if (intensities != null && !intensities.isEmpty()) {
            val intensity = intensities[0]
            // Intensity 3 and any other value add no word, so the headline goes straight from
            // "feeling " to the feeling name.
            when (intensity?.intensity) {
                1 -> result += resources.getString(R.string.checkin_feelings_intensity_1) + " "
                2 -> result += resources.getString(R.string.checkin_feelings_intensity_2) + " "
                4 -> result += resources.getString(R.string.checkin_feelings_intensity_4) + " "
                5 -> result += resources.getString(R.string.checkin_feelings_intensity_5) + " "
            }
        }
        if (feelings != null && !feelings.isEmpty()) {
            // Example: intensity 2 and a first feeling named Calm give "checked in - feeling ",
            // then the intensity-2 string, a space, and "Calm". With no feelings, the text ends
            // after the intensity word or after "feeling ".
            result += feelings[0]?.name ?: ""
        }
        return result
    }

    companion object {
        /**
         * The message length beyond which handleLongDescription cuts the text, and the cut point
         * when no space is found.
         */
        private const val MAX_CHAR_COUNT = 300
    }

}
