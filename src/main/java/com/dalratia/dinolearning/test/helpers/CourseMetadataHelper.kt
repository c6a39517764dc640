package com.dalratia.dinolearning.test.helpers

class CourseMetadataHelper {
    companion object {

        /**
         * Insertion order is kept, so iteration yields 35 right after 14, not in numeric order.
         * Each array holds five ints in the order named below; -1 means no course-specific
         * resource.
         */
        val courses: LinkedHashMap<Int, Array<Int>> = linkedMapOf(
            // id to [nameResId, imageResId, booksForKidsResId, storiesForKidsResId, songsForKidsResId]
            1  to arrayOf(2131951717, 2131230851, -1, -1, -1),
            2  to arrayOf(2131951735, 2131230856, -1, -1, -1),
            3  to arrayOf(2131951740, 2131230857, -1, -1, -1),
            4  to arrayOf(2131951777, 2131230947, -1, -1, -1),
            5  to arrayOf(2131951791, 2131230949, -1, -1, -1),
            6  to arrayOf(2131951810, 2131230949, -1, -1, -1),
            7  to arrayOf(2131951864, 2131230980, -1, -1, -1),
            8  to arrayOf(2131951865, 2131230981, -1, -1, -1),
            9  to arrayOf(2131951871, 2131230988, -1, -1, -1),
            10 to arrayOf(2131951876, 2131230989, -1, -1, -1),
            11 to arrayOf(2131951877, 2131230990, -1, -1, -1),
            12 to arrayOf(2131951898, 2131231006, -1, -1, -1),
            13 to arrayOf(2131951905, 2131231018, 2131951906, 2131951908, 2131951907),
            14 to arrayOf(2131952725, 2131231503, -1, -1, -1),
            35 to arrayOf(2131952724, 2131231502, -1, -1, -1),
            15 to arrayOf(2131952004, 2131231104, -1, -1, -1),
            16 to arrayOf(2131952112, 2131231118, -1, -1, -1),
            17 to arrayOf(2131952121, 2131231122, -1, -1, -1),
            18 to arrayOf(2131952141, 2131231129, -1, -1, -1),
            19 to arrayOf(2131952146, 2131230990, -1, -1, -1),
            20 to arrayOf(2131952150, 2131231132, -1, -1, -1),
            21 to arrayOf(2131952151, 2131231133, -1, -1, -1),
            22 to arrayOf(2131952226, 2131230990, -1, -1, -1),
            23 to arrayOf(2131952230, 2131231135, -1, -1, -1),
            24 to arrayOf(2131952255, 2131231388, -1, -1, -1),
            25 to arrayOf(2131952259, 2131231390, -1, -1, -1),
            26 to arrayOf(2131952260, 2131231391, -1, -1, -1),
            27 to arrayOf(2131952299, 2131231392, -1, -1, -1),
            28 to arrayOf(2131952300, 2131231393, -1, -1, -1),
            29 to arrayOf(2131952301, 2131231394, -1, -1, -1),
            30 to arrayOf(2131952309, 2131231395, -1, -1, -1),
            31 to arrayOf(2131952423, 2131231418, -1, -1, -1),
            32 to arrayOf(2131952652, 2131231468, -1, -1, -1),
            33 to arrayOf(2131952708, 2131231497, -1, -1, -1),
            34 to arrayOf(2131952718, 2131231501, -1, -1, -1),
            36 to arrayOf(2131952738, 2131231504, -1, -1, -1),
            37 to arrayOf(2131952760, 2131231521, -1, -1, -1),
            38 to arrayOf(2131952761, 2131231522, -1, -1, -1),
            39 to arrayOf(2131952778, 2131231528, -1, -1, -1),
            40 to arrayOf(2131952787, 2131231532, -1, -1, -1),
            41 to arrayOf(2131952788, 2131231533, -1, -1, -1),
            42 to arrayOf(2131952793, 2131231537, 2131952794, 2131952796, 2131952795),
            43 to arrayOf(2131952841, 2131231545, -1, -1, -1),
            44 to arrayOf(2131952842, 2131231546, -1, -1, -1),
            45 to arrayOf(2131952845, 2131231549, -1, -1, -1),
            46 to arrayOf(2131952867, 2131231551, -1, -1, -1),
            47 to arrayOf(2131952889, 2131231561, -1, -1, -1),
            48 to arrayOf(2131952890, 2131231563, -1, -1, -1),
            49 to arrayOf(2131952900, 2131231504, -1, -1, -1),
            50 to arrayOf(2131952909, 2131231565, -1, -1, -1),
            51 to arrayOf(2131952924, 2131231571, -1, -1, -1),
        )

        private fun getResId(id: Int?, index: Int): Int? {
            if (id == null) return null
            if (id !in courses.keys) return null
            // Membership was checked above, so the lookup yields an array; an index outside 0..4
            // throws.
            return courses[id]!![index]
        }

        fun getBooksForKidsResId(id: Int?) : Int? {
            val res = getResId(id, 2)
            // Null id, unknown id or -1 all fall back to the shared default, so this never returns
            // null; only ids 13 and 42 have their own.
            if (res != null && res >= 0) return res
            else return 2131951761
        }

        fun getImageResId(id: Int?) : Int? {
            // No fallback here: a null or unknown id returns null. Several ids share an image,
            // e.g. 11, 19 and 22.
            return getResId(id, 1)
        }

        fun getLanguageSymbol(languageId: String) : String {
            // Exact, case-sensitive match; any other string, including "english", maps to "en".
            // Codes vary in length, e.g. "Cantonese" gives "yue", and "Portuguese" gives "pt-br"
            // while "European Portuguese" gives "pt".
            return when (languageId) {
                "English"  -> "en"
                "French"   -> "fr"
                "German"   -> "de"
                "Polish"   -> "pl"
                "Croatian" -> "hr"
                "Hebrew"   -> "he"
                "Romanian"  -> "ro"
                "Tagalog"  -> "tl"
                "Chinese"  -> "zho"
                "Italian"  -> "it"
                "Persian"  -> "fa"
                "Arabic"  -> "ar"
                "Turkish"  -> "tr"
                "Spanish"  -> "es"
                "Greek"    -> "el"
                "Armenian" -> "hy"
                "Hindi" -> "hi"
                "Hungarian" -> "hu"
                "Dutch" -> "nl"
                "Cantonese" -> "yue"
                "Korean" -> "kr"
                "Serbian" -> "sr"
                "Vietnamese" -> "vi"
                "Portuguese" -> "pt-br"
                "European Portuguese" -> "pt"
                "Russian" -> "ru"
                "Creole" -> "bi"
                "Thai" -> "th"
                "Japanese" -> "jp"
                else       -> "en"
            }
        }

        fun getNameResId(id: Int?) : Int? {
            return getResId(id, 0)
        }

        fun getSongsForKidsResId(id: Int?) : Int? {
            val res = getResId(id, 4)
            // Same fallback rule as books: a null id, unknown id or negative entry yields the
            // shared default.
            if (res != null && res >= 0) return res
            return 2131952792
        }

        fun getStoriesForKidsResId(id: Int?) : Int? {
            val res = getResId(id, 3)
            // Same fallback: null, unknown or -1 gives the shared default, never null.
            if (res != null && res >= 0) return res
            return 2131952816
        }
    }
}
