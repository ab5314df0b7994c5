package app.module.Provider.feature.photo.model;

/** The key a photo result is saved under (BindListener.createKey). */
public class ResultKey {
}
