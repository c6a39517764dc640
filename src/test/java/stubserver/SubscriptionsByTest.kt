package stubserver

/**
 * Tests only: gives the account [email] a Google Play subscription of plan 1 ("Premium") that ends at [expires]
 * (epoch milliseconds), through the stand-in server's state in this JVM; the server itself grants none.
 */
fun StubServer.giveSubscriptionByTest(email: String, expires: Long) = synchronized(state) {
    val account = state.accounts.values.first { it.email == email }
    val id = account.subscriptions.size + 1
    account.subscriptions.add(State.o("id", id, "customerId", account.id, "gateway", "android", "status", "active",
        "cancelAtPeriodEnd", false, "originSubId", "test-$id", "createdAt", State.iso(expires - 30 * 86_400_000L),
        "expires", expires, "planId", 1, "plan", State.o("id", 1, "name", "Premium", "active", true, "gateway", "android")))
}
