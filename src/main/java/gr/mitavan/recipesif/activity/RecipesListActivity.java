/*
 * Subclass that changes only the row layout handed to the inherited list code; BrowseTest expects
 * it while the light-version preference is unset.
 */
package gr.mitavan.recipesif.activity;

import gr.mitavan.recipesif.R;

/**
 * The full recipe list: the same extras, queries and rows as the light one, with the title in
 * the bundled font.
 */
public class RecipesListActivity extends RecipesLightListActivity {

	@Override
	protected int rowLayout() {
		return R.layout.recipe_list_item;
	}
}
