/*
 * Lists recipe categories from DataBaseHelper.fetchAllCategories in the shared recipes_list
 * layout, giving each row its name and an icon picked from that name. Tapping a row turns the
 * row's database id into a two-digit category code. It then opens the light or full recipe list,
 * chosen by the lightVersionCheckBox preference, with favorites set to "0". The cursor and helper
 * stay open for the activity's life and are closed in onDestroy.
 */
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.SimpleCursorAdapter.ViewBinder;
import android.widget.TextView;

import gr.mitavan.recipesif.R;
import gr.mitavan.recipesif.core.db.DataBaseHelper;

public class CategoriesListActivity extends Activity {

	/**
	 * Kept as a field so onDestroy can reach the cursor it wraps.
	 */
	private SimpleCursorAdapter dataAdapter;
	
	private DataBaseHelper dbHelper;
	
	@Override
	public void onCreate(Bundle savedInstance){
		
		super.onCreate(savedInstance);
		setContentView(R.layout.recipes_list);
		
		//get Categories from DB
		dbHelper = new DataBaseHelper(this);
		// SimpleCursorAdapter needs an _id column in this cursor, and that value becomes the id
		// passed to onItemClick below.
		Cursor cursor = dbHelper.fetchAllCategories();
		
		 // Map Cursor columns to views 
		String[] from = new String[] { "NAME", "NAME" }; 
		// NAME appears twice so the same column feeds both the title and the icon; the ViewBinder
		// tells them apart by view id.
		int[] to = new int[] { R.id.categoryListItemTitleTextView, R.id.categoryListItemImageView };
		
		//display category list
		dataAdapter = new SimpleCursorAdapter(this, R.layout.category_list_item, cursor, from, to);
		
		dataAdapter.setViewBinder(new ViewBinder() {
			
	        // Returning true for every view stops SimpleCursorAdapter's own binding, which would
	        // otherwise try to use the name string as an image source for the ImageView.
	        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
	        	
	        	if(view.getId() == R.id.categoryListItemImageView){
	        	
		        	ImageView recipeImageView = (ImageView)view;
		        	String name = cursor.getString(columnIndex);
		        	
		        	// These are exact, case-sensitive matches on the stored category name; a name
		        	// not in this chain gets no setImageResource call.
		        	if("Γλυκά".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.glyka);
		        	} else if("Κρέας".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.kreas);
		        	} else if("Πουλερικά".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.poulerika);
		        	} else if("Ζυμαρικά".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.spaghetti);
		        	} else if("Λαχανικά".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.laxanika);
		        	} else if("Θαλασσινά".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.psaria);
		        	} else if("Σούπες".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.soupes);
		        	} else if("Ζύμες/Πίτες".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.pites);
		        	} else if("Σαλάτες".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.salates);
		        	} else if("Νηστίσιμα".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.nistisima);
		        	} else if("Σάλτσες".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.sauce);
		        	} else if("Vegan".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.vegan);
		        	} else if("Ethnic Κουζίνα".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.ethnic);
		        	} else if("Νέες Συνταγές".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.newr);
		        	} else if("Λίγα Υλικά".equals(name)){
		        		recipeImageView.setImageResource(R.drawable.notepad);
		        	}
		        	
		        } else {
		        	
		        	TextView titleView = (TextView)view;
		        	titleView.setText(cursor.getString(columnIndex));
		        	
		        }  
	        
		        return true;
			}
		});
		
		final ListView listView = (ListView)findViewById(R.id.recipesListView);
		listView.setAdapter(dataAdapter);
		
		//when an item from the list is pressed, do this stuff
		listView.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				//SUPER MEGA PREFS CHECK
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    boolean lightVersion = prefs.getBoolean("lightVersionCheckBox", false);
			    Intent displayRecipes;
			    
			    if (lightVersion){
			    	displayRecipes = new Intent(listView.getContext(),RecipesLightListActivity.class);
			    } else {
			    	displayRecipes = new Intent(listView.getContext(),RecipesListActivity.class);
			    }
			    
			    try {
			    	Bundle bundle = new Bundle();
			    	// Pads ids below 10 to two digits, so id 7 gives "07" and id 12 gives "12";
			    	// this string is what RecipesLightListActivity passes to
			    	// fetchAllCategoryRecipes.
			    	if(id<10){
			    		bundle.putString("category", "0"+Long.toString(id));
			    	} else {
			    		bundle.putString("category", Long.toString(id));
			    	}
			    	
			    	// The value "0" makes the list activity fetch by category instead of
			    	// favourites.
			    	bundle.putString("favorites", "0");
			    	
			    	displayRecipes.putExtras(bundle);
			    	startActivity( displayRecipes );
			    	
			    } catch (ActivityNotFoundException e) {
			    	
			    }
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// The adapter's cursor is closed before the helper whose database it reads.
		dataAdapter.getCursor().close();
		dbHelper.close();
		super.onDestroy();
	}
}
