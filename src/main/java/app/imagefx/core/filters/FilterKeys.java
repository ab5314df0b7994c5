package app.imagefx.core.filters;

public class FilterKeys {

    /**
     * Type codes for AdjustFilterChain; any other value selects AdjustmentFilter.
     */
    public static int kindBasic = 1;
    public static int kindAdvanced = 2;

    public static String brightnessKey = "brightness";
    public static String contrastKey = "contrast";
    public static String saturationKey = "saturation";
    public static String levelsKey = "levels";
}
