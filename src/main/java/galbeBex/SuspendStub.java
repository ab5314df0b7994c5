/*
 * Empty EventHub.ActionRegistry implementation that adds no members of its own.
 */
package galbeBex;

import app.sdk.lib.module.event.EventHub;

public final class SuspendStub
implements EventHub.ActionRegistry {}
