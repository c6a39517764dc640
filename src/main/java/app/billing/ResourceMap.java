package app.billing;

import java.util.Map;

import kotlin.collections.B_2;

/**
 * Fixed lookup from course id to its text and image resources, rebuilt for each new instance.
 */
public final class ResourceMap {

    public final Map resources;

    public ResourceMap() {
        // Keys run from 1 to 51 with no duplicates. Key 35 sits after 14 in the array. Several
        // courses share an image: 5 and 6; 11, 19 and 22; 36 and 49. Image ids therefore cannot
        // identify a course.
        A6.i_2[] entries = new A6.i_2[]{
                new A6.i_2(1, new CourseResource(2131951717, 2131230851)),
                new A6.i_2(2, new CourseResource(2131951735, 2131230856)),
                new A6.i_2(3, new CourseResource(2131951740, 2131230857)),
                new A6.i_2(4, new CourseResource(2131951777, 2131230947)),
                new A6.i_2(5, new CourseResource(2131951791, 2131230949)),
                new A6.i_2(6, new CourseResource(2131951810, 2131230949)),
                new A6.i_2(7, new CourseResource(2131951864, 2131230980)),
                new A6.i_2(8, new CourseResource(2131951865, 2131230981)),
                new A6.i_2(9, new CourseResource(2131951871, 2131230988)),
                new A6.i_2(10, new CourseResource(2131951876, 2131230989)),
                new A6.i_2(11, new CourseResource(2131951877, 2131230990)),
                new A6.i_2(12, new CourseResource(2131951898, 2131231006)),
                new A6.i_2(13, new CourseResource(2131951905, 2131231018)),
                new A6.i_2(14, new CourseResource(2131952725, 2131231503)),
                new A6.i_2(35, new CourseResource(2131952724, 2131231502)),
                new A6.i_2(15, new CourseResource(2131952004, 2131231104)),
                new A6.i_2(16, new CourseResource(2131952112, 2131231118)),
                new A6.i_2(17, new CourseResource(2131952121, 2131231122)),
                new A6.i_2(18, new CourseResource(2131952141, 2131231129)),
                new A6.i_2(19, new CourseResource(2131952146, 2131230990)),
                new A6.i_2(20, new CourseResource(2131952150, 2131231132)),
                new A6.i_2(21, new CourseResource(2131952151, 2131231133)),
                new A6.i_2(22, new CourseResource(2131952226, 2131230990)),
                new A6.i_2(23, new CourseResource(2131952230, 2131231135)),
                new A6.i_2(24, new CourseResource(2131952255, 2131231388)),
                new A6.i_2(25, new CourseResource(2131952259, 2131231390)),
                new A6.i_2(26, new CourseResource(2131952260, 2131231391)),
                new A6.i_2(27, new CourseResource(2131952299, 2131231392)),
                new A6.i_2(28, new CourseResource(2131952300, 2131231393)),
                new A6.i_2(29, new CourseResource(2131952301, 2131231394)),
                new A6.i_2(30, new CourseResource(2131952309, 2131231395)),
                new A6.i_2(31, new CourseResource(2131952423, 2131231418)),
                new A6.i_2(32, new CourseResource(2131952652, 2131231468)),
                new A6.i_2(33, new CourseResource(2131952708, 2131231497)),
                new A6.i_2(34, new CourseResource(2131952718, 2131231501)),
                new A6.i_2(36, new CourseResource(2131952738, 2131231504)),
                new A6.i_2(37, new CourseResource(2131952760, 2131231521)),
                new A6.i_2(38, new CourseResource(2131952761, 2131231522)),
                new A6.i_2(39, new CourseResource(2131952778, 2131231528)),
                new A6.i_2(40, new CourseResource(2131952787, 2131231532)),
                new A6.i_2(41, new CourseResource(2131952788, 2131231533)),
                new A6.i_2(42, new CourseResource(2131952793, 2131231537)),
                new A6.i_2(43, new CourseResource(2131952841, 2131231545)),
                new A6.i_2(44, new CourseResource(2131952842, 2131231546)),
                new A6.i_2(45, new CourseResource(2131952845, 2131231549)),
                new A6.i_2(46, new CourseResource(2131952867, 2131231551)),
                new A6.i_2(47, new CourseResource(2131952889, 2131231561)),
                new A6.i_2(48, new CourseResource(2131952890, 2131231563)),
                new A6.i_2(49, new CourseResource(2131952900, 2131231504)),
                new A6.i_2(50, new CourseResource(2131952909, 2131231565)),
                new A6.i_2(51, new CourseResource(2131952924, 2131231571))
        };

        // Only ids 1 to 51 have an entry. Any other id finds nothing.
        resources = B_2.Y0(entries);
    }
}
