/*
 * Holds seven float adjustment values starting at neutral defaults, and isChanged compares each
 * one against those defaults.
 */
package app.core.settings.input.control.model;

import androidx.annotation.NonNull;

public class AdjustBean {

    public float offset = 0f, scale = 1f, label = 0f, saturation = 1f;
    /**
     * These defaults must stay in step with the literals compared in isChanged.
     */
    public float delegate = 0f, temperature = 5000f, getCount = 0f;

    @NonNull
    @Override
    public String toString() {
        // Returns Object's class-name-and-hash form, not the field values.
        return super.toString();
    }

    /**
     * 只要有任一數值與預設值不同就回傳 true。
     */
    public boolean isChanged() {
        return offset != 0f || scale != 1f || label != 0f || saturation != 1f || delegate != 0f || temperature != 5000f || getCount != 0f;
    }
}
