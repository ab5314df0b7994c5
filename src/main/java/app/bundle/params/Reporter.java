/*
 * Declares one callback, report, that takes no arguments and returns nothing.
 */
package app.bundle.params;

public interface Reporter {
    void report();
}
