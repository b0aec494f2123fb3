/*
 * Shows a feedback form and hands a non-empty message to a mail app. TravelguideFragment fills the
 * public messageText and sendButton fields from the default_feedback layout before setupView runs,
 * which sets the action bar title and wires the button to onClick. The click checks the text, then
 * starts an ACTION_SENDTO intent to the feedback address, with the application's name in the
 * subject and the message as body.
 */
package nl.selvoto.travelguide.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import nl.selvoto.travelguide.TravelguideApplication;
import nl.selvoto.travelguide.app.R;

import roboguice.inject.InjectView;

public class DefaultFeedbackFragment extends TravelguideFragment implements View.OnClickListener {
    public static final String ARG_SECTION_NUMBER = "section_number";

    @InjectView(R.id.etFeedbackMessage)
    public EditText messageText;

    @InjectView(R.id.btnSendFeedback)
    public Button sendButton;

    @Override
    public String getScreenName() {
        return "Feedback scherm";
    }

    /**
     * The section number goes in the arguments bundle, which the system keeps when it recreates
     * the fragment.
     */
    public static DefaultFeedbackFragment newInstance(int sectionNumber) {
        DefaultFeedbackFragment fragment = new DefaultFeedbackFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.default_feedback, container, false);
    }

    @Override
    public void onClick(View v) {
        String message = messageText.getText().toString();
        // Only a zero-length message is refused: a message of only spaces passes the check and is
        // sent.
        if (message.isEmpty()) {
            messageText.setError(getString(R.string.feedback_empty));
            return;
        }

        // ACTION_SENDTO with a mailto: data URI limits the choice to apps that handle mailto
        // links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_address)));
        // The cast requires the app's Application class to extend TravelguideApplication; any
        // other class throws ClassCastException here.
        String applicationName = ((TravelguideApplication) getActivity().getApplication()).getApplicationName();
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, applicationName));
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(intent);
    }

    @Override
    public void updateView() {

    }

    @Override
    public void setupView() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.feedback_title);
        sendButton.setOnClickListener(this);
    }

    @Override
    public void setupData() {

    }
}
