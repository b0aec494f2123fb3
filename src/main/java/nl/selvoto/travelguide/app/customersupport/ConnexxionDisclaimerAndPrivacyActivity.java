/*
 * Activity that shows the connexxion_disclaimer layout with an up arrow; tapping the arrow calls
 * finish, which returns to whatever started it, and every other menu item goes to the default
 * handling.
 */
package nl.selvoto.travelguide.app.customersupport;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import nl.selvoto.travelguide.app.R;

/**
 * Shows the disclaimer and the privacy statement; the up arrow closes it.
 */
public class ConnexxionDisclaimerAndPrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connexxion_disclaimer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar's up arrow reports when tapped.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
