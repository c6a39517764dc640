/*
 * Converts a teacher-list response, which is iterated as a sequence of response items, into a list
 * of TeacherModel. Each item is mapped with toModel, and the response's order is kept.
 */
package com.dalratia.dinolearning.test.compose.data.repository;

import com.dalratia.dinolearning.test.compose.data.mapFunctions.ClassroomsMapFunctionsKt;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetTeacherListResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetTeacherListResponseItem;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TeacherListMapper implements Function1 {
    /**
     * Single shared instance; the mapper keeps no fields, so one instance serves every call.
     */
    public static final TeacherListMapper INSTANCE = new TeacherListMapper();

    @Override
    public Object invoke(Object o) {
        return invoke((GetTeacherListResponse) o);
    }

    public final List<TeacherModel> invoke(GetTeacherListResponse getTeacherListResponse) {
        // A null response throws before any mapping. An empty response yields an empty list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTeacherListResponse, "it");
        Iterable<GetTeacherListResponseItem> iterable = getTeacherListResponse;
        // Capacity is the response size when it is a Collection and 10 otherwise; for a 25-item
        // collection the list starts with room for exactly 25.
        ArrayList<TeacherModel> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<GetTeacherListResponseItem> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(ClassroomsMapFunctionsKt.toModel(it.next()));
        }
        return arrayList;
    }
}
