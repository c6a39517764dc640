/*
 * Lists supported languages, each carrying a fixed numeric id used for lookup.
 */
package com.dalratia.dinolearning.test.data.enums

/**
 * Ids are not contiguous because 11 and 28 are skipped, so id is not ordinal plus one; e.g. Dutch
 * has id 12 but ordinal 10.
 */
enum class LanguageTypes(val id: Int) {
    Albanian(1),
    Arabic(2),
    Armenian(3),
    Bulgarian(4),
    Cantonese(5),
    Chinese(6),
    Creole(7),
    Croatian(8),
    Czech(9),
    Danish(10),
    Dutch(12),
    English(13),
    PortugueseEU(14),
    Finnish(15),
    French(16),
    German(17),
    Greek(18),
    Gujarati(19),
    Hawaiian(20),
    Hebrew(21),
    Hindi(22),
    Hungarian(23),
    Indonesian(24),
    Irish(25),
    Italian(26),
    Japanese(27),
    Korean(29),
    Latin(30),
    Malay(31),
    Norwegian(32),
    Persian(33),
    Polish(34),
    PortugueseBR(35),
    Punjabi(36),
    Romanian(37),
    Russian(38),
    Serbian(39),
    Slovak(40),
    Slovenian(41),
    Spanish(42),
    Swahili(43),
    Swedish(44),
    Tagalog(45),
    Thai(46),
    Turkish(47),
    Ukrainian(48),
    Urdu(49),
    Vietnamese(50),
    Welsh(51);

    companion object {
        /**
         * Scans all entries in order; an unknown id such as 11 returns null.
         */
        fun fromId(id: Int) = values().firstOrNull { it.id == id }
    }
}
