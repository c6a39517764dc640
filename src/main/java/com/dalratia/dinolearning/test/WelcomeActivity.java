/*
 * Shows the welcome screen, whose two buttons open sign-up or login, each tagged "from_welcome". A
 * static field points to the live instance while it exists. Network changes are only logged, and
 * only while the activity is active.
 */
package com.dalratia.dinolearning.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalratia.dinolearning.R;
import com.dalratia.dinolearning.databinding.ActivityWelcomeBinding;
import com.dalratia.dinolearning.test.ui.auth.login.LoginActivity;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpActivity;

import data.SharedData;

import util.ScreenUtils;

public class WelcomeActivity extends ConnFragmentActivity {

    /**
     * Set in onCreate. onDestroy clears it only if it still points to that same instance.
     */
    public static Activity currentActivity;

    /**
     *
     * @param netAvailable true to indicate hot network connection was established,
     *                     false if it was lost.
     */
    @Override
    public void onNetworkStateChanged(boolean netAvailable) {

        // Changes are ignored while the activity is not active.
        if (!isActive) {
            return;
        }

        if (netAvailable) {
            System.out.println("WelcomeActivity -> Observer -> network available");
        } else {
            System.out.println("WelcomeActivity -> Observer -> network lost");
        }
    }

    public ActivityWelcomeBinding binding;

    @Override
    public void onClick(View v) {

        System.out.println("WelcomeActivity -> onButtonClick, v.id= " + v.getId());

        Intent intent;

        // Compares the clicked view's id with each bound button's id; a click on any other view
        // starts no activity.
        if (v.getId() == getBinding().btnSignUp.getId()) {
            intent = new Intent(this, SignUpActivity.class);

            intent.putExtra("tag", "from_welcome");

            startActivity(intent);
        } else if (v.getId() == getBinding().btnLogin.getId()) {
            intent = new Intent(this, LoginActivity.class);

            intent.putExtra("tag", "from_welcome");

            startActivity(intent);
        }

        // Phones get a slide-in transition and tablets get none. The check runs even when no
        // activity was started.
        SharedData d = (SharedData) SharedData.instance.a();
        if (!d.isTablet) {
            overridePendingTransition(R.anim.slide_in_from_right, 0);
        }

    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentActivity = this;

        System.out.println("WelcomeActivity -> onCreate");
        ScreenUtils.setupWindow(this);


        // onClick reads the binding, so it must be inflated here before the listeners below are
        // attached.
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());

        setContentView(getBinding().getRoot());

        setOfflineBadgeView(getBinding().offlineBadge);


        getBinding().btnSignUp.setOnClickListener(this);
        getBinding().btnLogin.setOnClickListener(this);


    }

    @Override
    public void onDestroy() {
        // The identity check stops an older instance from clearing a newer one that has already
        // replaced it.
        if (currentActivity == this) {
            currentActivity = null;
        }

        System.out.println("WelcomeActivity -> onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    public final ActivityWelcomeBinding getBinding() {
        return binding;
    }
}
