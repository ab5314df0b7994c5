package app.core.json.container.codec;

import app.common.core.util.state.LoginState;

/** The account state that pages show, and the user's equities; refreshed after the login page reports a login. */
public final class AccountState {
    public static final AccountState INSTANCE = new AccountState();

    public void refresh() {
        LoginState.INSTANCE.update();
        app.codec.json.EquityManager.INSTANCE.refresh();
    }
}
