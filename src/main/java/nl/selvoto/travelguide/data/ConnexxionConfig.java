package nl.selvoto.travelguide.data;

import androidx.fragment.app.Fragment;

import nl.selvoto.travelguide.app.customersupport.ConnexxionSupportFragment;

/**
 * The configuration of the Connexxion app. Creating it makes it the current configuration.
 */
public class ConnexxionConfig {
    private static ConnexxionConfig current;

    public ConnexxionConfig() {
        current = this;
    }

    public static ConnexxionConfig getCurrent() {
        return current;
    }

    // The screen of the support tab.
    public Fragment getSupportFragment(int sectionNumber) {
        return ConnexxionSupportFragment.newInstance(sectionNumber);
    }
}
