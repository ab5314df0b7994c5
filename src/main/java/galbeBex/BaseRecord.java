/*
 * Only gives AbortRequest a type in this package; adds no members.
 */
package galbeBex;

import app.foundation.core.AbortRequest;

public class BaseRecord extends AbortRequest {
}
