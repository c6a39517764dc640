package app.data.remote;

import app.billing.ResourceMap;

/**
 * Holds one ResourceMap client, fixed at construction.
 */
public final class ServiceHolder {
      public final ResourceMap client;

      public ServiceHolder(ResourceMap client) {
         this.client = client;
      }
   }
