/*
 * Base for the Robolectric app tests, which walk the screens as a user does. Each helper either
 * performs a click or a tap and then builds the activity that the action asked Android to start,
 * or it reads what a screen shows. start turns an intent's component class into an activity taken
 * through Robolectric's setup, so it has been created, started and resumed. The preference helpers
 * write the same keys that the settings screen uses, and they must run before the activity that
 * reads those keys is started.
 */
package gr.mitavan.recipesif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user does: from the launcher, by clicks and taps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected final Context context = RuntimeEnvironment.getApplication();

	/** Starts the activity that the manifest's launcher intent names, as a launcher would. */
	protected Activity launch() throws Exception {
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	protected static Activity start(Intent intent) throws Exception {
		// Only intents that name a component work here, and that class must be an Activity, or
		// asSubclass throws ClassCastException.
		Class<? extends Activity> activity =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** Clicks the view and starts the activity that the click asked for. */
	protected static Activity click(Activity from, int viewId) throws Exception {
		from.findViewById(viewId).performClick();
		// getNextStartedActivity takes the recorded intent off the queue, so each click is matched
		// with the activity it started.
		return start(shadowOf(from).getNextStartedActivity());
	}

	/** Taps the row at position and starts the activity that the tap asked for. */
	protected static Activity tap(Activity from, int listId, int position) throws Exception {
		ListView list = (ListView) from.findViewById(listId);
		// The row view is built fresh from the adapter, because performItemClick only passes it on
		// to the listener.
		list.performItemClick(list.getAdapter().getView(position, null, list), position,
				list.getAdapter().getItemId(position));
		return start(shadowOf(from).getNextStartedActivity());
	}

	/** The text that each row of the list shows in its view textId. */
	protected static List<String> rows(Activity activity, int listId, int textId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
		}
		return texts;
	}

	protected void setPreference(String key, String value) {
		// commit writes at once, so the value is in place before the next activity reads it.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	protected void setLightVersion() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("lightVersionCheckBox", true).commit();
	}
}
