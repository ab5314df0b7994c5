package app.foundation.core;

/** A base that the app's aliases extend. */
public class AdOffset {
}
