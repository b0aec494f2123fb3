/*
 * Immutable EventBus message posted when Back is pressed, carrying the index of the page that was
 * showing.
 */
package nl.selvoto.travelguide.event;

public class OnBackPressedEvent {
    private final int selectedPage;

    public OnBackPressedEvent(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    public int getSelectedPage() {
        return selectedPage;
    }
}
