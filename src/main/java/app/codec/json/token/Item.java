package app.codec.json.token;

/** An item that the VIP module's data callbacks hand on; none of its members is read. */
public final class Item {
}
