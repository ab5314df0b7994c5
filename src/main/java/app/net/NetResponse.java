package app.net;

/** An answer a load callback gets; the code reads nothing from it. */
public class NetResponse<T> {
}
