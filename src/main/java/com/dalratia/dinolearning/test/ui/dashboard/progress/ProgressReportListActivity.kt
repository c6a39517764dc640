/*
 * Hosts a two-tab progress screen with test results and practice time, plus a course picker. On
 * creation it reads the stored user's child record from Realm to get course ids. The first id
 * seeds the view model's courseId and picks the bottom image. Tapping that image opens a language
 * bottom sheet, and its choice comes back through onClickEvent, which updates the image and
 * courseId. The activity also receives the view model's request callbacks and uses them to show
 * and hide a progress indicator.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.IFragmentIntListener
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding
import io.realm.Realm

@AndroidEntryPoint(AppCompatActivity::class)
class ProgressReportListActivity : Hilt_ProgressReportListActivity(), IFragmentIntListener, ApiResListener {

    private lateinit var binding: TabPagerBinding
    private lateinit var progressViewModel: ProgressViewModel
    /**
     * One sheet instance lives as long as the activity and is reused for every show; after a
     * re-creation it is the sheet that the fragment manager restored, if one was open.
     */
    private val bottomSheetDialogLanguage by lazy {
        supportFragmentManager.findFragmentByTag(ChooseLanguageBottomSheetFromExistings.TAG) as? ChooseLanguageBottomSheetFromExistings
            ?: ChooseLanguageBottomSheetFromExistings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TabPagerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Fragments that scope to requireActivity() get this same instance, so courseId set here
        // is visible to them.
        progressViewModel = ViewModelProvider(this).get(ProgressViewModel::class.java)
        progressViewModel.apiResListener = this

        // The Realm instance is opened and closed within this block. toList() copies the ids into
        // a plain list first, so they stay readable after close().
        val realm = Realm.getDefaultInstance()
        val subuserId = realm.where(User::class.java).findFirst()?.subuserId
        val userChild = realm.where(Child::class.java).equalTo("id", subuserId).findFirst()
        val courseIds = userChild?.courseIds?.toList()
        realm.close()

        // If there is no User or matching Child, courseIds is null and courseId is set to null.
        progressViewModel.courseId.value = courseIds?.firstOrNull()

        // The sheet gets its callback target and the course ids before it is ever shown.
        bottomSheetDialogLanguage.setListener(this, this, courseIds)

        val imageId = CourseMetadataHelper.getImageResId(courseIds?.firstOrNull())
        imageId?.let {
            binding.imageBottom.setImageDrawable(ContextCompat.getDrawable(this, it.toInt()))
        }

        // Set up ViewPager and TabLayout
        val adapter = ViewPagerAdapter(this@ProgressReportListActivity)
        binding.pager.adapter = adapter
        binding.imageTop.setOnClickListener {
            finish()
        }
        // Because one sheet instance is reused, showing it again while it is still added would
        // fail, which the tag check prevents.
        binding.imageBottom.setOnClickListener {
            // Only one language sheet may be shown at a time
            for (fragment in supportFragmentManager.fragments) {
                if (fragment.tag == "ModalBottomSheetDialog") return@setOnClickListener
            }

            bottomSheetDialogLanguage.show(supportFragmentManager, "ModalBottomSheetDialog")
        }

        // Any position other than 0 or 1 throws, so the pager adapter must report exactly two
        // pages.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> "Test Results"
                1 -> "Practice Time"
                else -> throw IllegalStateException("Unexpected position $position")
            }
        }.attach()
    }

    /**
     * Dismisses the sheet, then updates the image. courseId is set last, which publishes the
     * choice to observers of the shared view model. A null index is passed through as-is.
     */
    override fun onClickEvent(index: Int?) {

        bottomSheetDialogLanguage.dismiss()

        val imageId = CourseMetadataHelper.getImageResId(index)
        imageId?.let {
            binding.imageBottom.setImageDrawable(ContextCompat.getDrawable(this, it.toInt()))
        }

        progressViewModel.courseId.value = index
    }

    /**
     * The spinner appears when a request starts. Both outcomes hide it regardless of the response
     * type or the message.
     */
    override fun onStarted() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        binding.progress.visibility = View.GONE
    }

    override fun onFailure(message: String, exception: Exception?) {
        binding.progress.visibility = View.GONE
    }
}
