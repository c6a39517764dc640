package app.billing;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Fixed lookup from course id to its text and image resources, rebuilt for each new instance.
 */
public final class ResourceMap {

    public final Map resources;

    @Inject
    public ResourceMap() {
        // Keys run from 1 to 51 with no duplicates. Key 35 sits after 14 in the array. Several
        // courses share an image: 5 and 6; 11, 19 and 22; 36 and 49. Image ids therefore cannot
        // identify a course.
        Pair[] entries = new Pair[]{
                new Pair(1, new CourseResource(2131951717, 2131230851)),
                new Pair(2, new CourseResource(2131951735, 2131230856)),
                new Pair(3, new CourseResource(2131951740, 2131230857)),
                new Pair(4, new CourseResource(2131951777, 2131230947)),
                new Pair(5, new CourseResource(2131951791, 2131230949)),
                new Pair(6, new CourseResource(2131951810, 2131230949)),
                new Pair(7, new CourseResource(2131951864, 2131230980)),
                new Pair(8, new CourseResource(2131951865, 2131230981)),
                new Pair(9, new CourseResource(2131951871, 2131230988)),
                new Pair(10, new CourseResource(2131951876, 2131230989)),
                new Pair(11, new CourseResource(2131951877, 2131230990)),
                new Pair(12, new CourseResource(2131951898, 2131231006)),
                new Pair(13, new CourseResource(2131951905, 2131231018)),
                new Pair(14, new CourseResource(2131952725, 2131231503)),
                new Pair(35, new CourseResource(2131952724, 2131231502)),
                new Pair(15, new CourseResource(2131952004, 2131231104)),
                new Pair(16, new CourseResource(2131952112, 2131231118)),
                new Pair(17, new CourseResource(2131952121, 2131231122)),
                new Pair(18, new CourseResource(2131952141, 2131231129)),
                new Pair(19, new CourseResource(2131952146, 2131230990)),
                new Pair(20, new CourseResource(2131952150, 2131231132)),
                new Pair(21, new CourseResource(2131952151, 2131231133)),
                new Pair(22, new CourseResource(2131952226, 2131230990)),
                new Pair(23, new CourseResource(2131952230, 2131231135)),
                new Pair(24, new CourseResource(2131952255, 2131231388)),
                new Pair(25, new CourseResource(2131952259, 2131231390)),
                new Pair(26, new CourseResource(2131952260, 2131231391)),
                new Pair(27, new CourseResource(2131952299, 2131231392)),
                new Pair(28, new CourseResource(2131952300, 2131231393)),
                new Pair(29, new CourseResource(2131952301, 2131231394)),
                new Pair(30, new CourseResource(2131952309, 2131231395)),
                new Pair(31, new CourseResource(2131952423, 2131231418)),
                new Pair(32, new CourseResource(2131952652, 2131231468)),
                new Pair(33, new CourseResource(2131952708, 2131231497)),
                new Pair(34, new CourseResource(2131952718, 2131231501)),
                new Pair(36, new CourseResource(2131952738, 2131231504)),
                new Pair(37, new CourseResource(2131952760, 2131231521)),
                new Pair(38, new CourseResource(2131952761, 2131231522)),
                new Pair(39, new CourseResource(2131952778, 2131231528)),
                new Pair(40, new CourseResource(2131952787, 2131231532)),
                new Pair(41, new CourseResource(2131952788, 2131231533)),
                new Pair(42, new CourseResource(2131952793, 2131231537)),
                new Pair(43, new CourseResource(2131952841, 2131231545)),
                new Pair(44, new CourseResource(2131952842, 2131231546)),
                new Pair(45, new CourseResource(2131952845, 2131231549)),
                new Pair(46, new CourseResource(2131952867, 2131231551)),
                new Pair(47, new CourseResource(2131952889, 2131231561)),
                new Pair(48, new CourseResource(2131952890, 2131231563)),
                new Pair(49, new CourseResource(2131952900, 2131231504)),
                new Pair(50, new CourseResource(2131952909, 2131231565)),
                new Pair(51, new CourseResource(2131952924, 2131231571))
        };

        // Only ids 1 to 51 have an entry. Any other id finds nothing.
        resources = MapsKt.mapOf(entries);
    }
}
