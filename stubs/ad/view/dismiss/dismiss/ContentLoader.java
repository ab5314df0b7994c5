/* Stand-in for the ad service's request layer: loads ad content (see RequestLoader). */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.content.ContentError;
import ad.view.dismiss.core.content.Outcome;
import ad.view.dismiss.dismiss.model.Content;

public class ContentLoader extends RequestLoader<Outcome<Content, ContentError>> {
}
