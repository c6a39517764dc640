/*
 * A no-argument supplier with two unrelated jobs, picked by the constructor that built it. The
 * view-model constructor sets variant 0, and invoke then asks for the classroom's student PDF
 * through ClassroomDetailItem. The name-and-descriptor constructor sets variant 1, and invoke
 * builds an array of entry descriptors, one per element name. The fields first and second are
 * untyped and are cast back by variant, so they must match the constructor that set it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import android.content.Context;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;

import builders.DescriptorBuilders;

import kinds.SerialKinds;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import descriptor.BaseDescriptor;
import descriptor.EntriesDescriptor;

public final class ClassroomDetailSupplier implements Function0 {
    public final int variant;
    /**
     * Holds the classroom id for variant 0 and the element count for variant 1.
     */
    public final int number;
    public final Object first;
    public final Object second;

    public ClassroomDetailSupplier(int number, String first, EntriesDescriptor second) {
        variant = 1;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    public ClassroomDetailSupplier(ClassroomViewModel first, Context second, int number) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                return ClassroomDetailItem.requestStudentPdf((ClassroomViewModel) first, (Context) second, number);
            default:
                {
                    // Builds one descriptor per element, named "<serial name>.<element name>".
                    String serialName = (String) first;
                    BaseDescriptor descriptor = (EntriesDescriptor) second;
                    // number must not exceed the length of elementNames, or the loop throws
                    // ArrayIndexOutOfBoundsException. Zero gives an empty array, and a negative
                    // number throws NegativeArraySizeException.
                    SerialDescriptor[] descriptors = new SerialDescriptor[number];
                    for (int i = 0; i < number; i++) {
                        // Example: serial name Color, elements red and green, number 2 gives
                        // Color.red and Color.green, each with no child descriptors.
                        descriptors[i] = DescriptorBuilders.buildDescriptor(serialName + "." + descriptor.elementNames[i], SerialKinds.ENTRY, new SerialDescriptor[0]);
                    }
                    return descriptors;
                }
        }
    }
}
