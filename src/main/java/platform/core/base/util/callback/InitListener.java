package platform.core.base.util.callback;

/** Listener handed to the account SDK's start. */
public interface InitListener {
}
