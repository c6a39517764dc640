/*
 * Enumerates three ordered age buckets that the conversion helpers map to numbers and labels.
 */
package com.dalratia.dinolearning.test.data.enums

enum class AgeRangeType {
    First,
    Middle,
    Last;
}
