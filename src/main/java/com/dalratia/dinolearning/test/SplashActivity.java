/*
 * Runs the launch screen and decides which screen comes next. onCreate logs an analytics event,
 * reads the stored User from Realm, flags tablets, loads the cached language list into SharedData,
 * sets up purchase handling, and subscribes a listener to the "forceUpdate" database node. When
 * that node reports, or its read fails, the activity either shows a blocking update dialog or
 * routes onward. With a stored user it asks SplashViewModel to verify it and waits for onSuccess
 * or onError through the ApiCallback set in onCreate; without one it routes at once.
 * pendingRunnable also acts as a liveness flag: onDestroy nulls it, so late database callbacks do
 * nothing.
 */
package com.dalratia.dinolearning.test;

import ac.h_2;
import ac.j0_2;
import ac.m0_2;
import ac.r_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.BaseActivity;
import app.BillingConnectionListener;

import com.android.billingclient.api.Purchase;
import com.dalratia.dinolearning.R;
import com.dalratia.dinolearning.test.realm.models.User;
import com.google.firebase.analytics.FirebaseAnalytics;

import data.SharedData;

import fc.k_2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import models.ForceUpdate;
import models.LanguageItem;
import models.LanguageList;

import u8.m;

import util.ApiCallback;
import util.CacheDatabase;
import util.ScreenUtils;

