/*
 * Shows the children as cards plus a trailing "+" card for adding one, up to a limit of four
 * cards. The holder handles taps itself: onTouch shrinks the card on press, remembers the pressed
 * position on the adapter, and on release over the same row grows it back and calls onClick when
 * that animation ends. onClick reports the child at the remembered position, or null for the "+"
 * card. The pressed position and the clickable flag are shared by all holders through the adapter,
 * so only one press is tracked at a time.
 */
package com.dalratia.dinolearning.test.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.gson.ChildData
import com.dalratia.dinolearning.test.views.AvatarView

class DashboardChildrenListAdapter(
    var allChildren: List<ChildData>,
    var iDashboardChildrenListAdapterListener: IDashboardChildrenListAdapterListener?
) :
    RecyclerView.Adapter<DashboardChildrenListAdapter.ViewHolder>() {

    interface IDashboardChildrenListAdapterListener {
        fun onDashboardChildClicked(childData: ChildData?)
    }

    /**
     * Cleared while a release animation runs, so touches in that time are swallowed and cannot
     * start a second click.
     */
    private var isClicable = true
    /**
     * Holds the row under the current press, or -1 when none.
     */
    private var adapterPositionPressed = -1

    private val MAX_COUNT = 4
    /**
     * Read once when the adapter is built, from the current activity, which must be non-null then
     * or construction throws.
     */
    private val ageMasks: String = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.applicationContext.resources.getString(
        R.string.age
    )

    class ViewHolder(itemView: View, val adapter: DashboardChildrenListAdapter) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnTouchListener {
        val avatarView: AvatarView = itemView.findViewById(R.id.avatarView)
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val ageTextView: TextView = itemView.findViewById(R.id.ageTextView)


        init {
            itemView.setOnClickListener(this)
            itemView.setOnTouchListener(this)
        }

        // A position past the last child is the "+" card; for example, with two children position
        // 2 reports null.
        override fun onClick(v: View) {
            if (adapter.adapterPositionPressed > adapter.allChildren.lastIndex) {
                adapter.iDashboardChildrenListAdapterListener?.onDashboardChildClicked(null)
            } else {
                adapter.iDashboardChildrenListAdapterListener?.onDashboardChildClicked(
                    adapter.allChildren[adapter.adapterPositionPressed]
                )
            }
        }

        // Always returns true, so the view consumes every event and taps reach onClick only
        // through this handler.
        override fun onTouch(
            view: View,
            motionEvent: MotionEvent
        ): Boolean {
            if (!adapter.isClicable) return true
            println("SelectLanguageListAdapter -> onTouch -> motionEvent = $motionEvent, adapterPositionPressed= ${adapter.adapterPositionPressed}")
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    adapter.adapterPositionPressed = adapterPosition
                    view.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(125)
                        .setListener(null)
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(125)
                        .setListener(null)
                    adapter.adapterPositionPressed = -1
                }
                MotionEvent.ACTION_UP -> {
                    // A release counts as a click only when it lands on the row that was pressed.
                    if (adapter.adapterPositionPressed == adapterPosition) {
                        println("SelectLanguageListAdapter -> onTouch -> performClick")
                        adapter.isClicable = false
                        view.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(125)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The click fires after the card has grown back to full size,
                                    // then touches are allowed again.
                                    onClick(view)
                                    adapter.isClicable = true
                                }
                            })
                    } else {
                        view.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(125)
                            .setListener(null)
                        adapter.adapterPositionPressed = -1
                    }
                }
            }
            return true

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_children_list_item, parent, false)
        return ViewHolder(v, this)


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The extra slot after the children is drawn as the "+" card with an empty age.
        if (position > allChildren.lastIndex) {
            holder.avatarView.setup("+")
            holder.nameTextView.text =
                holder.nameTextView.context.resources.getString(R.string.add_child)
            holder.ageTextView.text = ""
        } else {
            holder.avatarView.setup(allChildren[position])
            AvatarView.setupChildNameAgeView(
                allChildren[position],
                holder.nameTextView,
                holder.ageTextView,
                ageMasks
            )
        }

    }


    /**
     * Fewer than four children adds the "+" slot: three children give four items, four children
     * give four items and no "+".
     */
    override fun getItemCount(): Int =
        if (allChildren.size < MAX_COUNT) allChildren.size + 1 else allChildren.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        println("DashboardChildrenListAdapter -> onDetachedFromRecyclerView")
        // Dropping the listener means clicks after detachment report to nobody.
        iDashboardChildrenListAdapterListener = null
        super.onDetachedFromRecyclerView(recyclerView)
    }


}
