/*
 * Single-method callback that receives a RequestInfo.
 */
package app.net;

public interface HolderConsumer {
    void accept(RequestInfo info);
}
