package Provider.platform.client.engine.action.model;

/** The label of an edit history. */
public class Callback2 {
    public static Callback2 host2() {
        return new Callback2();
    }
}
