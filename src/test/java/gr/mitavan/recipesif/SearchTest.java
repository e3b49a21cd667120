/*
 * Covers search. The search button opens an activity that asks for a query. Greek, unaccented
 * Greek and Latin spellings all find the same recipe, and partial words match. The test also
 * checks the Greek-to-Latin folding that search relies on. Queries reach the asking activity's
 * class as new ACTION_SEARCH intents.
 */
package gr.mitavan.recipesif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import gr.mitavan.recipesif.activity.RecipeDetailsActivity;
import gr.mitavan.recipesif.activity.SearchActivity;
import gr.mitavan.recipesif.activity.SearchLightActivity;
import gr.mitavan.recipesif.common.Utils;

import org.junit.Test;

public class SearchTest extends AppTest {

	private static final int LIST = R.id.resultList;
	private static final int TITLE = R.id.recipeListItemTitleTextView;

	private Activity search(Activity from, String query) throws Exception {
		// setClass names the asking activity's own class, which start needs because it loads the
		// component by name.
		Intent intent = new Intent(Intent.ACTION_SEARCH).setClass(from, from.getClass());
		return start(intent.putExtra(SearchManager.QUERY, query));
	}

	/** The host has no search service to show the dialog, so this reads that it was built. */
	private static Object searchDialog(Activity activity) throws Exception {
		// mSearchDialog is a private field of SearchManager, set once the dialog has been built.
		Field dialog = SearchManager.class.getDeclaredField("mSearchDialog");
		dialog.setAccessible(true);
		return dialog.get(activity.getSystemService(Activity.SEARCH_SERVICE));
	}

	@Test
	public void aGreekOrLatinQueryListsTheMatchingRecipes() throws Exception {
		Activity asking = click(launch(), R.id.search);
		assertTrue(asking instanceof SearchActivity);
		assertNotNull(searchDialog(asking));

		for (String query : new String[] { "Μουσακάς", "μουσακας", "mousakas" }) {
			// The query is the failure message, so a failure names the spelling that did not
			// match.
			assertEquals(query, Arrays.asList("Μουσακάς"), rows(search(asking, query), LIST, TITLE));
		}
		// ψητ matches two titles, so matching is by part of a title, with results listed by title.
		assertEquals(Arrays.asList("Κοτόπουλο ψητό με πατάτες", "Μπριζόλα ψητή"), rows(search(asking, "ψητ"), LIST, TITLE));
		// An unmatched query leaves the list empty rather than asking again.
		assertEquals(Collections.emptyList(), rows(search(asking, "πίτσα"), LIST, TITLE));

		Activity details = tap(search(asking, "ψητή"), LIST, 0);
		assertTrue(details instanceof RecipeDetailsActivity);
		// The first row for ψητή is recipe 2, passed to the details screen as a string extra.
		assertEquals("2", details.getIntent().getStringExtra("id"));

		setLightVersion();
		// With the light-version flag, the home search button opens the light search class.
		assertTrue(click(launch(), R.id.search) instanceof SearchLightActivity);
	}

	@Test
	public void searchAgainAsksForANewQuery() throws Exception {
		Activity results = search(click(launch(), R.id.search), "mousakas");

		assertTrue(shadowOf(results).clickMenuItem(R.id.menu_search_again));
		assertNotNull(searchDialog(results));
	}

	@Test
	public void greekLettersTurnIntoTheLatinOfTheTitles() {
		assertEquals("fasolada", Utils.removeSpecialChars("φασολάδα"));
		assertEquals("mousakas", Utils.removeSpecialChars("μουσακάς"));
		// ψ becomes ps and η becomes h, so ψητή gives pshth.
		assertEquals("pshth", Utils.removeSpecialChars("ψητή"));
		// ξ becomes ks and θ becomes 8.
		assertEquals("ksyn8eto", Utils.removeSpecialChars("ξύνθετο"));
	}
}
