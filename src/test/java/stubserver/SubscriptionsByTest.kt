package stubserver

/**
 * Tests only: gives the account [email] a Google Play subscription of plan 1 ("Premium") that ends at [expires]
 * (epoch milliseconds), through the stand-in server's state in this JVM; the server itself grants none.
 */
fun StubServer.giveSubscriptionByTest(email: String, expires: Long) =
    giveSubscriptionByTest(synchronized(state) { state.accounts.values.first { it.email == email }.id }, expires)

/** Tests only: the same for the account [userId] (a student's has no e-mail), bought through [gateway], in [status]; by default it runs 30 days more. */
fun StubServer.giveSubscriptionByTest(userId: Int, expires: Long = System.currentTimeMillis() + 30 * 86_400_000L,
                                      gateway: String = "android", status: String = "active") = synchronized(state) {
    val account = state.accounts.getValue(userId)
    val id = account.subscriptions.size + 1
    account.subscriptions.add(State.o("id", id, "customerId", account.id, "gateway", gateway, "status", status,
        "cancelAtPeriodEnd", false, "originSubId", "test-$id", "createdAt", State.iso(expires - 30 * 86_400_000L),
        "expires", expires, "planId", 1, "plan", State.o("id", 1, "name", "Premium", "active", true, "gateway", gateway)))
}
