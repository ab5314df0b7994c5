/* Stand-in for the ad service's request layer (the service is not here): a request's options. */
package ad.view.dismiss.dismiss.model;

public final class RequestExtras {
    public final RequestOptions options;
    public final DisplayOptions displayOptions;
    public final ContentFormat format;

    public RequestExtras(RequestOptions options, DisplayOptions displayOptions, ContentFormat format) {
        this.options = options;
        this.displayOptions = displayOptions;
        this.format = format;
    }
}
