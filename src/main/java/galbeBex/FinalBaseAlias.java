/*
 * Final subtype of AdOffset in this package that adds no members.
 */
package galbeBex;

import app.foundation.core.AdOffset;

public final class FinalBaseAlias extends AdOffset {
}
