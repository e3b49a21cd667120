/*
 * Runs a recipe search. The query of a search intent is folded to lower-case Latin letters and
 * matched by DataBaseHelper, and the rows are shown through RecipesLightListActivity.showRecipes
 * in the result list, using the layout that rowLayout picks. Both onCreate and onNewIntent go
 * through handleIntent, so a new query that reaches a running instance replaces its results.
 */
package gr.mitavan.recipesif.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import gr.mitavan.recipesif.R;
import gr.mitavan.recipesif.common.Utils;
import gr.mitavan.recipesif.core.db.DataBaseHelper;

/**
 * The app's searchable activity. Opened without a query it asks for one with the search dialog.
 */
public class SearchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstance){
		
		super.onCreate(savedInstance);
		setContentView(R.layout.search_recipes_activity);
		handleIntent(getIntent());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Without setIntent, getIntent would still return the first intent after a new one
		// arrives.
		setIntent(intent);
		handleIntent(intent);
	}
	
	/**
	 * The row layout of the results; SearchLightActivity gives the light one.
	 */
	protected int rowLayout() {
		return R.layout.recipe_list_item;
	}
	
	private void handleIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			// TITLE_LATIN holds the title in lower case and Latin letters, so the query is
			// turned the same way.
			String query = Utils.removeSpecialChars(intent.getStringExtra(SearchManager.QUERY).toLowerCase());
			DataBaseHelper dbHelper = new DataBaseHelper(this);
			RecipesLightListActivity.showRecipes(this, dbHelper.fetchRecipesFromSearch(query),
					(ListView)findViewById(R.id.resultList), rowLayout());
		} else {
			// Any other action, such as the plain start from the home screen's search button,
			// opens the search dialog instead of listing rows.
			onSearchRequested();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_search_again) {
			return onSearchRequested();
		}
		return super.onOptionsItemSelected(item);
	}
}
