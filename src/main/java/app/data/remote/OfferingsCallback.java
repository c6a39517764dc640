/*
 * Resumes a waiting coroutine with the outcome of a RevenueCat offerings fetch. Mode 0 treats the
 * argument as a PurchasesError, logs it, and resumes with an ErrorResource that carries the
 * error's code and message. Any other mode treats the argument as Offerings and resumes with the
 * available packages of the current offering.
 */
package app.data.remote;

import kotlin.Unit;

import com.dalratia.dinolearning.domain.entities.ErrorResource;
import com.dalratia.dinolearning.domain.entities.SuccessResource;

import android.util.Log;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OfferingsCallback implements Function1 {
      // 0 handles a purchases error, any other value handles fetched offerings
      public final int mode;
      /**
       * Every path through invoke resumes this continuation exactly once and returns Unit.
       */
      public final Continuation continuation;

      public OfferingsCallback(int mode, Continuation continuation) {
         this.mode = mode;
         this.continuation = continuation;
      }

      @Override
      public final Object invoke(Object o) {
         Unit unit = Unit.INSTANCE;
         switch (this.mode) {
            case 0: {
               PurchasesError error = (PurchasesError) o;
               Log.e("RevenueCat", "Error fetching products: " + error.getMessage());
               // The error's code is boxed into an Integer, and its message is used both as the
               // resource text and as the message of a new Exception.
               this.continuation.resumeWith(new ErrorResource(Integer.valueOf(error.getCode().getCode()), error.getMessage(),
                       new Exception(error.getMessage()), false));
               return unit;
            }
            default: {
               Offerings offerings = (Offerings) o;
               Offering current = offerings.getCurrent();
               List<com.revenuecat.purchases.Package> availablePackages = current != null ? current.getAvailablePackages() : null;
               // A missing current offering and an empty package list both lead to the same
               // ErrorResource, with a null code and the text "No packages available", so a
               // receiver cannot tell the two cases apart.
               if (availablePackages != null && !availablePackages.isEmpty()) {
                  this.continuation.resumeWith(new SuccessResource(availablePackages));
               } else {
                  this.continuation.resumeWith(new ErrorResource(null, "No packages available", null, false));
               }
               return unit;
            }
         }
      }
   }
