/*
 * Shows a menu screen that hosts FragmentMenu and reports the user's choice to the caller as an
 * activity result. onCreate builds the view binding by hand and adds the fragment. It also creates
 * a MediaPlayer, which onDestroy releases, and sends taps on the close button and the background
 * to onClick. A fragment result finishes with RESULT_OK and a code, while the close paths finish
 * with RESULT_CANCELED. System bars are hidden again on create, on resume and on every focus
 * change.
 */
package com.dalratia.dinolearning.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.databinding.MenuActivityBinding
import com.dalratia.dinolearning.test.fragments.FragmentMenu
import com.dalratia.dinolearning.test.fragments.IFragmentResultListener
import com.dalratia.dinolearning.test.helpers.hideSystemBars

class MenuActivity : FragmentActivity(), View.OnClickListener, IFragmentResultListener {
    /**
     * Assigned only in onCreate, after every required view has been found.
     */
    private lateinit var binding: MenuActivityBinding
    lateinit var mPlayer: MediaPlayer

    /**
     * Slides the panel left by the dinoWidth dimension over 200 ms. Only once the animation ends
     * does it cancel and finish, with no window transition.
     */
    private fun animateClose() {
        val displacement = -resources.getDimension(R.dimen.dinoWidth)
        binding.menuPanel.animate()
            .translationX(displacement)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setResult(RESULT_CANCELED)
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
    }

    /**
     * Places the panel off-screen to the left by dinoWidth, makes it visible, then slides it to x
     * = 0 over 250 ms.
     */
    private fun animateOpen() {
        val displacement = -resources.getDimension(R.dimen.dinoWidth)
        binding.menuPanel.apply {
            translationX = displacement
            visibility = View.VISIBLE
            animate()
                .translationX(0f)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                    }
                })
        }
    }

    /**
     * Adds FragmentMenu into menu_container under the tag "fragment_menu", with no transition
     * animation.
     */
    private fun setupOnCreate() {
        val menuFR = FragmentMenu()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.menu_container, menuFR, "fragment_menu")
            setTransition(FragmentTransaction.TRANSIT_NONE)
            commit()
        }
    }

    /**
     * Back closes the menu as cancelled, so the caller receives no result_key extra.
     */
    override fun onBackPressed() {
        println("MenuActivity -> onBackPressed")
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onClick(v: View) {
        println("MenuActivity -> onButtonClick, v.id= ${v.id}")
        when (v.id) {
            // The close button reuses the back path, and tapping the background cancels the same
            // way.
            binding.menuCloseButton.id -> onBackPressed()
            binding.menuBackground.id -> {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.menu_activity, null, false)
        // Bind the required child views; the first missing one is reported
        var missingId = R.id.menu_background
        val menuBackground = view.findViewById<View>(R.id.menu_background)
        if (menuBackground != null) {
            missingId = R.id.menu_close_button
            val menuCloseButton = view.findViewById<ImageView>(R.id.menu_close_button)
            if (menuCloseButton != null) {
                missingId = R.id.menu_container
                // menu_container is only checked here and is not kept in the binding.
                // setupOnCreate later adds the fragment into it.
                if (view.findViewById<LinearLayout>(R.id.menu_container) != null) {
                    missingId = R.id.menu_panel
                    val menuPanel = view.findViewById<RelativeLayout>(R.id.menu_panel)
                    if (menuPanel != null) {
                        binding = MenuActivityBinding(view as RelativeLayout, menuBackground, menuCloseButton, menuPanel)
                        setContentView(binding.root)
                        hideSystemBars()
                        println("MenuActivity -> onCreate")
                        setupOnCreate()
                        // Created here and released in onDestroy.
                        mPlayer = MediaPlayer.create(this, R.raw.dino_map)
                        binding.menuCloseButton.setOnClickListener(this)
                        binding.menuBackground.setOnClickListener(this)
                        return
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        mPlayer.release()
        super.onDestroy()
    }

    override fun onFragmentResult(tag: String, resultString: String?, resultInt: Int?) {
        // Returns RESULT_OK with the chosen item's code (1-8) as result_key; no code counts as 8
        // (MENU_ASSIGNMENTS).
        setResult(RESULT_OK, Intent().apply { putExtra("result_key", resultInt ?: MENU_ASSIGNMENTS) })
        finish()
    }

    override fun onResume() {
        println("MenuActivity -> onResume")
        super.onResume()
        hideSystemBars()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        println("MenuActivity -> onWindowFocusChanged, hasFocus= $hasFocus")
        super.onWindowFocusChanged(hasFocus)
        hideSystemBars()
        // Each time the window regains focus, the shared player is started and its volume
        // correction is set to 0.5.
        if (hasFocus) {
            MyApp.sharedAudioPlayer.play(applicationContext)
            MyApp.sharedAudioPlayer.volumeCorrection = 0.5f
        }
    }

    /**
     * Values 1 to 8 that the caller can compare against the result_key extra.
     */
    companion object {
        const val MENU_LESSON_PLAN = 1
        const val MENU_MY_DINOSAURS = 2
        const val MENU_MY_ACHIEVEMENTS = 3
        const val MENU_DASHBOARD = 4
        const val MENU_HELP = 5
        const val MENU_LOG_OUT = 6
        const val MENU_SELECT_MODE = 7
        const val MENU_ASSIGNMENTS = 8
    }
}
