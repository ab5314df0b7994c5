package app.common.Provider;

/** An ad placement a slot loads with. */
public class SlotPlacement {
}
