/*
 * Names the links the student dashboard can open; each constant needs its own branch there.
 */
package com.dalratia.dinolearning.test.compose.activities

enum class WebsiteEnum {
    WEBSITE,
    BLOG,
    CONTACT_TEACHER
}
