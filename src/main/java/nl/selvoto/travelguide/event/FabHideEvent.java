/*
 * Immutable EventBus message whose single flag tells subscribers whether to hide the fab.
 */
package nl.selvoto.travelguide.event;

public class FabHideEvent {
    private final boolean hide;

    public FabHideEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
