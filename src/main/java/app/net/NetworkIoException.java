/*
 * IOException subtype that is created with no message and no cause.
 */
package app.net;

import java.io.IOException;

public class NetworkIoException extends IOException {
  public NetworkIoException() {
    super();
  }
}
