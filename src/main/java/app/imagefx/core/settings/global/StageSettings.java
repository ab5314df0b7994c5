package app.imagefx.core.settings.global;

/** Global filter settings. */
public final class StageSettings {
    /** Chains use AlternateStageFilter as their middle stage instead of the default one. */
    public static boolean alternateStage;

    private StageSettings() {
    }
}
