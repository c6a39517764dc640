package app.ui.buttons;

import Z.p_2;
import Z.q_2;

public abstract class LambdaCache {
    public static final p_2 composable;

    static {
        InnerTextFieldLambda instance = InnerTextFieldLambda.instance;
        // Reading the field makes sure its class is initialised first.
        Object initTrigger = q_2.a;
        // This is built once when the class loads, so every use shares one wrapper around the
        // single instance.
        composable = new p_2(-1219202583, instance, false);
    }
}
