/*
 * Injected wrapper that keeps the ResourceMap it receives through its constructor.
 */
package app.data.remote;

import app.billing.ResourceMap;

import javax.inject.Inject;

public final class ServiceHolder {
      public final ResourceMap client;

      @Inject
      public ServiceHolder(ResourceMap client) {
         this.client = client;
      }
   }
