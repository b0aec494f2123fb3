/*
 * Base of the app's screens that fixes the order of a screen's setup. onCreateView takes the view
 * from generateView, and onViewCreated then fills annotated fields from that view by reflection
 * before calling setupView, setupData and updateView in that order, so each of those can use the
 * injected views.
 */
package nl.selvoto.travelguide.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import roboguice.inject.InjectView;

/**
 * The base of the app's screens: fills the fields marked with @InjectView from the view that
 * generateView returns, then sets the screen up.
 */
public abstract class TravelguideFragment extends Fragment {

    public abstract String getScreenName();

    public abstract View generateView(LayoutInflater inflater, ViewGroup container);

    public abstract void setupView();

    public abstract void setupData();

    public abstract void updateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return generateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectViews(view);
        setupView();
        setupData();
        updateView();
    }

    // RoboGuice's injector does not know androidx fragments.
    private void injectViews(View view) {
        // getDeclaredFields covers only fields declared in the concrete subclass itself, so
        // annotated fields in a class between it and this one stay unset. Fields must be reachable
        // without setAccessible, as public ones are; a private field raises
        // IllegalAccessException, rethrown as IllegalStateException.
        for (Field field : getClass().getDeclaredFields()) {
            InjectView injectView = field.getAnnotation(InjectView.class);
            if (injectView != null) {
                try {
                    // An id of -1 means none was given and the tag is used instead; if no view
                    // matches, the field is set to null without any error.
                    field.set(this, injectView.value() != -1
                            ? view.findViewById(injectView.value())
                            : view.findViewWithTag(injectView.tag()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
