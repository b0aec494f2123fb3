package nl.selvoto.travelguide;

/**
 * The base of each agency's application: creates the agency's configuration when the app starts.
 */
public abstract class TravelguideApplication extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initTravelguideConfig();
    }

    public abstract void initTravelguideConfig();

    public abstract String getApplicationName();
}
