/*
 * Stateless function that turns a list of CourseResponse objects into a new list of course models.
 * It calls CourseMapFunctionsKt.toModel on each element in order and is shared through INSTANCE.
 */
package app.data.remote;

import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse;
import com.dalratia.dinolearning.test.compose.data.mapFunctions.CourseMapFunctionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CourseListMapper implements Function1 {
      public static final CourseListMapper INSTANCE;

      public CourseListMapper() {
      }

      @Override
      public final Object invoke(Object o) {
         Iterable responses = (List) o;
         Collection models;
         // A null input returns null rather than an empty list.
         if (responses != null) {
            // collectionSizeOrDefault gives the input's size when it is a Collection and 10
            // otherwise.
            models = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));

            Object item;
            // Each element is cast to CourseResponse, so an element of any other type throws
            // ClassCastException.
            for(Iterator iterator = responses.iterator(); iterator.hasNext(); models.add(CourseMapFunctionsKt.toModel((CourseResponse)item))) {
               item = iterator.next();
            }

            return (List)models;
         } else {
            return null;
         }
      }

      static {
         INSTANCE = new CourseListMapper();
      }
   }
