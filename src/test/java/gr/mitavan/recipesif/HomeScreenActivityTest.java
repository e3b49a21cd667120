/*
 * Covers the first start: the five home buttons, their labels and bundled font, the single ad
 * request, the about menu item, and the database that launch sets up. It also covers the upgrade
 * from an older file.
 */
package gr.mitavan.recipesif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;

import java.io.File;

import gr.mitavan.recipesif.core.db.DataBaseHelper;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

public class HomeScreenActivityTest extends AppTest {

	/**
	 * A Robolectric shadow typeface built from an asset records that asset path as its family
	 * name, which the test compares.
	 */
	private static final String FONT = "fonts/AC-FatCord_unicode.ttf";

	@Test
	public void startShowsTheHomeScreenOnTheBundledDatabase() throws Exception {
		Activity home = launch();

		int[] ids = { R.id.categories, R.id.search, R.id.favorites, R.id.prefs, R.id.about };
		StringBuilder labels = new StringBuilder();
		for (int id : ids) {
			Button button = (Button) home.findViewById(id);
			assertEquals(FONT, shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
			labels.append(button.getText()).append(" | ");
		}
		// Printed before the assertion, so a run shows the labels even when the check fails.
		System.out.println("Home screen: " + labels);
		assertEquals("Κατηγορίες | Αναζήτηση | Αγαπημένα | Ρυθμίσεις | Σχετικά | ", labels.toString());
		// Exactly one Ads log line means the home screen asked for one ad.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.menu_about));

		assertEquals(15, new DataBaseHelper(context).fetchAllCategories().getCount());
	}

	@Test
	public void upgradeReplacesAnOlderDatabaseAndKeepsItsRatings() throws Exception {
		// The old file is created under the name that the helper opens, so launch must find it and
		// replace it.
		File file = context.getDatabasePath("recipes.jpg");
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE RECIPE (ID INTEGER, RATING INTEGER)");
		// Recipe 1 ships with 8 and recipe 5 with 6; an old 0 is not a rating to keep.
		old.execSQL("INSERT INTO RECIPE VALUES (1, 0), (5, 10)");
		// Version 119 is below the 120 that launch must leave, so opening this file takes the
		// upgrade path.
		old.setVersion(119);
		old.close();

		launch();

		DataBaseHelper db = new DataBaseHelper(context);
		// The category count shows that the bundled tables replaced the old two-column RECIPE.
		assertEquals(15, db.fetchAllCategories().getCount());
		assertEquals(8, db.getRecipeInfo("1").getRating());
		assertEquals(10, db.getRecipeInfo("5").getRating());
		assertEquals(120, db.getReadableDatabase().getVersion());
	}
}
