package stubserver

/** Tests only: the access tokens given so far run out, as they do an hour after sign-in (on the server's state in this JVM). */
fun StubServer.expireAccessTokensByTest() = synchronized(state) { state.accessExpiry.replaceAll { _, _ -> 0L } }
