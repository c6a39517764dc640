package app.billing;

public final class BillingSession {
    public final A3.a_2 settings;

    public final X6.y_2 flow;

    /**
     * Both references are stored as passed in and never reassigned.
     */
    public BillingSession(A3.a_2 realmOptions, d7.d_2 dispatcher) {
        this.settings = realmOptions;
        this.flow = dispatcher;
    }
}
