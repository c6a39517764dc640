package app.ratus

/** What RateUsDecider.evaluate concludes. */
enum class RateUsDecision { SHOW, ALREADY_RATED, CONDITIONS_FAILED }
