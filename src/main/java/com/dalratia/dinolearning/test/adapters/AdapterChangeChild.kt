/*
 * Shows the children that can be switched to, plus one trailing add-child row, in a RecyclerView.
 * A row shrinks on touch down. If the touch is released over the same row, the row springs back
 * and only then reports the choice: a Child for a child row, or null for the add row. The
 * adapter-wide pressed position and clickable flag link the touch handling to onClick. The flag
 * also blocks new touches while a release animation runs.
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

import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.views.AvatarView

class AdapterChangeChild(val inactiveChildren: List<Child>, var iChangeUserAdapterListener: IChangeChildAdapterListener?) :
    RecyclerView.Adapter<AdapterChangeChild.ViewHolder>() {


    /**
     * False from release until the release animation ends; while false, onTouch consumes events
     * without reacting.
     */
    private var isClicable = true
    /**
     * Position recorded on ACTION_DOWN and read by onClick; -1 means no press.
     */
    private var adapterPositionPressed = -1

    class ViewHolder(itemView: View, val adapter: AdapterChangeChild) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnTouchListener {
        val avatarView: AvatarView = itemView.findViewById(R.id.AvatarView)
        val avatarViewLottie: LottieAnimationView = itemView.findViewById(R.id.AvatarViewLottie)
        val nameTextView: TextView = itemView.findViewById(R.id.textView_changeAccount_name)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnTouchListener(this)
        }

        override fun onClick(v: View) {
            // NO_POSITION is -1, the same value used to clear a press, so a click with no recorded
            // press is ignored.
            if (adapter.adapterPositionPressed == RecyclerView.NO_POSITION) return
            // The index one past the last child is the add-child row, reported as null. With three
            // children, position 3 gives null, and positions 0 to 2 give a Child.
            if (adapter.adapterPositionPressed == adapter.inactiveChildren.size) {
                adapter.iChangeUserAdapterListener?.onChangeChildClicked(null)
            } else{
                adapter.iChangeUserAdapterListener?.onChangeChildClicked(adapter.inactiveChildren[adapter.adapterPositionPressed])
            }
        }

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // The event is still consumed, so a touch during the animation neither rescales nor
            // re-targets any row.
            if(!adapter.isClicable) return true
            println("SelectLanguageListAdapter -> onTouch -> motionEvent = $motionEvent, adapterPositionPressed= ${adapter.adapterPositionPressed}")

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The position is read at touch time, since recycled rows can be rebound to
                    // other items.
                    adapter.adapterPositionPressed = adapterPosition
                    view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(125).setListener(null)
                }
                MotionEvent.ACTION_UP -> {
                    // A release counts only if it lands on the row that took the press; otherwise
                    // the row springs back and the press is cleared.
                    if (adapter.adapterPositionPressed == this.adapterPosition) {
                        println("SelectLanguageListAdapter -> onTouch -> performClick")
                        adapter.isClicable = false
                        // The click fires once the release animation has finished
                        view.animate().scaleX(1f).scaleY(1f).setDuration(125).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                onClick(view)

                                adapter.isClicable = true
                            }
                        })
                    } else {
                        view.animate().scaleX(1f).scaleY(1f).setDuration(125).setListener(null)
                        adapter.adapterPositionPressed = -1
                    }

                }
                MotionEvent.ACTION_CANCEL -> {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(125).setListener(null)
                    adapter.adapterPositionPressed = -1
                }
            }
            // Returning true keeps this row receiving the rest of the gesture after ACTION_DOWN.
            return true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.child_profile_selection_view_item, parent, false), this)
    }

    override fun getItemCount(): Int {
        // One extra slot for the add-child row.
        return inactiveChildren.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position after the last child is the "add child" item
        if (position == inactiveChildren.size) {
            holder.avatarViewLottie.visibility = View.GONE
            holder.avatarView.visibility = View.VISIBLE
            holder.avatarView.setup("+")
            holder.nameTextView.text = holder.nameTextView.context.resources.getString(R.string.title_add_child)
        } else {
            holder.avatarViewLottie.visibility = View.VISIBLE
            holder.avatarView.visibility = View.GONE
            holder.avatarViewLottie.apply {
                // Load failures are ignored; the listener goes first, as a cached failed load
                // reports at once
                setFailureListener { }
                setAnimationFromUrl(inactiveChildren[position].avatarSrc)
            }
            holder.nameTextView.text = inactiveChildren[position].name
        }
    }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    println("ChangeUserAdapter -> onDetachedFromRecyclerView")
    iChangeUserAdapterListener = null
    super.onDetachedFromRecyclerView(recyclerView)
  }

    interface IChangeChildAdapterListener {
        fun onChangeChildClicked(child: Child?)
    }
}
