/*
 * Only gives AbstractPageCache a type in this package; adds no members.
 */
package galbeBex;

import app.foundation.core.AbstractPageCache;

public class DefaultBaseAlias extends AbstractPageCache {

}
