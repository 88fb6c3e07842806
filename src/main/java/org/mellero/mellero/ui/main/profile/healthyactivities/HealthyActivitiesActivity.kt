/*
 * Full-screen list of healthy-activity options passed in through the launching intent.
 * getStartIntent packs the list and a flag under the companion's keys. onCreate reads the flag to
 * pick the title and wraps the list in a HealthyActivitiesAdapter shown in a vertical
 * RecyclerView.
 */
package org.mellero.mellero.ui.main.profile.healthyactivities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.jvm.JvmStatic

import org.mellero.mellero.R
import org.mellero.mellero.data.model.Option
import org.mellero.mellero.databinding.HealthyActivitiesBinding
import org.mellero.mellero.ui.BaseActivity

class HealthyActivitiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<HealthyActivitiesBinding>(
                this, R.layout.healthy_activities_activity)

        initActionBar(R.id.toolbar, true)

        if (intent.getBooleanExtra(FROM_HABIT, false)) {
            setTitle(R.string.habits)
        } else {
            setTitle(R.string.healthy_activities_title)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // If the list extra is absent, the adapter is left null and the list stays empty.
        binding.recyclerView.adapter = intent.getParcelableArrayListExtra<Option>(OPTION_LIST)
                ?.let { HealthyActivitiesAdapter(it) }
    }

    /**
     * Up navigation simply closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {

        private val OPTION_LIST = "healthyActivities"
        private val FROM_HABIT = "fromHabit"

        /**
         * Callers use this builder so the extras match the keys that onCreate reads.
         */
        @JvmStatic
        fun getStartIntent(context: Context, options: ArrayList<Option>, isFromHabit: Boolean): Intent {
            return Intent(context, HealthyActivitiesActivity::class.java)
                    .putParcelableArrayListExtra(OPTION_LIST, options)
                    .putExtra(FROM_HABIT, isFromHabit)
        }
    }
}
