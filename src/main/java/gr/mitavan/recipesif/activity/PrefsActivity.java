/*
 * Builds the settings screen from the prefs XML resource; PreferenceActivity stores each choice in
 * the default shared preferences.
 */
package gr.mitavan.recipesif.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import gr.mitavan.recipesif.R;

public class PrefsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
	}
}
