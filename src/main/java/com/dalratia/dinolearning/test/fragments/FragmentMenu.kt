/*
 * Shows a menu of eight items and turns a tap on one of them into a numeric code for the hosting
 * activity. onCreateView inflates the binding. onViewCreated wires every item to onClick and picks
 * which items are visible from the role of the first stored User. onClick then reports the tapped
 * item's code through IFragmentResultListener. The binding must be set in onCreateView before
 * onViewCreated or onClick read it.
 */
package com.dalratia.dinolearning.test.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.User
import app.databinding.FragmentMenuBinding
import io.realm.Realm

@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class FragmentMenu : Fragment(), View.OnClickListener {

    companion object {
        /**
         * The activity receives this key as the first argument of onFragmentResult, which tells it
         * the result came from this menu.
         */
        const val TAG = "fragment_menu"
    }

    override fun onAttach(context: Context) {
        println("FragmentMenu -> onAttach")
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDetach() {
        println("FragmentMenu -> onDetach")
        super.onDetach()
    }

    /**
     * Codes do not follow the item numbers: menuItem3 gives 1 and menuItem1 gives 8, so a tap on
     * menuItem1 reports 8. An id outside the eight leaves result null, and that null is still
     * passed on. If the activity does not implement IFragmentResultListener, the as? cast yields
     * null and nothing is reported.
     */
    override fun onClick(v: View) {
        println("FragmentMenu -> onButtonClick_FragmentMenu, v.id= ${v.id}")
        val fragmentResultListener: IFragmentResultListener? =
            (activity as? IFragmentResultListener)
        var result: Int? = null

        when (v.id) {
            binding.menuItem3.id -> result = 1
            binding.menuItem6.id -> result = 2
            binding.menuItem5.id -> result = 3
            binding.menuItem7.id -> result = 4
            binding.menuItem2.id -> result = 5
            binding.menuItem4.id -> result = 6
            binding.menuItem8.id -> result = 7
            binding.menuItem1.id -> result = 8
        }
        fragmentResultListener?.onFragmentResult(TAG, "", result)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMenuBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMenuBinding.inflate(inflater, container, false)
        val view = binding.root
        println("FragmentMenu -> onCreateView")

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.menuItem3.setOnClickListener(this)
        binding.menuItem6.setOnClickListener(this)
        binding.menuItem5.setOnClickListener(this)
        binding.menuItem7.setOnClickListener(this)
        binding.menuItem2.setOnClickListener(this)
        binding.menuItem4.setOnClickListener(this)
        binding.menuItem1.setOnClickListener(this)
        binding.menuItem8.setOnClickListener(this)
        // The role comes from the first User in the default Realm. If no User is stored or its
        // role is null, the !! throws, so a user must exist before this screen opens.
        val realm = Realm.getDefaultInstance()!!
        val user = realm.where(User::class.java).findFirst()
        val role = user?.role!!

        // Students see menuItem1 labelled with the stored count of incomplete assignments, so a
        // count of 3 gives "Assignments (3)", and menuItem7 is hidden. Any other role gets the
        // reverse. The count is 0 when the preference was never written.
        if (role == "student") {
            val count = MyApp.applicationContext().getSharedPreferences(MyApp.applicationContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE).getInt(MainActivity.IN_COMPLETE_ASSIGNMENTS_COUNT, 0)
            binding.menuItem1.visibility = View.VISIBLE
            binding.menuItem1.text = "Assignments ($count)"
            binding.menuItem7.visibility = View.GONE
        } else {
            binding.menuItem1.visibility = View.GONE
            binding.menuItem7.visibility = View.VISIBLE
        }
        // The instance opened by getDefaultInstance in this method is closed only after role has
        // been read and the visibility updates are done.
        realm.close()
    }
}
