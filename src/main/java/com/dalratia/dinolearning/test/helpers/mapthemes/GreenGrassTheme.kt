package com.dalratia.dinolearning.test.helpers.mapthemes

import com.dalratia.dinolearning.R

/**
 * The whole theme is the default value of the constructor parameter. GreenGrassTheme() builds this
 * layout, and a caller may pass any other MapTheme for the theme that BasicMapTheme requires. Unit
 * here is the class of this package, which has a constructor. It is not kotlin.Unit, which takes
 * no arguments. The tile table has four rows: one image in the first and four in each of the
 * others. Palms are the only placed decorations, through a single placement map keyed by 0.
 * decorations and decorPlacements are empty, so this theme supplies no other decoration.
 */
class GreenGrassTheme(
    override val theme: MapTheme =
        MapTheme(
            MapThemes.GREEN_GRASS,
            R.color.green_grass_bgcolor,
            arrayOf(
                arrayOf(R.drawable.green_grass_c_000_110_000),
                arrayOf(R.drawable.green_grass_r_000_110_001, R.drawable.green_grass_r_000_110_010, R.drawable.green_grass_r_000_110_011, R.drawable.green_grass_r_000_110_100),
                arrayOf(R.drawable.green_grass_l_001_110_000, R.drawable.green_grass_l_010_110_000, R.drawable.green_grass_l_011_110_000, R.drawable.green_grass_l_100_110_000),
                arrayOf(R.drawable.green_grass_t_001_110_101, R.drawable.green_grass_t_010_110_110, R.drawable.green_grass_t_011_110_111, R.drawable.green_grass_t_100_110_001),
            ),
            0.24705882f,
            Unit(
                arrayOf(R.drawable.green_grass_edge_001_000, R.drawable.green_grass_edge_001_010, R.drawable.green_grass_edge_001_010),
                0.9047619f,
                0.25f,
                1.0410959f
            ),
            Unit(
                arrayOf(R.drawable.green_grass_edge_002_000, R.drawable.green_grass_edge_002_010, R.drawable.green_grass_edge_002_010),
                0.9047619f,
                0.25f,
                0.85555553f,
            ),
            arrayOf(
                0f, 0.15f, 0f, -0.15f
            ),
            R.drawable.pointer, 0.54761904f, 0.64788735f,
            arrayOf(
                Decoration(R.drawable.palm_tree_1, 1.0f, 0.9364162f,
                    Pair(0.11111111f, 0.6473988f),
                )
            ),
            arrayOf(
                hashMapOf(
                    Pair(
                        0, arrayOf(
                            DecorationOnTile(
                                1,
                                Pair(0.5f, 0.5f),
                                Pair(1f, 1f)
                            )
                        )
                    )
                )
            ),
            arrayOf(

            ),
            arrayOf(

            ),
            UIElements(
                starImageIds = arrayOf(R.drawable.hud_star_big_bg, R.drawable.hud_star_small_bg),
                lockImageId = R.drawable.ic_baseline_lock_24,
                coupImageIds = arrayOf(R.drawable.bright_frame_no_stars, R.drawable.bright_frame_one_star, R.drawable.bright_frame_three_stars, R.drawable.bright_frame_two_stars, R.drawable.bright_frame_one_star),
                // One icon a lesson type, typeId 1 to 10, locked row first.
                iconIds = Array(2) { arrayOf(R.drawable.egg_video_icon, R.drawable.egg_game_icon, R.drawable.egg_test_icon, R.drawable.egg_test_icon, R.drawable.egg_print_icon,
                    R.drawable.egg_print_icon, R.drawable.egg_print_icon, R.drawable.egg_book_icon, R.drawable.egg_video_icon, R.drawable.egg_print_icon) },
                boatIconIds = arrayOf(R.drawable.temp_npc_1a, R.drawable.temp_npc_1b),
                boatAspect = 1f
            ),
        )
): BasicMapTheme()
