/*
 * Search results in the light row layout, opened instead of SearchActivity once the light-version
 * preference is set.
 */
package gr.mitavan.recipesif.activity;

import gr.mitavan.recipesif.R;

/**
 * The light search: the same as SearchActivity, with the light rows.
 */
public class SearchLightActivity extends SearchActivity {

	@Override
	protected int rowLayout() {
		return R.layout.recipe_list_item_light;
	}
}
