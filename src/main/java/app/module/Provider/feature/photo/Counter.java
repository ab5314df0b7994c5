package app.module.Provider.feature.photo;

/** The count of a kind that the transition's host keeps (TransitionContract.getCount). */
public interface Counter {
}
