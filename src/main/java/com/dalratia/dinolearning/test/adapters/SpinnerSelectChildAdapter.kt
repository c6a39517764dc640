package com.dalratia.dinolearning.test.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.gson.ChildData
import com.dalratia.dinolearning.test.views.AvatarView

/**
 * Spinner adapter that shows each child's avatar and name. It uses one layout for the open
 * drop-down list and another for the closed, selected view.
 */
class SpinnerSelectChildAdapter(
    private var children: List<ChildData>
) : BaseAdapter() {

    internal var inflter: LayoutInflater

    /**
     * Construction requires a current activity; if there is none, the !! throws. Only the
     * activity's application context is kept, for inflating.
     */
    init {
        val context = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!;
        inflter = LayoutInflater.from(context.applicationContext)
    }

    override fun getCount(): Int {
        return children.size
    }

    /**
     * A fresh view is inflated on every call and convertView is never reused. The safe calls skip
     * any field whose id is missing from the layout.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = inflter.inflate(R.layout.select_children_spinner_item_test, null)
        val avatarSelected = view.findViewById<AvatarView>(R.id.avatar_selected)
        val textSelected = view.findViewById<TextView>(R.id.avatar_selected_name)
        avatarSelected?.setup(children[position])
        textSelected?.text = children[position].name
        return view
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so callers must map a
     * selected position back to children themselves.
     */
    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    /**
     * Same binding as the drop-down rows, but it uses the selected layout that the closed spinner
     * shows.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val view = inflter.inflate(R.layout.select_children_spinner_item_selected_test, null)
        val avatarSelected = view.findViewById<AvatarView>(R.id.avatar_selected)
        val textSelected = view.findViewById<TextView>(R.id.avatar_selected_name)
        avatarSelected?.setup(children[i])
        textSelected?.text = children[i].name
        return view
    }
}
