package app.net;

/** What a holder consumer gets; the code reads nothing from it. */
public class RequestInfo {
}
