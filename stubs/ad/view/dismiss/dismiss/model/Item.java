/* Stand-in for the ad service's request layer (the service is not here): a type the app hands on. */
package ad.view.dismiss.dismiss.model;

public class Item {
}
