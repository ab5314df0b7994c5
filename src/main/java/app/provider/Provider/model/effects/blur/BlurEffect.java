package app.provider.Provider.model.effects.blur;

/** The effects blur that a tab source holds. */
public class BlurEffect {
}
