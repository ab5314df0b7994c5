package app.ui.instances;

/** The ad instances a tab is attached to: a type only, with no members. */
public interface AdInstances {
}
