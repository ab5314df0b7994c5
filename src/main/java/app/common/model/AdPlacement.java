package app.common.model;

/** An ad placement (a type the banner contracts take). */
public class AdPlacement {
}
