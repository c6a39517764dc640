/*
 * Keeps one ApiRepository reference in a final field that is fixed at construction.
 */
package app.data.remote;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

public final class ApiRepositoryHolder {
      public final ApiRepository apiRepository;

      public ApiRepositoryHolder(ApiRepository apiRepository) {
         this.apiRepository = apiRepository;
      }
   }
