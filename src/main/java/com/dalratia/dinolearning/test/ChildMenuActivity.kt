package com.dalratia.dinolearning.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.dalratia.dinolearning.test.fragments.FragmentChangeUserPin
import com.dalratia.dinolearning.test.fragments.FragmentChildMenu
import com.dalratia.dinolearning.test.fragments.IFragmentResultListener
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import app.databinding.ChildMenuBinding
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm

/**
 * Slide-in menu overlay. Closing it finishes with RESULT_CANCELED; menu choices go through the
 * fragment in the container and finish with RESULT_OK.
 */
class ChildMenuActivity : FragmentActivity(), View.OnClickListener, IFragmentResultListener {

    //for fragment result: a chosen child becomes the signed-in user's current child; the parent
    // dashboard and help go back to MainActivity under its menu codes (4 and 5)
    override fun onFragmentResult(tag: String, resultString: String?, resultInt: Int?) {
        val data = Intent()
        when (resultString) {
            "change_child" -> Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm.where(User::class.java).findFirst()?.subuserId = resultInt }
            }
            "parental_dashboard" -> data.putExtra("result_key", 4)
            "help" -> data.putExtra("result_key", 5)
            else -> return
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    //binding
    lateinit var binding: ChildMenuBinding

    //click handler flag
    private var clickable = false

    //Anim Open
    private fun animateOpen() {
        // The panel starts offset by the c_0px dimension and slides to translationX 0 in 250 ms.
        val width = resources.getDimension(R.dimen.c_0px)
        binding.menuPanel.translationX = width
        binding.menuPanel.visibility = RelativeLayout.VISIBLE
        // Clicks only become allowed once the slide-in finishes, so back presses during the
        // opening animation are ignored.
        binding.menuPanel.animate().translationX(0f).setDuration(250).setListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                clickable = true
            }
        })
    }

    //Anim Close
    private fun animateClose() {

        // Cleared before the 200 ms slide-out so a second back press cannot start another close.
        clickable = false
        val width =  resources.getDimension(R.dimen.c_0px)
        binding.menuPanel.animate().translationX(width).setDuration(200).setListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                // The panel slide is the only visible exit; the system activity transition is
                // suppressed.
                overridePendingTransition(0, 0)
            }
        })
    }

    //lifecycle on Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //init binding and set content view
        binding = ChildMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemBars()

       System.out.println("ChildMenuActivity -> onCreate")

        //add child fragment menu
        supportFragmentManager.beginTransaction().add(R.id.container, FragmentChildMenu(), "fragment_child_menu").setTransition(FragmentTransaction.TRANSIT_NONE).commit()

        //init player resources
        mPlayer = MediaPlayer.create(this, R.raw.bgr)

        //init onClick Listeners
        binding.outsideView.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)

    }

    //lifecycle on Start
    override fun onStart() {
        super.onStart()
        // Hidden before the slide-in so the panel is not seen at its resting spot first. This runs
        // on every start, so the menu re-animates after returning from the background.
        binding.menuPanel.visibility = RelativeLayout.GONE
        animateOpen()
    }

    //lifecycle onResume
    override fun onResume() {
        System.out.println("ChildMenuActivity -> onResume")
        super.onResume()
        hideSystemBars()
    }

    //lifecycle onWindowFocusChanged
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        System.out.println("ChildMenuActivity -> onWindowFocusChanged")
        super.onWindowFocusChanged(hasFocus)
        hideSystemBars()
        if(hasFocus){
            // Shared background audio resumes whenever the window regains focus, at a 0.25 volume
            // correction.
            MyApp.sharedAudioPlayer.play(applicationContext)
            MyApp.sharedAudioPlayer.volumeCorrection = 0.25f
        }

    }

    //lifecycle onDestroy
    override fun onDestroy() {
        // Always initialized, because onCreate creates it before any destroy can happen.
        mPlayer.release()
        super.onDestroy()
    }

    //on back pressed
    override fun onBackPressed() {
        System.out.println("ChildMenuActivity -> onBackPressed")
        // While the change-PIN or parental-gate fragment is present, back goes to default handling
        // instead of closing the menu.
        if (supportFragmentManager.findFragmentByTag(FragmentChangeUserPin.TAG) == null && supportFragmentManager.findFragmentByTag("fragment_parental_gates") == null) {
            //no dialog fragment is shown -> close the menu once it is fully opened
            if (clickable) {
                animateClose()
            }
        } else {
            super.onBackPressed()
        }
    }

    //onClick implementation
    override fun onClick(v: View) {
        System.out.println("ChildMenuActivity -> onButtonClick, v.id= ${v.id}")
        if(v.id == binding.backButton.id){
            // Goes through the same dialog and clickable checks as the system back key.
            onBackPressed()
        }else if(v.id == binding.outsideView.id){
            if (clickable && supportFragmentManager.findFragmentByTag(FragmentChangeUserPin.TAG) == null && supportFragmentManager.findFragmentByTag("fragment_parental_gates") == null) {
                animateClose()
            }
        }
    }

    //media player
    lateinit var mPlayer: MediaPlayer

}
