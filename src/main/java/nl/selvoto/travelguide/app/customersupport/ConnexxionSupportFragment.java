/*
 * Shows the customer support tab of a tabbed screen; the section number stored in its arguments
 * identifies which tab it is. Most buttons open a web page from string resources in an outside
 * app, and the disclaimer button opens a separate activity. The feedback button instead shows a
 * feedback fragment inside a child container and puts it on the child back stack. While attached,
 * it listens on the default EventBus for tab selection and back press events, and handles only
 * events whose position matches its own section number. The feedbackFragment field records whether
 * feedback is showing, which decides whether the up arrow is shown.
 */
package nl.selvoto.travelguide.app.customersupport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import nl.selvoto.travelguide.app.BuildConfig;
import nl.selvoto.travelguide.app.R;
import nl.selvoto.travelguide.event.FabHideEvent;
import nl.selvoto.travelguide.event.OnBackPressedEvent;
import nl.selvoto.travelguide.event.TabSelectedEvent;
import nl.selvoto.travelguide.ui.fragment.DefaultFeedbackFragment;
import nl.selvoto.travelguide.ui.fragment.TravelguideFragment;

import roboguice.inject.InjectView;

public class ConnexxionSupportFragment extends TravelguideFragment implements View.OnClickListener {
    /**
     * Argument key for the tab position; every reader uses a default of -1, and incoming events
     * are compared against this value.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";

    @InjectView(R.id.btnCustomerService)
    public TextView customerServiceButton;

    @InjectView(R.id.btnTravelInformation)
    public TextView travelInformationButton;

    @InjectView(R.id.btnLostAndFound)
    public TextView lostAndFoundButton;

    @InjectView(R.id.btnRefund)
    public TextView refundButton;

    @InjectView(R.id.btnFeedback)
    public TextView feedbackButton;

    @InjectView(R.id.btnDisclaimer)
    public TextView disclaimerButton;

    @InjectView(android.R.id.text2)
    public TextView copyrightText;

    @InjectView(tag = "flFragmentWrapper")
    public FrameLayout fragmentWrapper;

    /**
     * Non-null while the feedback child fragment is shown: set when the feedback button is clicked
     * and cleared when the back press pops it.
     */
    public DefaultFeedbackFragment feedbackFragment;

    @Override
    public String getScreenName() {
        return "Klantenservice scherm";
    }

    public ConnexxionSupportFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static Fragment newInstance(int sectionNumber) {
        // The section number goes into the arguments so the event handlers and the feedback
        // fragment can read it back later.
        Fragment fragment = new ConnexxionSupportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.connexxion_support, container, false);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Registered here and unregistered in onDetach, so the onEvent methods receive events only
        // while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        if (feedbackButton == v) {
            // The feedback fragment receives the same section number as this tab.
            feedbackFragment = DefaultFeedbackFragment.newInstance(getArguments().getInt(ARG_SECTION_NUMBER, -1));

            fragmentWrapper.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // The arguments are enter, exit, pop-enter and pop-exit: feedback slides in from the
            // bottom when shown and slides out when popped, while this screen stays still.
            transaction.setCustomAnimations(R.anim.slide_in_half_bottom, R.anim.do_nothing_length_medium_anim_time, R.anim.do_nothing_length_medium_anim_time, R.anim.slide_out_half_bottom);
            // Putting feedback on the child back stack is what lets the back press handler pop it
            // with popBackStackImmediate.
            transaction.addToBackStack(null);
            transaction.replace(R.id.flFragmentWrapper, feedbackFragment);
            transaction.commit();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            return;
        } else {
            // Any app that handles the parsed URL can open the view intent.
            intent = new Intent(Intent.ACTION_VIEW);

            if (customerServiceButton == v) {
                intent.setData(Uri.parse(getResources().getString(R.string.url_customer_service)));
            } else if (travelInformationButton == v) {
                intent.setData(Uri.parse(getResources().getString(R.string.url_travel_information)));
            } else if (lostAndFoundButton == v) {
                intent.setData(Uri.parse(getResources().getString(R.string.url_lost_and_found)));
            } else if (refundButton == v) {
                intent.setData(Uri.parse(getResources().getString(R.string.url_refund)));
            } else if (disclaimerButton == v) {
                // Replaces the view intent with an explicit intent for the disclaimer activity.
                intent = new Intent(getContext(), ConnexxionDisclaimerAndPrivacyActivity.class);
            }
        }

        startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(TabSelectedEvent event) {
        // Acts only when this tab becomes selected: it hides the floating action button, and it
        // shows the up arrow only while feedback is open.
        if (event.getTabPosition() == getArguments().getInt(ARG_SECTION_NUMBER, -1)) {
            EventBus.getDefault().post(new FabHideEvent(true));
            if (feedbackFragment == null) {
                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public void updateView() {

    }

    @Override
    public void setupView() {
        customerServiceButton.setOnClickListener(this);
        travelInformationButton.setOnClickListener(this);
        lostAndFoundButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        disclaimerButton.setOnClickListener(this);

        // One drawable instance is shared by all six buttons. setCompoundDrawables draws using the
        // drawable's own bounds, so the bounds are set to its intrinsic size first.
        Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_chevron_right, null);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        customerServiceButton.setCompoundDrawables(null, null, drawable, null);
        travelInformationButton.setCompoundDrawables(null, null, drawable, null);
        lostAndFoundButton.setCompoundDrawables(null, null, drawable, null);
        refundButton.setCompoundDrawables(null, null, drawable, null);
        feedbackButton.setCompoundDrawables(null, null, drawable, null);
        disclaimerButton.setCompoundDrawables(null, null, drawable, null);

        // Filled with the current year, the app name, the version name and the version code as
        // text, then parsed as HTML.
        copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright,
                        Calendar.getInstance().get(Calendar.YEAR),
                        getResources().getString(R.string.app_name),
                        BuildConfig.VERSION_NAME,
                        Integer.toString(BuildConfig.VERSION_CODE))
        ));
        // Without this movement method, links in the HTML text could not be tapped.
        copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupData() {

    }

    @SuppressWarnings("unused")
    public void onEvent(OnBackPressedEvent event) {
        // A back press for another tab is ignored.
        if (event.getSelectedPage() == getArguments().getInt(ARG_SECTION_NUMBER, -1)) {
            // If the child back stack is empty, no feedback is showing and the activity finishes.
            // Otherwise feedback has just been popped, so the title, the field, the up arrow and
            // the wrapper are reset to the plain support screen.
            if (!getChildFragmentManager().popBackStackImmediate()) {
                getActivity().finish();
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_section4);
                feedbackFragment = null;
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                fragmentWrapper.setVisibility(View.GONE);
            }
        }
    }
}
