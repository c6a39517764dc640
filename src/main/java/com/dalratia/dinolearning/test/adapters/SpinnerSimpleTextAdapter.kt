package com.dalratia.dinolearning.test.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R

/**
 * Spinner adapter over a fixed string array. It uses separate layouts for drop-down rows and the
 * closed, selected view.
 */
class SpinnerSimpleTextAdapter(
    val stringList: Array<String>
) : BaseAdapter() {

    internal var inflter: LayoutInflater

    /**
     * Needs a current activity when constructed, otherwise the !! throws. Inflation then uses the
     * application context.
     */
    init {
        val context = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!;
        inflter = LayoutInflater.from(context.applicationContext)
    }

    override fun getCount(): Int {
        return stringList.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = inflter.inflate(R.layout.spinner_item_simple_text, null)
        // Here !! means a layout without R.id.textSelected throws instead of showing a blank row.
        val textSelected = view.findViewById<TextView>(R.id.textSelected)!!.apply {
            text = stringList[position]
        }
        return view
    }

    /**
     * getItem is always null and getItemId always 0, so read stringList by position instead.
     */
    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    /**
     * A new view is inflated on each call and the passed-in view is ignored.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val view = inflter.inflate(R.layout.spinner_item_simple_text_selected, null)
        val textSelected = view.findViewById<TextView>(R.id.textSelected)!!.apply {
            text = stringList[i]
        }
        return view
    }
}
