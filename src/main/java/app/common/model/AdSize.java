package app.common.model;

/** An ad size (a type the banner contracts take). */
public class AdSize {
}
