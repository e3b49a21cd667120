/*
 * Covers the settings screen, the about dialog and the share screen, each reached from the home
 * screen. The share test goes from a favourite's details to the share screen twice, once for each
 * button, because each click on the details view starts a new share activity.
 */
package gr.mitavan.recipesif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.ListView;
import android.widget.TextView;

import gr.mitavan.recipesif.activity.ShareOnFacebookActivity;
import gr.mitavan.recipesif.view.CustomCheckBoxPreference;
import gr.mitavan.recipesif.view.CustomListPreference;
import gr.mitavan.recipesif.view.dialog.AboutDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PrefsAboutShareTest extends AppTest {

	@Test
	public void preferencesListTheThreeStyledRows() throws Exception {
		PreferenceActivity prefs = (PreferenceActivity) click(launch(), R.id.prefs);

		assertTrue(prefs.findPreference("lightVersionCheckBox") instanceof CustomCheckBoxPreference);
		assertTrue(prefs.findPreference("biggerFontListPref") instanceof CustomListPreference);
		// ingredientsCountPref reads 6 when nothing has been stored.
		assertEquals("6", ((CustomListPreference) prefs.findPreference("ingredientsCountPref")).getValue());
		ListView list = prefs.getListView();
		// Three rows only: the light-version box, the font-size list and the ingredient-count
		// list.
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			TextView summary = (TextView) list.getAdapter().getView(i, null, list).findViewById(android.R.id.summary);
			// Every row's summary must be drawn in light_purple.
			assertEquals(context.getResources().getColor(R.color.light_purple), summary.getCurrentTextColor());
		}
	}

	@Test
	public void aboutOpensFromTheButtonAndTheMenu() throws Exception {
		Activity home = launch();
		home.findViewById(R.id.about).performClick();
		// The about button shows a dialog rather than starting an activity, so ShadowDialog is
		// read instead of the next started intent.
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about instanceof AboutDialog);
		assertTrue(((TextView) about.findViewById(R.id.info_text)).getText().toString().startsWith("Συνταγές"));
		assertTrue(((TextView) about.findViewById(R.id.legal_text)).getText().toString().startsWith("Οι συνταγές"));
		about.dismiss();

		shadowOf(home).clickMenuItem(R.id.menu_about);
		// The menu item must build a new AboutDialog rather than reshow the dismissed one.
		assertTrue(ShadowDialog.getLatestDialog() != about && ShadowDialog.getLatestDialog() instanceof AboutDialog);
	}

	@Test
	public void shareHandsTheRecipeLinkToTheSharePage() throws Exception {
		Activity details = tap(click(launch(), R.id.favorites), R.id.recipesListView, 0);
		Activity share = click(details, R.id.facebookShareView);
		assertTrue(share instanceof ShareOnFacebookActivity);

		share.findViewById(R.id.FacebookShareButton).performClick();
		Intent view = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// getQueryParameter decodes u, so this matches the plain recipe URL that was sent encoded.
		assertEquals("http://recipes.example.com/moysakas", view.getData().getQueryParameter("u"));
		// The click called finish, so the share screen closes after handing the link to the
		// browser.
		assertTrue(share.isFinishing());

		Activity notShared = click(details, R.id.facebookShareView);
		notShared.findViewById(R.id.FacebookShareNotButton).performClick();
		// The not-share button also finishes, with no intent started.
		assertTrue(notShared.isFinishing());
	}
}
