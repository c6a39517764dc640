/*
 * Shows how many stars the current child has earned in their course, read from the local Realm
 * database each time the fragment starts. The lookup chains the stored user, that user's child and
 * the child's course stats. The Realm instance lives as long as the fragment object and is closed
 * in onDestroy. The close button reports this fragment's TAG to the hosting activity when that
 * activity implements IFragmentResultListener.
 */
package com.dalratia.dinolearning.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentYourStarsBinding
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FragmentYourStars(rootView: View? = null) : Fragment(), CoroutineScope
{
    companion object
    {
        val TAG = "fragment_your_stars"
        private const val REQUEST_TAG_AUTH_REFRESH = "auth/refresh"
        private const val REQUEST_TAG_GET_STARS = "get/stars"
        private const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION: Long = 5000
        private const val TIME_MS_DELAY_BEFORE_RETRY: Long = 3000
    }

    lateinit var binding: FragmentYourStarsBinding
    // View handed in by the creator; the exit animation hides it.
    var rootView: View? = null
    // Created when the fragment is constructed and closed in onDestroy. Realm instances are
    // confined to the thread that opened them, so it must only be used on that thread.
    val realm = Realm.getDefaultInstance()
    private var uniHandler: OkHttpHelper.UniHandler? = null

    // Main dispatcher only; with no Job in it, no lifecycle callback here cancels coroutines
    // launched on this scope.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    init {
        this.rootView = rootView
    }

    private var recyclerView: RecyclerView? = null

    // Only an exit transition with an animation resource is loaded here; the enter case and
    // nextAnim == 0 use the default.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (nextAnim != 0) {
            if (!enter) {
                val anim = AnimationUtils.loadAnimation(activity, nextAnim)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        rootView?.visibility = View.GONE
                        // When the exit animation ends, the adapter is also detached and the list
                        // reference dropped.
                        recyclerView?.adapter = null
                        recyclerView = null
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                anim
            } else {
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentYourStarsBinding.inflate(inflater, container, false)
        println("FragmentYourStars -> onCreateView")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Closes the instance opened when the fragment object was built, so it is closed once per
        // fragment, not once per view.
        realm.close()
        super.onDestroy()
    }

    override fun onDetach() {
        println("FragmentYourStars -> onDetach")
        super.onDetach()
    }

    override fun onStart() {
        // Reattached on every start; a click reaches only an activity that implements
        // IFragmentResultListener and is ignored otherwise.
        binding.ibClose.setOnClickListener {
            (activity as? IFragmentResultListener)?.onFragmentResult(TAG, "", 0)
        }

        refreshStarsList()

        super.onStart()
    }

    // Chains three Realm queries: the first User's subuserId, then the Child with that id for its
    // courseId, then the ChildCourseStats that matches both, for its stars.
    private fun refreshStarsList() {

        recyclerView?.adapter = null


        val query1 = realm.where(User::class.java)
        val subuserId1 = query1.findFirst()?.subuserId

        val query2 = realm.where(Child::class.java)
        query2.equalTo("id", subuserId1)
        val courseId = query2.findFirst()?.courseId;

        val query3 = realm.where(ChildCourseStats::class.java)
        query3.equalTo("subuserId", subuserId1)
        query3.and()
        query3.equalTo("courseId", courseId)
        val stars = query3.findFirst()?.stars;

        // If any lookup finds nothing, stars is null and Kotlin's nullable toString puts the text
        // "null" on screen; 12 stars shows "12".
        binding.tvYourStarsNumber.text = stars.toString();
    }
}
