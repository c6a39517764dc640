package com.dalratia.dinolearning.test.ui.games;

public final class ProvideFactoryHolder {
    /**
     * Created once when the holder is first used, then shared by all callers.
     */
    private static final GamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesViewModel_HiltModules_KeyModule_ProvideFactory();

    private ProvideFactoryHolder() {
    }

    public static GamesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
        return INSTANCE;
    }
}
