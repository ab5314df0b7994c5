package Provider.common.key;

/** The key a state is kept under in the edit history. */
public class ActionKey {
    public final int key;

    public ActionKey(int key) {
        this.key = key;
    }
}
