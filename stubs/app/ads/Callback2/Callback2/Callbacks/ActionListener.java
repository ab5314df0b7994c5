/*
 * Stand-in for the push SDK's click listener type, handed on with a message's intent.
 */
package app.ads.Callback2.Callback2.Callbacks;

public interface ActionListener {
}