import we.q_2;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity implements ApiCallback {
    public SplashViewModel splashViewModel;
    public User user;
    public Realm realm;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Built in onCreate for the "forceUpdate" path; the listener registered at the end of onCreate
     * hangs off it.
     */
    public vb.c_2 databaseReference;
    public static final int INITIAL_STATE = 0;
    /**
     * Non-null from construction until onDestroy. The database listener checks it before routing,
     * so callbacks that arrive after destruction return early.
     */
    public Runnable pendingRunnable;

    {
        new Handler();
        // Makes the same routing choice as the database listener: verify a stored user, or route
        // directly when there is none.
        pendingRunnable = () -> {
            if (user != null) {
                getSplashViewModel().verifyUser();
            } else {
                routeToAppropriatePage();
            }
        };
    }


    @SuppressLint("SetTextI18n")
    @SuppressWarnings("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString("item_id", "some_test");

        // Sends a "select_content" analytics event carrying the item_id bundle built above.
        firebaseAnalytics.a.b(null, "select_content", bundle, false, true, null);

        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // Must be set before verifyUser can run, because verification results come back only
        // through onSuccess and onError on this activity.
        getSplashViewModel().callback = this;

        ScreenUtils.setupWindow(this);

        setContentView(R.layout.activity_splash);

        realm = Realm.getDefaultInstance();
        realm.e();

        // Holds the first stored User, or null when the table is empty. It is read once here and
        // reused by the listener's routing decision.
        user = new RealmQuery<>(realm, User.class).c();

        realm.close();

        final int smallestScreenWidthDp = getResources().getConfiguration().smallestScreenWidthDp;

        System.out.println("SplashActivity -> onCreate -> smallestScreenWidthDp = " + smallestScreenWidthDp);

        // For example, 600 or more sets isTablet to true, while 599 leaves it unchanged; this code
        // never resets it to false.
        if (smallestScreenWidthDp >= 600) {
            ((SharedData) SharedData.instance.a()).isTablet = true;
        }


        Cursor c = CacheDatabase.Companion.getInstance(this).query("cache_table", "STRING_ID", new String[]{"LANGUAGES"});

        String data = "";

        // Only the first matching row is used, and column 4 holds the serialized list. With no
        // row, data stays empty.
        if (c.moveToFirst()) {
            int id = c.getInt(0);
            try {
                int typeLong = c.getInt(2);
                long downloadTime = c.getLong(3);
            } catch (Exception ignored) {

            }
            data = c.getString(4);
        }
        c.close();

        LanguageList config = null;

        try {
            // Any parse failure is swallowed and leaves config null, so SharedData keeps its
            // previous language data.
            config = (LanguageList) new zc.i_2().d(data, LanguageList.class);
        } catch (Exception ignored) {

        }


        if (config != null) {
            SharedData d = (SharedData) SharedData.instance.a();

            d.languageList = config;
            d.languages.clear();

            if (d.languageList != null) {
                // Each item is copied rather than edited in place, and its url gets baseUrl
                // prefixed; for example, baseUrl "a/" and url "b" give "a/b". Items sharing an id
                // overwrite each other, so the later one wins.
                for (LanguageItem ci : d.languageList.items) {
                    LanguageItem ci_temp = new LanguageItem(ci);
                    ci_temp.url = d.languageList.baseUrl + ci.url;

                    d.languages.put(ci.id, ci_temp);
                }
            }
        }


        // billing client; purchases it reports are acknowledged through it
        q_2 taskSource = new q_2();

        v.d_2 ad = new v.d_2(1);
        // Every reported purchase goes to handlePurchase with whatever taskSource.s holds at
        // callback time; a null purchase list is ignored.
        t2.e_2 rpt = new t2.e_2(ad, this, (billingResult, purchases) -> {
            if (purchases != null) {
                for (Object purchase : purchases) {
                    handlePurchase((t2.d_2) taskSource.s, (Purchase) purchase);
                }
            }
        }, null);


        // The lambda above reads taskSource.s only when it fires, so assigning it after
        // construction still hands it this instance.
        taskSource.s = rpt;

        rpt.e(new BillingConnectionListener(taskSource, this));


        za.d_2 aDD = za.d_2.c();


        vb.e_2 de = null;


        aDD.b();
        String url = aDD.c.c;

        // When aDD.c.c has no URL, one is assembled from aDD.c.g; if that is null too, an
        // exception is thrown.
        if (url == null) {
            aDD.b();
            if (aDD.c.g == null) {
                throw new vb.b_2(
                        "Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be"
                                + " sure to include a Project ID in your configuration.");
            }

            StringBuilder ddd = new StringBuilder();
            ddd.append("https://");
            aDD.b();
            ddd.append(aDD.c.g);
            ddd.append("-default-rtdb.firebaseio.com");

            url = ddd.toString();
        }


        // Holds the class lock while validating the URL and obtaining the instance from the
        // component.
        synchronized (vb.e_2.class) {

            if (TextUtils.isEmpty(url)) {
                throw new vb.b_2(
                        "Failed to get FirebaseDatabase instance: Specify DatabaseURL within "
                                + "FirebaseApp or from your getInstance() call.");
            }

            aDD.b();

            vb.f_2 component = (vb.f_2) aDD.d.a(vb.f_2.class);
            m.i(component, "Firebase Database component is not present.");
            dc.e_2 parsedUrl = dc.i_2.c(url);

            // A URL carrying a path is rejected; only a root address is accepted.
            if (!parsedUrl.b.isEmpty()) {
                throw new vb.b_2(
                        "Specified Database URL '"
                                + url
                                + "' is invalid. It should point to the root of a Firebase Database "
                                + "but it includes a path: "
                                + parsedUrl.b.toString());
            }
            de = component.a(parsedUrl.a);
        }

        // Creates de.c at most once, under de's own lock, before the reference below uses it.
        synchronized (de) {
            if (de.c == null) {
                de.a.getClass();
                de.c = r_2.a(de.b, de.a, de);
            }
        }


        // reference to the "forceUpdate" node
        dc.j_2.b("forceUpdate");
        h_2 xx = new h_2("forceUpdate");


        databaseReference = new vb.c_2(de.c, xx);


        System.out.println("SplashActivity -> onCreate");

        vb.j_2 useThis2 = databaseReference;

        vb.l_2 value2 = new vb.l_2() {

            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void a(k2.j_2 snapshot) {

                // Converts the snapshot value into a ForceUpdate object, whose required and
                // version fields drive the branches below.
                ForceUpdate forceUpdate = ec.a_2.b(((ic.i_2) snapshot.t).s.getValue(), ForceUpdate.class);

                if (forceUpdate.required) {


                    // Any version other than "3.3.1" shows the dialog and returns without routing,
                    // which leaves the user on this screen.
                    if (!forceUpdate.version.equals("3.3.1")) {


                        try {
                            AlertDialog.Builder alert = new AlertDialog.Builder(SplashActivity.this);
                            alert.setTitle(SplashActivity.this.getString(R.string.app_name) + " - Update Required");
                            String message = "New " + SplashActivity.this.getString(R.string.app_name) + " version is available, please update the app.";
                            alert.setMessage(message);
                            // With the dialog non-cancelable, the user can leave only through the
                            // Update button.
                            alert.setCancelable(false);

                            alert.setPositiveButton("Update", (dialog, which) -> {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashActivity.this.getPackageName()));
                                // The intent starts, and the task closes, only if some activity
                                // can handle it; otherwise the dialog is dismissed and the user
                                // stays here.
                                if (browserIntent.resolveActivity(SplashActivity.this.getPackageManager()) != null) {
                                    SplashActivity.this.startActivity(browserIntent);
                                    finishAndRemoveTask();
                                }
                            });

                            Dialog alertDialog = alert.create();
                            alertDialog.show();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }

                    // The required-update check passed, so routing goes ahead unless
                    // pendingRunnable is already null.
                    if (pendingRunnable == null) {
                        return;
                    }

                    if (user != null) {
                        getSplashViewModel().verifyUser();
                    } else {
                        routeToAppropriatePage();
                    }

                } else {

                    // Without a required update, the activity routes straight away, unless it has
                    // already been destroyed.
                    if (pendingRunnable == null) {
                        return;
                    }

                    if (user != null) {
                        getSplashViewModel().verifyUser();
                    } else {
                        routeToAppropriatePage();
                    }
                }


            }

            // A failed read routes exactly as success does, so a database error never blocks
            // launch.
            @Override
            public void b(vb.a_2 error) {
                if (pendingRunnable == null) {
                    return;
                }

                if (user != null) {
                    getSplashViewModel().verifyUser();
                } else {
                    routeToAppropriatePage();
                }


            }

        };


        // Pairs the reference's path and query params with the listener, then files the pair in
        // m0_2.b's map under its own key.
        j0_2 ac = new j0_2(useThis2.a, value2, new k_2(useThis2.b, useThis2.c));
        m0_2 b = m0_2.b;
        synchronized (b.a) {
            List<ac.f_2> list = b.a.get(ac);
            if (list == null) {
                list = new ArrayList<>();
                b.a.put(ac, list);
            }
            list.add(ac);
            // When ac.f.b() is false, the same registration is also filed under a second key built
            // from k_2.a(ac.f.a).
            if (!ac.f.b()) {
                // the registration is also filed under query params built from the current ones
                k_2 k_2b = k_2.a(ac.f.a);
                j0_2 j0_2b = new j0_2(ac.d, ac.e, k_2b);
                List<ac.f_2> list2 = b.a.get(j0_2b);
                if (list2 == null) {
                    list2 = new ArrayList<>();
                    b.a.put(j0_2b, list2);
                }
                list2.add(ac);
            }
            ac.c = true;
            dc.i_2.b(!ac.g(), "");

            boolean bbbbb = ac.b == null;
            dc.i_2.b(bbbbb, "");

            // The null check on ac.b runs before this assignment.
            ac.b = b;
        }

        // Hands the registration to useThis2.a, wrapped in vb.i_2, after the bookkeeping above is
        // done.
        useThis2.a.l(new vb.i_2(useThis2, ac));
    }


    @Override
    public void onDestroy() {
        // Nulling the field here is what the listener's null checks rely on.
        pendingRunnable = null;
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();

        System.out.println("SplashActivity -> onResume");
        ScreenUtils.setupWindow(this);
    }


    public final SplashViewModel getSplashViewModel() {
        return splashViewModel;
    }

    /**
     * Verification succeeded, so routing runs the Realm lookup again.
     */
    @Override
    public void onSuccess(Object object) {
        routeToAppropriatePage();
    }

    @Override
    public void onError(String error, Exception o) {
        // clear local data
        Realm realm = Realm.getDefaultInstance();

        // Calls c, k and j on a fresh default Realm and closes it before the welcome screen opens.
        realm.c();
        realm.k();
        realm.j();
        realm.close();

        navigateToWelcome();
    }

    @Override
    public void onLoading() {
        //nothing
    }

    public final void handlePurchase(t2.d_2 acknowledgePurchaseResponseListener, Purchase purchase) {

        // a raw purchaseState of 4 maps to 2, anything else to 1
        boolean purchased = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;

        boolean acknowledged = purchase.c.optBoolean("acknowledged", true);

        // A raw purchaseState of 1 with acknowledged false is acknowledged here. A raw 4 is
        // skipped, and a missing "acknowledged" key counts as true, which also skips it.
        if (purchased && !acknowledged) {

            String purchaseToken = purchase.a();
            // A purchase without a token throws instead of being sent for acknowledgement.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }


            t2.a_2 acknowledgePurchaseParams = new t2.a_2();
            acknowledgePurchaseParams.a = purchaseToken;


            // A null listener skips acknowledgement silently, and the response callback ignores
            // its result.
            if (acknowledgePurchaseResponseListener != null) {
                acknowledgePurchaseResponseListener.a(acknowledgePurchaseParams, billingResult -> {
                });
            }

        }

    }

    public final void routeToAppropriatePage() {
        System.out.println("SplashActivity -> routeToAppropriatePage");


        try {


            Realm realm = Realm.getDefaultInstance();

            realm.e();
            // Queries Realm again instead of using the user field read in onCreate.
            User user = new RealmQuery<>(realm, User.class).c();

            if (user != null) {

                CharSequence userId = user.getUserId();

                // Only a non-empty userId opens MainActivity; a null or empty one falls through to
                // the welcome screen.
                if (userId != null && userId.length() != 0) {


                    startActivity(new Intent(this, MainActivity.class));
                    overridePendingTransition(R.anim.fadeout, 0);
                    finish();
                } else {
                    navigateToWelcome();
                }


            } else {
                navigateToWelcome();
            }

            realm.close();

        } catch (Exception ex) {
            // Any failure during the lookup also sends the user to the welcome screen.
            navigateToWelcome();
        }


    }


    /**
     * Finishing here removes the splash screen, so going back does not return to it.
     */
    public final void navigateToWelcome() {
        startActivity(new Intent(this, WelcomeActivity.class));
        overridePendingTransition(R.anim.fadeout, 0);
        finish();
    }


}
