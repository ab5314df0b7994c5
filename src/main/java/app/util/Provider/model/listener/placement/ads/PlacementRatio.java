/*
 * Holds two float ratios and an integer label, with field-based equality, a hash over the same
 * fields and a copy; defaults are 0.2, 0.2 and 20.
 */
package app.util.Provider.model.listener.placement.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlacementRatio {

    /**
     * Defaults; copy, equals and hashCode cover exactly these three fields.
     */
    public float ratioX = 0.2f;
    public float ratioY = 0.2f;
    public int label = 20;


    @Override
    public boolean equals(@Nullable Object obj) {
        // Null or any other type gives false; subclass instances pass this test.
        if (obj instanceof app.util.Provider.model.listener.placement.ads.PlacementRatio) {
            app.util.Provider.model.listener.placement.ads.PlacementRatio listener = (app.util.Provider.model.listener.placement.ads.PlacementRatio) obj;
            if (listener.ratioX != this.ratioX) {
                return false;
            }
            if (listener.ratioY != this.ratioY){
                return false;
            }
            return listener.label == this.label;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three boxed field hashes in order.
        return java.util.Objects.hash(ratioX, ratioY, label);
    }

    @NonNull
    @Override
    public String toString() {
        // Keeps Object's class name and identity hash, not the field values.
        return super.toString();
    }

    /**
     * All fields are primitives, so editing the copy never changes the original.
     */
    public app.util.Provider.model.listener.placement.ads.PlacementRatio copy() {
        app.util.Provider.model.listener.placement.ads.PlacementRatio another = new app.util.Provider.model.listener.placement.ads.PlacementRatio();

        another.ratioX = this.ratioX;
        another.ratioY = this.ratioY;
        another.label = this.label;

        return another;
    }
}
