package nl.selvoto.travelguide.app.customersupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import nl.selvoto.travelguide.app.R;
import nl.selvoto.travelguide.event.FabHideEvent;
import nl.selvoto.travelguide.event.TabSelectedEvent;
import nl.selvoto.travelguide.ui.activity.MainActivity;
import nl.selvoto.travelguide.ui.fragment.DefaultFeedbackFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConnexxionSupportFragmentTest {
    private FabHideEvent fabHideEvent;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ConnexxionSupportFragment fragment;

    @Before
    public void start() {
        // Registered before setup because the bus delivers to the subscribers registered at
        // posting time, and the first TabSelectedEvent is posted during onResume.
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (ConnexxionSupportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void stop() {
        // The default bus is a process-wide singleton, so a test left registered would keep
        // receiving events posted by later tests.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    /**
     * This EventBus finds subscriber methods named onEvent by reflection, so both the name and
     * public access matter.
     */
    public void onEvent(FabHideEvent event) {
        fabHideEvent = event;
    }

    @Test
    public void startShowsTheEntriesAndTheCopyright() {
        for (TextView entry : new TextView[] {fragment.customerServiceButton, fragment.travelInformationButton,
                fragment.lostAndFoundButton, fragment.refundButton, fragment.feedbackButton, fragment.disclaimerButton}) {
            assertTrue(entry.isShown());
            // Index 2 of getCompoundDrawables is the right-hand drawable; each entry must have
            // one.
            assertNotNull(entry.getCompoundDrawables()[2]);
        }
        String copyright = fragment.copyrightText.getText().toString();
        // The year comes from the clock, so the check follows the current year.
        assertTrue(copyright, copyright.contains(Calendar.getInstance().get(Calendar.YEAR) + " Connexxion"));
        assertTrue(copyright, copyright.contains("4.10.1") && copyright.contains("817"));
        Spanned text = (Spanned) fragment.copyrightText.getText();
        // Exactly one link span, made clickable by LinkMovementMethod.
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
        assertTrue(fragment.copyrightText.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void entriesOpenTheirWebPages() {
        TextView[] entries = {fragment.customerServiceButton, fragment.travelInformationButton,
                fragment.lostAndFoundButton, fragment.refundButton};
        int[] urls = {R.string.url_customer_service, R.string.url_travel_information, R.string.url_lost_and_found,
                R.string.url_refund};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(activity.getString(urls[i]), intent.getDataString());
        }
    }

    @Test
    public void onlyTheSupportTabHidesTheFabAndSetsTheUpArrowAndBackFinishes() {
        // Set during setup, when MainActivity's onResume posted TabSelectedEvent(3).
        assertTrue(fabHideEvent.isHide()); // the launcher shows the support tab
        // Cleared so that any FabHideEvent from the next post can be detected.
        fabHideEvent = null;
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Another tab must post no FabHideEvent and leave the up arrow as it was set.
        EventBus.getDefault().post(new TabSelectedEvent(1));
        assertNull(fabHideEvent);
        assertTrue(upArrowShown(activity));

        // Back on tab 3 with no form open, the fab is hidden and the up arrow cleared.
        EventBus.getDefault().post(new TabSelectedEvent(3));
        assertTrue(fabHideEvent.isHide());
        assertFalse(upArrowShown(activity));

        // With no form open, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackFormSendsTheMessageToAMailApp() {
        DefaultFeedbackFragment form = openFeedbackForm();
        assertEquals(View.VISIBLE, fragment.fragmentWrapper.getVisibility());
        assertTrue(upArrowShown(activity));
        assertEquals(activity.getString(R.string.feedback_title), activity.getSupportActionBar().getTitle());

        form.sendButton.performClick();
        assertNotNull(form.messageText.getError());
        // An empty message sets an error on the field and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        form.messageText.setText("De bus was te laat.");
        form.sendButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:" + activity.getString(R.string.feedback_address), intent.getDataString());
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).contains("CXX"));
        assertEquals("De bus was te laat.", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upPopsTheOpenFormThenBackFinishes() {
        openFeedbackForm();
        // With the form open, reselecting tab 3 keeps the up arrow, unlike the case with no form.
        EventBus.getDefault().post(new TabSelectedEvent(3));
        assertTrue(upArrowShown(activity));

        // Up now pops the form instead of finishing: the section title comes back, the up arrow is
        // cleared and the wrapper hidden.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.title_section4), activity.getSupportActionBar().getTitle());
        assertFalse(upArrowShown(activity));
        assertEquals(View.GONE, fragment.fragmentWrapper.getVisibility());

        // With nothing left to pop, Back finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disclaimerShowsItsTextAndUpClosesIt() {
        fragment.disclaimerButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnexxionDisclaimerAndPrivacyActivity.class.getName(), intent.getComponent().getClassName());

        AppCompatActivity disclaimer = Robolectric.buildActivity(ConnexxionDisclaimerAndPrivacyActivity.class, intent)
                .setup().get();
        ViewGroup content = disclaimer.findViewById(android.R.id.content);
        // The TextView is found by position, as the first child of the layout's root, so changing
        // the nesting of connexxion_disclaimer breaks this lookup.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(disclaimer.getString(R.string.disclaimer_text), text.getText().toString());
        assertTrue(upArrowShown(disclaimer));

        shadowOf(disclaimer).clickMenuItem(android.R.id.home);
        assertTrue(disclaimer.isFinishing());
    }

    private DefaultFeedbackFragment openFeedbackForm() {
        fragment.feedbackButton.performClick();
        // Runs the work the click posted to the main looper, so the form exists before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.feedbackFragment;
    }

    private static boolean upArrowShown(AppCompatActivity activity) {
        // Tests the DISPLAY_HOME_AS_UP bit of the action bar's display options.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
