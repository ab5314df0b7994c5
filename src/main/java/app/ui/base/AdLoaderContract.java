package app.ui.base;

/** An ad-loader contract's base: a type only, with no members. */
public interface AdLoaderContract {
}
