/*
 * Shows the current child's name and animated avatar, a horizontal list of all children, and three
 * buttons that report to the host activity. onCreateView builds the binding and a new Job; onStart
 * wires the buttons, rebuilds the child list from Realm and adds item spacing once. Taps on a
 * child, on the add entry or on a button are forwarded as keyed results through
 * IFragmentResultListener. The list's adapter is released when an exit animation ends or when the
 * fragment detaches, and the Job behind the fragment's coroutine scope is cancelled in
 * onDestroyView.
 */
package com.dalratia.dinolearning.test.fragments

import app.databinding.FragmentChildMenuBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.AdapterChangeChild
import com.dalratia.dinolearning.test.adapters.HorizontalSpacing
import com.dalratia.dinolearning.test.data.gson.DBCourseData
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import com.google.android.material.button.MaterialButton

import io.realm.Realm
import io.realm.RealmQuery

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentChildMenu : Fragment(),
    AdapterChangeChild.IChangeChildAdapterListener, View.OnClickListener, CoroutineScope
{
    companion object
    {
        const val TAG = "fragment_child_menu"
    }

    // Reading this before onCreateView has created job throws
    // UninitializedPropertyAccessException, because job is lateinit.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job: Job

    lateinit var binding: FragmentChildMenuBinding

    // Keeps the list whose adapter must be released later, so it can be dropped even after the
    // binding has been replaced.
    private var recyclerView: RecyclerView? = null

    fun setUpChildrenUI()
    {
        println("FragmentChildMenu -> setUpChildrenUI")

        // The managed user and currentChild are read only before the close below; afterwards only
        // the unmanaged copies are used.
        val dbRealm = Realm.getDefaultInstance()

        val user: User? = dbRealm.where(User::class.java).findFirst()
        var currentChild: Child? = null

        // With no user or no subuserId, currentChild stays null and the name field is set to an
        // empty string.
        if (user?.subuserId != null)
        {
            val realmQuery: RealmQuery<Child> = dbRealm.where(Child::class.java)
            realmQuery.equalTo("id", user?.subuserId)
            currentChild = realmQuery.findFirst()
        }

        binding.childNameText.text = currentChild?.name ?: ""

        println("FragmentChildMenu -> setUpChildrenUI -> child= $currentChild")

        // The avatar is loaded from its URL only when the child has an avatarId.
        if (currentChild != null && currentChild?.avatarId != null)
        {
            binding.avatarAnimation.setAnimationFromUrl(currentChild?.avatarSrc)
            // An empty listener means a failed download is ignored here instead of going to the
            // view's default failure handling.
            binding.avatarAnimation.setFailureListener { }
        }

        // Plays whatever composition the view holds, even when no new URL was set.
        binding.avatarAnimation.playAnimation()

        // copyFromRealm returns unmanaged objects, so the adapter's list stays usable after the
        // Realm is closed.
        val allChildren = dbRealm.copyFromRealm(dbRealm.where(Child::class.java).findAll())

        dbRealm.close()

        // A one-span grid set to horizontal lays the children out in a single scrolling row.
        val linearLayoutManager: LinearLayoutManager = GridLayoutManager(context, 1)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        // Detaches the adapter from the previously held list before the reference is replaced,
        // since this runs on every onStart.
        recyclerView?.adapter = null
        recyclerView = binding.childrenList
        binding.childrenList.layoutManager = linearLayoutManager
        binding.childrenList.adapter = AdapterChangeChild(allChildren, this)
    }

    private fun setupSpinner(
        allCourses: List<DBCourseData>,
        langId: Int
    )
    {

    }

    override fun onAttach(context: Context)
    {
        println("FragmentChildMenu -> onAttach")
        super.onAttach(context)
    }

    // A null child stands for the add entry and reports add_child; a real child reports
    // change_child with its id.
    override fun onChangeChildClicked(child: Child?)
    {
        if(child != null)
        {
            // The report runs in a fresh scope and hops to the main thread, so cancelling job in
            // onDestroyView does not cancel it.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    (activity as? IFragmentResultListener)?.onFragmentResult(
                        TAG,
                        "change_child",
                        child.id
                    )
                }
            }
        }
        else
        {
            (activity as? IFragmentResultListener)?.onFragmentResult(
                TAG,
                "add_child",
                null
            )
        }
    }

    override fun onClick(v: View)
    {
        // Maps each menu button to the result key sent to the activity; any other view yields null
        // and nothing is sent.
        val key: String? = when(v.id)
        {
            binding.parentalDashboardButton.id -> { "parental_dashboard" }
            binding.helpButton.id -> { "help" }
            binding.subscriptionButton.id -> { "subscription" }
            else -> { null }
        }

        if(key == null) { return }

        (activity as? IFragmentResultListener)?.onFragmentResult(
            TAG,
            key,
            null
        )
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation?
    {
        return when
        {
            // With no animation resource, or on enter, the default handling is used.
            nextAnim == 0 ->
            {
                super.onCreateAnimation(transit, enter, nextAnim)
            }
            enter -> { super.onCreateAnimation(transit, enter, nextAnim) }
            else ->
            {
                // Only an exit animation is loaded here, so the list keeps its adapter until the
                // animation ends and then releases it.
                val t: Animation = AnimationUtils.loadAnimation(activity, nextAnim)
                t.setAnimationListener(object : Animation.AnimationListener
                {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation)
                    {
                        recyclerView?.adapter = null
                        recyclerView = null
                    }
                })

                t
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        val rootView = inflater.inflate(
            R.layout.fragment_child_menu,
            container,
            false)

        // Every required view must be present, otherwise fail with the id of the first missing one
        val avatarAnimation = ViewBindings.findChildViewById<View>(rootView, R.id.avatar_animation) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.avatar_animation))
        val childNameText = ViewBindings.findChildViewById<View>(rootView, R.id.child_name_text) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.child_name_text))
        ViewBindings.findChildViewById<View>(rootView, R.id.children_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.children_title))
        val childrenList = ViewBindings.findChildViewById<View>(rootView, R.id.children_list) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.children_list))
        val helpButton = ViewBindings.findChildViewById<View>(rootView, R.id.help_button) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.help_button))
        val parentalDashboardButton = ViewBindings.findChildViewById<View>(rootView, R.id.parental_dashboard_button) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.parental_dashboard_button))
        val subscriptionButton = ViewBindings.findChildViewById<View>(rootView, R.id.subscription_button) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.subscription_button))
        ViewBindings.findChildViewById<View>(rootView, R.id.buttons) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.buttons))

        binding = FragmentChildMenuBinding(rootView as RelativeLayout, avatarAnimation, childNameText,
            childrenList, helpButton, parentalDashboardButton, subscriptionButton)

        println("FragmentChildMenu -> onCreate")
        // A cancelled Job cannot be reused, so each new view gets a fresh one that onDestroyView
        // cancels.
        job = Job()
        return binding.root
    }

    override fun onDestroyView()
    {
        println("FragmentChildMenu -> onDestroyView")
        job.cancel()
        super.onDestroyView()
    }

    override fun onDetach()
    {
        println("FragmentChildMenu -> onDetach")

        // Also releases the adapter when the fragment leaves without an exit animation having run.
        recyclerView?.adapter = null
        recyclerView = null

        super.onDetach()
    }

    override fun onResume()
    {
        println("FragmentChildMenu -> onResume")
        super.onResume()
    }

    override fun onStart()
    {
        println("FragmentChildMenu -> onStart")

        super.onStart()

        binding.parentalDashboardButton.setOnClickListener(this)
        binding.helpButton.setOnClickListener(this)
        binding.subscriptionButton.setOnClickListener(this)

        // Rebuilds the list on every start so it reflects the current contents of Realm.
        setUpChildrenUI()

        val dSpacing = resources.getDimensionPixelSize(R.dimen.m_ten_px)
        // onStart can run many times on the same view, and without this check the spacing
        // decoration would be added again on each start, widening the gaps.
        if (binding.childrenList.itemDecorationCount == 0)
        {
            binding.childrenList.addItemDecoration(HorizontalSpacing(dSpacing))
        }
    }
}
