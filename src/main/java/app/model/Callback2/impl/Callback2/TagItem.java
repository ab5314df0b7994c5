package app.model.Callback2.impl.Callback2;

/** The tag item that a tag holder binds. */
public class TagItem {
}
