/*
 * Maps each of 200 dinosaurs to a numeric id and a string resource holding its description, and
 * lets callers turn an id into its enum constant or straight into the text. getDescription goes
 * through getDino, which scans the constants for a matching id, and then asks the given Context
 * for the string. Neither lookup keeps state between calls, and both return null rather than
 * throwing when nothing matches.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import com.dalratia.dinolearning.R

/**
 * id is the key that getDino searches on, so lookups do not depend on declaration order.
 * description is an Android string resource id (an Int), not the text itself, and must be resolved
 * through a Context. As declared, the ids run from 1 to 200 with no gaps, each equals ordinal + 1,
 * and no two are the same.
 */
enum class DinosoursStats(val id: Int, val description: Int) {
    /**
     * Ids start at 1, so an id of 0 or below matches no constant and both lookups return null.
     */
    ACE(1, R.string.conv_dino_desc1),
    BRAINY(2, R.string.conv_dino_desc2),
    STEGO(3, R.string.conv_dino_desc3),
    DAX(4, R.string.conv_dino_desc4),
    DASH(5, R.string.conv_dino_desc5),
    CHARLIE(6, R.string.conv_dino_desc6),
    RECTOR(7, R.string.conv_dino_desc7),
    SKY(8, R.string.conv_dino_desc8),
    SMOKEY(9, R.string.conv_dino_desc9),
    TRICKSIE(10, R.string.conv_dino_desc10),
    BUDDY(11, R.string.conv_dino_desc11),
    CREATIVE(12, R.string.conv_dino_desc12),
    ARCHIE(13, R.string.conv_dino_desc13),
    BIDDY(14, R.string.conv_dino_desc14),
    SKYRUN(15, R.string.conv_dino_desc15),
    TOOTSIE(16, R.string.conv_dino_desc16),
    SKYBACK(17, R.string.conv_dino_desc17),
    TOMTO(18, R.string.conv_dino_desc18),
    TAMMY(19, R.string.conv_dino_desc19),
    JINGLE(20, R.string.conv_dino_desc20),
    LULU(21, R.string.conv_dino_desc21),
    SLASH(22, R.string.conv_dino_desc22),
    MILO(23, R.string.conv_dino_desc23),
    RUSH(24, R.string.conv_dino_desc24),
    SPIKEY(25, R.string.conv_dino_desc25),
    DOTTY(26, R.string.conv_dino_desc26),
    ROLL(27, R.string.conv_dino_desc27),
    SILVO(28, R.string.conv_dino_desc28),
    MILLOE(29, R.string.conv_dino_desc29),
    FIRE(30, R.string.conv_dino_desc30),
    ELFO(31, R.string.conv_dino_desc31),
    BALBY(32, R.string.conv_dino_desc32),
    RUYA(33, R.string.conv_dino_desc33),
    RIZZLEY(34, R.string.conv_dino_desc34),
    MELLEY(35, R.string.conv_dino_desc35),
    MUNCHER(36, R.string.conv_dino_desc36),
    BURLEY(37, R.string.conv_dino_desc37),
    NESTER(38, R.string.conv_dino_desc38),
    SOTO(39, R.string.conv_dino_desc39),
    BAILEY(40, R.string.conv_dino_desc40),
    ERITTA(41, R.string.conv_dino_desc41),
    BOO(42, R.string.conv_dino_desc42),
    CHEVKI(43, R.string.conv_dino_desc43),
    HURRAY(44, R.string.conv_dino_desc44),
    POROLO(45, R.string.conv_dino_desc45),
    FILIT(46, R.string.conv_dino_desc46),
    BRIM(47, R.string.conv_dino_desc47),
    WIRIMO(48, R.string.conv_dino_desc48),
    FILITTY(49, R.string.conv_dino_desc49),
    TIKI(50, R.string.conv_dino_desc50),
    ONIONUS(51, R.string.conv_dino_desc51),
    OSCAR(52, R.string.conv_dino_desc52),
    BILLY(53, R.string.conv_dino_desc53),
    FUSSY(54, R.string.conv_dino_desc54),
    LOGAN(55,R.string.conv_dino_desc55),
    PEPPI(56, R.string.conv_dino_desc56),
    LAVA(57, R.string.conv_dino_desc57),
    SPIKE(58, R.string.conv_dino_desc58),
    TANGO(59, R.string.conv_dino_desc59),
    VIXY(60, R.string.conv_dino_desc60),
    TIFINIT(61, R.string.conv_dino_desc61),
    SILOMAR(62, R.string.conv_dino_desc62),
    JELLY(63, R.string.conv_dino_desc63),
    SPLASH(64, R.string.conv_dino_desc64),
    SOPFIO(65, R.string.conv_dino_desc65),
    TAPPO(66, R.string.conv_dino_desc66),
    HORTICUT(67, R.string.conv_dino_desc67),
    ICE(68, R.string.conv_dino_desc68),
    FUN(69, R.string.conv_dino_desc69),
    NICKY(70, R.string.conv_dino_desc70),
    VIKERIT(71, R.string.conv_dino_desc71),
    SUNNY(72, R.string.conv_dino_desc72),
    INK(73, R.string.conv_dino_desc73),
    GRASSTAR(74, R.string.conv_dino_desc74),
    SOMA(75, R.string.conv_dino_desc75),
    ZERO(76, R.string.conv_dino_desc76),
    TIPPY(77, R.string.conv_dino_desc77),
    MARIFINA(78, R.string.conv_dino_desc78),
    CIBITORELA(79, R.string.conv_dino_desc79),
    FERNY(80, R.string.conv_dino_desc80),
    SANDSAIL(81, R.string.conv_dino_desc81),
    BRASSY(82, R.string.conv_dino_desc82),
    FUGSOETTE(83, R.string.conv_dino_desc83),
    BOLD(84, R.string.conv_dino_desc84),
    BABU(85, R.string.conv_dino_desc85),
    TURBO(86, R.string.conv_dino_desc86),
    TIPANDSAIL(87, R.string.conv_dino_desc87),
    FRANCINOA(88, R.string.conv_dino_desc88),
    MOON(89, R.string.conv_dino_desc89),
    PENN(90, R.string.conv_dino_desc90),
    JAY(91, R.string.conv_dino_desc91),
    COCO(92, R.string.conv_dino_desc92),
    FILOTOR(93, R.string.conv_dino_desc93),
    EPIC(94, R.string.conv_dino_desc94),
    SCHOLAR(95, R.string.conv_dino_desc95),
    NILI(96, R.string.conv_dino_desc96),
    BONO(97, R.string.conv_dino_desc97),
    STAR(98, R.string.conv_dino_desc98),
    BENGI(99, R.string.conv_dino_desc99),
    POTRILO(100, R.string.conv_dino_desc100),
    JELL(101, R.string.conv_dino_desc101),
    BLITZ(102, R.string.conv_dino_desc102),
    JERIMON(103, R.string.conv_dino_desc103),
    ROSE(104, R.string.conv_dino_desc104),
    SILVER(105, R.string.conv_dino_desc105),
    TORINTOE(106, R.string.conv_dino_desc106),
    ARTIMO(107, R.string.conv_dino_desc107),
    MINIASAURUS(108, R.string.conv_dino_desc108),
    CARTIOLA(109, R.string.conv_dino_desc109),
    BALINAR(110, R.string.conv_dino_desc110),
    GOLIMOTASURUS(111, R.string.conv_dino_desc111),
    FRANCISO(112, R.string.conv_dino_desc112),
    VILOSORATU(113, R.string.conv_dino_desc113),
    MAGALOO(114, R.string.conv_dino_desc114),
    BUBBILIOSTER(115, R.string.conv_dino_desc115),
    AMELOFO(116, R.string.conv_dino_desc116),
    WONILOT(117, R.string.conv_dino_desc117),
    NARITLU(118, R.string.conv_dino_desc118),
    ESTOPAN(119, R.string.conv_dino_desc119),
    SUPERTON(120, R.string.conv_dino_desc120),
    GARILOCK(121, R.string.conv_dino_desc121),
    SILVERTOE(122, R.string.conv_dino_desc122),
    VISURATI(123, R.string.conv_dino_desc123),
    HUNNYSAURUS(124, R.string.conv_dino_desc124),
    LIFTYLEFTASURUS(125, R.string.conv_dino_desc125),
    HAIRRAISERTOP(126, R.string.conv_dino_desc126),
    TINARAPTER(127, R.string.conv_dino_desc127),
    FITASAURUS(128, R.string.conv_dino_desc128),
    ZARTICUS(129, R.string.conv_dino_desc129),
    BONARAPTER(130, R.string.conv_dino_desc130),
    NATALIASAURUS(131, R.string.conv_dino_desc131),
    ZILORAPTER(132, R.string.conv_dino_desc132),
    VATAMATOR(133, R.string.conv_dino_desc133),
    SOLOSAURUS(134, R.string.conv_dino_desc134),
    EGGASAURUS(135, R.string.conv_dino_desc135),
    JELLYRAPTOR(136, R.string.conv_dino_desc136),
    MERIMOOSE(137, R.string.conv_dino_desc137),
    CARTOONAUSAUR(138, R.string.conv_dino_desc138),
    JUMPRAPTOR(139, R.string.conv_dino_desc139),
    QUILLI(140, R.string.conv_dino_desc140),
    MEGASAURUS(141, R.string.conv_dino_desc141),
    FREDALAPTOR(142, R.string.conv_dino_desc142),
    BLUASAURUS(143, R.string.conv_dino_desc143),
    YESASAURUS(144, R.string.conv_dino_desc144),
    SOUPYSAURUS(145, R.string.conv_dino_desc145),
    PRINCARAPTOR(146, R.string.conv_dino_desc146),
    BULLETARACTYL(147, R.string.conv_dino_desc147),
    GIRLYREX(148, R.string.conv_dino_desc148),
    TINITOTASAURUS(149, R.string.conv_dino_desc149),
    WINDYWINGY(150, R.string.conv_dino_desc150),
    BANANARAHRAH(151, R.string.conv_dino_desc151),
    LEPRECHAUNASURUS(152, R.string.conv_dino_desc152),
    PINKALICAURUS(153, R.string.conv_dino_desc153),
    SERDARUS(154, R.string.conv_dino_desc154),
    EILES(155, R.string.conv_dino_desc155),
    ADAMREX(156, R.string.conv_dino_desc156),
    JOEARAPTOR(157, R.string.conv_dino_desc157),
    ALEXREXY(158, R.string.conv_dino_desc158),
    ANASTASAURUS(159, R.string.conv_dino_desc159),
    KAYORACTYL(160, R.string.conv_dino_desc160),
    SPIDARUS(161, R.string.conv_dino_desc161),
    PETEPET(162, R.string.conv_dino_desc162),
    EMINRAPTOR(163, R.string.conv_dino_desc163),
    CHUCKBABA(164, R.string.conv_dino_desc164),
    OZZY(165, R.string.conv_dino_desc165),
    ANTENASAURUS(166, R.string.conv_dino_desc166),
    ZOEREX(167, R.string.conv_dino_desc167),
    FREDACTYL(168, R.string.conv_dino_desc168),
    REBECCATOPS(169, R.string.conv_dino_desc169),
    ROOMI(170, R.string.conv_dino_desc170),
    EMRAPTOR(171, R.string.conv_dino_desc171),
    SUMMER(172, R.string.conv_dino_desc172),
    TRUMMOSAURUS(173, R.string.conv_dino_desc173),
    NUALAREX(174, R.string.conv_dino_desc174),
    SAGERAPTOR(175, R.string.conv_dino_desc175),
    ELIZABETOPS(176, R.string.conv_dino_desc176),
    MEMET(177, R.string.conv_dino_desc177),
    HELLABELLA(178, R.string.conv_dino_desc178),
    MAGIC(179, R.string.conv_dino_desc179),
    MUCKY(180, R.string.conv_dino_desc180),
    STARBURST(181, R.string.conv_dino_desc181),
    WIGGLE(182, R.string.conv_dino_desc182),
    HUMPHREY(183, R.string.conv_dino_desc183),
    SMILEY(184, R.string.conv_dino_desc184),
    HAPPY(185, R.string.conv_dino_desc185),
    POWEREX(186, R.string.conv_dino_desc186),
    ANNIQUESAURUS(187, R.string.conv_dino_desc187),
    EMINBABA(188, R.string.conv_dino_desc188),
    OLIVEREX(189, R.string.conv_dino_desc189),
    GLOBOREX(190, R.string.conv_dino_desc190),
    SUPEREX(191, R.string.conv_dino_desc191),
    JAMESAURUS(192, R.string.conv_dino_desc192),
    HALIMESAURUS(193, R.string.conv_dino_desc193),
    BOBASAURUS(194, R.string.conv_dino_desc194),
    MIKESAURUS(195, R.string.conv_dino_desc195),
    STALLION(196, R.string.conv_dino_desc196),
    HERDY(197, R.string.conv_dino_desc197),
    JUPITEROUS(198, R.string.conv_dino_desc198),
    SULTANY(199, R.string.conv_dino_desc199),
    /**
     * The semicolon ends the constant list. A new constant needs an id not used above, because
     * getDino returns the first constant whose id matches and would hide any later duplicate.
     */
    SHEEFDIBEEF(200, R.string.conv_dino_desc200);

    /**
     * These lookup helpers live on the companion, so callers can use DinosoursStats.getDino(...)
     * without already holding a constant.
     */
    companion object {
        /**
         * Returns null in three cases: id is null, no constant has that id, or context is null.
         * For example, getDescription(3, context) finds STEGO and returns
         * context.getString(R.string.conv_dino_desc3). getDescription(201, context) stops at
         * getDino and returns null without touching context.
         */
        fun getDescription(id: Int?, context: Context?): String? = getDino(id)?.description?.let {
            // getString resolves the resource against the context's current configuration, so the
            // text follows the device language where a translated resource exists.
            context?.getString(it)
        }

        /**
         * Linear search over every constant, at most 200 comparisons per call. The result is the
         * first constant in declaration order whose id equals the argument.
         */
        fun getDino(id: Int?): DinosoursStats? {
            // values() builds a fresh array of the constants on each call, so every lookup
            // allocates.
            for (dino in DinosoursStats.values()) {
                // A null id never matches, but the check sits inside the loop. A null argument
                // therefore still walks all constants before falling through to null.
                if (id != null && dino.id == id) {
                    return dino
                }
            }
            // Reached for a null id or for any id outside the declared 1..200.
            return null
        }
    }
}
