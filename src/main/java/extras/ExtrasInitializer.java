package extras;

import android.app.Application;

/**
 * Called once from NetmedsApp.onCreate, inside a try/catch, after WebEngage is set up. Nothing in
 * the code names a further SDK that this step must start, so it sets up nothing yet.
 */
public final class ExtrasInitializer {

    private ExtrasInitializer() {
    }

    public static void initialize(Application application) {
    }
}
