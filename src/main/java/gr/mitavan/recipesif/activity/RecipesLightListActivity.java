package gr.mitavan.recipesif.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SimpleCursorAdapter;
import android.widget.SimpleCursorAdapter.ViewBinder;
import android.widget.TextView;

import gr.mitavan.recipesif.R;
import gr.mitavan.recipesif.core.db.DataBaseHelper;

public class RecipesLightListActivity extends Activity {

	private DataBaseHelper dbHelper;
	
	private Cursor cursor;

	@Override
	public void onCreate(Bundle savedInstance){
		
		super.onCreate(savedInstance);
		setContentView(R.layout.recipes_list);
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The "favorites" extra must be present. Exactly "0" means a category list, and any other
		// value means favorites.
		final String favorites = getIntent().getExtras().getString("favorites");
		
		//get the selected category for the recipes from the the previous activity
		final String category = getIntent().getExtras().getString("category");
		
		//the search criteria for ingredients, from the preferences
		String ingredientsCount = prefs.getString("ingredientsCountPref", "6");
		
		//get recipes from DB
		dbHelper = new DataBaseHelper(this);
		// On the favorites path, category and ingredientsCount are not used.
		if(favorites.equals("0")){
			cursor = dbHelper.fetchAllCategoryRecipes(category,ingredientsCount);
		} else {
			cursor = dbHelper.fetchAllFavoriteRecipes();
		} 
	
		showRecipes(this, cursor, (ListView)findViewById(R.id.recipesListView), rowLayout());
	}
	
	@Override
	protected void onDestroy() {
		cursor.close();
		dbHelper.close();
		super.onDestroy();
	}
	
	/**
	 * The row layout of this list; RecipesListActivity gives the full one.
	 */
	protected int rowLayout() {
		return R.layout.recipe_list_item_light;
	}
	
	/**
	 * Shows the recipes of cursor (_id, TITLE, RATING) in listView with their stars, each row
	 * opening the recipe's details. The list and search activities all show recipes this way.
	 */
	static void showRecipes(final Activity activity, Cursor cursor, final ListView listView, int rowLayout){
		
    	 // Map Cursor columns to views 
 		String[] from = new String[] { "TITLE", "RATING" }; 
 		int[] to = new int[] { R.id.recipeListItemTitleTextView, R.id.ratingBar };
 		
 		//display recipe list
 		SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(activity, rowLayout, cursor, from, to);
		
		dataAdapter.setViewBinder(new ViewBinder() {
			
	        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
	        	
	        	if(view.getId() == R.id.ratingBar){
	        	
		        	RatingBar ratingBar = (RatingBar)view;
		        	// RATING is stored at twice the star count, so a stored 5 shows as 2.5 stars.
		        	ratingBar.setRating(cursor.getInt(columnIndex) / 2f);
		        	
		        } else {
		        	
		        	TextView titleView = (TextView)view;
		        	titleView.setText(cursor.getString(columnIndex));
		        	
		        }  
	        
		        // Returning true means both views are bound here, and the adapter's own binding is
		        // skipped.
		        return true;
			}
		});
		
		listView.setAdapter(dataAdapter);
		
		listView.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				Intent displayRecipes = new Intent(listView.getContext(),RecipeDetailsActivity.class);
				try {
			    	Bundle bundle = new Bundle();
			    	System.out.println(position +  "   " + id);
			    	// id is the row's _id, sent as the "id" string that RecipeDetailsActivity
			    	// requires.
			    	bundle.putString("id", Long.toString(id));
			    	displayRecipes.putExtras(bundle);
			    	activity.startActivity( displayRecipes );
			    	
			    } catch (ActivityNotFoundException e) {
			    	
			    }
				
			}
		});
	}
}
