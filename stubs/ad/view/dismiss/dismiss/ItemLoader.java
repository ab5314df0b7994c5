/* Stand-in for the ad service's request layer: loads ad items (see RequestLoader). */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.result.LoadResult;
import ad.view.dismiss.dismiss.model.Item;

public class ItemLoader extends RequestLoader<LoadResult<Item>> {
}
