/*
 * Immutable EventBus message naming the selected tab index; MainActivity posts 3 on each resume.
 */
package nl.selvoto.travelguide.event;

public class TabSelectedEvent {
    private final int tabPosition;

    public TabSelectedEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
