/*
 * Only gives ActionRegistry a type in this package; adds no members.
 */
package galbeBex;

import app.foundation.core.ActionRegistry;

public class BaseBuilder extends ActionRegistry {

}
