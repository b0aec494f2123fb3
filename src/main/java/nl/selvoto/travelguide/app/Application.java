package nl.selvoto.travelguide.app;

import nl.selvoto.travelguide.TravelguideApplication;
import nl.selvoto.travelguide.data.ConnexxionConfig;

/**
 * The main entry point of the application.
 * This class creates the application configuration.
 * Use this class to make initial procedures.
 */
public class Application extends TravelguideApplication {

    @Override
    public void initTravelguideConfig() {

        // The ConnexxionConfig constructor makes the new instance the current configuration.
        new ConnexxionConfig();


    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public String getApplicationName() {
        return BuildConfig.AGENCY_ID;
    }

}
