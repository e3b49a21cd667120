/*
 * Checks the browsing paths from the home screen against the bundled recipe data: the category
 * list, a category's recipes, the favourites and a recipe's details. Each test starts again from
 * the launcher. The expected titles, counts and positions are those of the shipped database, so
 * they change whenever that data changes.
 */
package gr.mitavan.recipesif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Arrays;

import gr.mitavan.recipesif.activity.RecipeDetailsActivity;
import gr.mitavan.recipesif.activity.RecipesLightListActivity;
import gr.mitavan.recipesif.activity.RecipesListActivity;
import gr.mitavan.recipesif.core.db.DataBaseHelper;

import org.junit.Test;

public class BrowseTest extends AppTest {

	private static final int LIST = R.id.recipesListView;
	private static final int TITLE = R.id.recipeListItemTitleTextView;

	private Activity categories() throws Exception {
		return click(launch(), R.id.categories);
	}

	private Activity favourites() throws Exception {
		return click(launch(), R.id.favorites);
	}

	@Test
	public void categoriesShowEachNameWithItsIcon() throws Exception {
		Activity categories = categories();

		// There are fifteen categories. Position 1 is Κρέας, and its icon must come from the kreas
		// drawable.
		assertEquals(15, rows(categories, LIST, R.id.categoryListItemTitleTextView).size());
		ListView list = (ListView) categories.findViewById(LIST);
		ImageView icon = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.categoryListItemImageView);
		assertEquals("Κρέας", rows(categories, LIST, R.id.categoryListItemTitleTextView).get(1));
		assertEquals(R.drawable.kreas, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aCategoryListsItsRecipesByTitleWithStars() throws Exception {
		Activity recipes = tap(categories(), LIST, 1);

		assertTrue(recipes instanceof RecipesListActivity);
		assertEquals(Arrays.asList("Μουσακάς", "Μπριζόλα ψητή"), rows(recipes, LIST, TITLE));
		ListView list = (ListView) recipes.findViewById(LIST);
		// Rows show stars, which are half the stored rating, so Μουσακάς, stored as 8, shows 4.0.
		assertEquals(4.0f, ((RatingBar) list.getAdapter().getView(0, null, list).findViewById(R.id.ratingBar)).getRating(), 0);

		// With the light-version flag set, the same tap opens the light list class instead.
		setLightVersion();
		assertEquals(RecipesLightListActivity.class, tap(categories(), LIST, 1).getClass());
	}

	@Test
	public void fewIngredientsAndNewRecipesAreTheirOwnCategories() throws Exception {
		// Position 13 is filtered by ingredientsCountPref, and with 4 only two recipes are left.
		// Position 14 lists four other recipes.
		setPreference("ingredientsCountPref", "4");
		assertEquals(Arrays.asList("Μπριζόλα ψητή", "Ρυζόγαλο"), rows(tap(categories(), LIST, 13), LIST, TITLE));
		assertEquals(Arrays.asList("Κοτόπουλο κάρυ", "Μπριζόλα ψητή", "Σπαγγέτι με σάλτσα ντομάτας", "Χωριάτικη σαλάτα"),
				rows(tap(categories(), LIST, 14), LIST, TITLE));
	}

	@Test
	public void favouritesAreTheRecipesRatedSevenOrMore() throws Exception {
		// Only recipes stored at 7 or more appear here, listed by title.
		assertEquals(Arrays.asList("Μουσακάς", "Μπριζόλα ψητή", "Σπανακόπιτα", "Φασολάδα"), rows(favourites(), LIST, TITLE));
	}

	@Test
	public void detailsShowTheRecipe() throws Exception {
		// The font-size list preference stores a string, and 22 must reach the details body as its
		// text size.
		setPreference("biggerFontListPref", "22");
		Activity details = tap(favourites(), LIST, 0);

		assertTrue(details instanceof RecipeDetailsActivity);
		assertEquals("Μουσακάς", text(details, R.id.recipeTitleView));
		assertEquals(4.0f, ((RatingBar) details.findViewById(R.id.ratingBarDetail)).getRating(), 0);
		TextView body = (TextView) details.findViewById(R.id.recipeDetailsView);
		// The body puts the ingredients under ΥΛΙΚΑ and the steps under ΕΚΤΕΛΕΣΗ, with each line
		// prefixed by a bullet.
		assertTrue(body.getText().toString().startsWith("ΥΛΙΚΑ\n\n ● 1 κιλό μελιτζάνες\n ● 3 πατάτες\n"));
		assertTrue(body.getText().toString().contains("\nΕΚΤΕΛΕΣΗ\n\n ● Τηγανίζουμε τις μελιτζάνες και τις πατάτες\n\n"));
		assertEquals(22f, body.getTextSize(), 0);
		assertEquals("recipes.example.com\n\n", text(details, R.id.recipeLinkView));
		// getAllRecipes lists Μουσακάς first, the same recipe as the first favourite.
		assertEquals("Μουσακάς", new DataBaseHelper(context).getAllRecipes().get(0).getTitle());
	}

	@Test
	public void aLinkThatIsNotPlainHttpShowsNoLink() throws Exception {
		Activity home = launch();
		// The row is changed after launch, once the database exists, and before the favourites are
		// opened, so the details screen reads the https URL.
		new DataBaseHelper(context).getWritableDatabase().execSQL("UPDATE RECIPE SET URL = 'https://recipes.example.com/a' WHERE ID = 1");

		Activity details = tap(click(home, R.id.favorites), LIST, 0);

		assertEquals("Μουσακάς", text(details, R.id.recipeTitleView));
		assertEquals("", text(details, R.id.recipeLinkView));
	}

	@Test
	public void aRatingIsStoredAsTwiceTheStarsAndMakesAFavourite() throws Exception {
		// Category 8's first row is Χωριάτικη σαλάτα, recipe 5, which ships rated 6 and so is not
		// yet a favourite.
		Activity details = tap(tap(categories(), LIST, 8), LIST, 0);
		assertEquals("Χωριάτικη σαλάτα", text(details, R.id.recipeTitleView));

		((RatingBar) details.findViewById(R.id.ratingBarDetail)).setRating(3.5f);

		// 3.5 stars are stored as 7, which meets the favourites' threshold of 7.
		assertEquals(7, new DataBaseHelper(context).getRecipeInfo("5").getRating());
		assertTrue(rows(favourites(), LIST, TITLE).contains("Χωριάτικη σαλάτα"));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
