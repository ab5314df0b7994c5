package app.data.Callback2.Callback2.Callback2.render;

/** The edit renderer bean that an editor contract holds. */
public class ActionListener {
}
