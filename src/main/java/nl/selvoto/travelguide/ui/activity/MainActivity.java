/*
 * Hosts one support screen in R.id.container, built by the current ConnexxionConfig, and talks to
 * it only through the default EventBus. Each resume posts a TabSelectedEvent for section 3, and
 * Back and the up arrow both post an OnBackPressedEvent, so subscribers decide what those mean. A
 * ConnexxionConfig must already exist before onCreate, since getCurrent returns null until one is
 * constructed.
 */
package nl.selvoto.travelguide.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import de.greenrobot.event.EventBus;

import nl.selvoto.travelguide.app.R;
import nl.selvoto.travelguide.data.ConnexxionConfig;
import nl.selvoto.travelguide.event.OnBackPressedEvent;
import nl.selvoto.travelguide.event.TabSelectedEvent;

/**
 * The launcher: shows the current configuration's support screen as the fourth tab.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Zero-based index of the fourth tab, used both as the fragment's section number and in every
     * event posted here.
     */
    private static final int SECTION_SUPPORT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here, so the screen gets this activity's theme, not the action bar's.
        setContentView(R.layout.activity_main);
        setTitle(R.string.title_section4);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would put a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ConnexxionConfig.getCurrent().getSupportFragment(SECTION_SUPPORT))
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on each resume, not just once, so subscribers hear again that this tab is showing
        // whenever the activity returns to the foreground.
        EventBus.getDefault().post(new TabSelectedEvent(SECTION_SUPPORT));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so nothing here finishes the activity; whatever subscribes to the
        // event decides.
        EventBus.getDefault().post(new OnBackPressedEvent(SECTION_SUPPORT));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the same event as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
