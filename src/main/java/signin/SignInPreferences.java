/*
 * Process-wide holder for the "com.google.android.gms.signin" shared preferences. getInstance
 * builds the single instance lazily under a static lock, and getString reads values under a lock
 * owned by each instance.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.util.b_2;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
      public static final ReentrantLock instanceLock = new ReentrantLock();
      public static SignInPreferences instance;
      public final ReentrantLock lock = new ReentrantLock();
      public final SharedPreferences preferences;

      public SignInPreferences(Context context) {
         // Mode 0 is MODE_PRIVATE.
         this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
      }

      public static SignInPreferences getInstance(Context context) {
         b_2.w(context);
         ReentrantLock lock = instanceLock;
         lock.lock();

         try {
            if (instance == null) {
               // Storing the application context keeps the long-lived singleton from holding the
               // caller's shorter-lived context.
               instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
         } finally {
            lock.unlock();
         }
      }

      public final String getString(String key) {
         ReentrantLock lock = this.lock;
         lock.lock();

         try {
            // Returns null when the key is absent.
            return this.preferences.getString(key, (String)null);
         } finally {
            lock.unlock();
         }
      }
   }
