/*
 * Builds the start screen. On creation it runs DataBaseHelper's database setup, logs the database
 * version and closes the helper, then wires five buttons and a banner ad. Categories opens the
 * category list. Favourites and search each pick a light or full activity from the
 * lightVersionCheckBox preference. The preferences button opens PrefsActivity, and about shows
 * AboutDialog, which the options menu also offers. The preference is read at each tap, so a change
 * made in PrefsActivity applies on the next tap without restarting this screen.
 */
package gr.mitavan.recipesif;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import gr.mitavan.recipesif.activity.CategoriesListActivity;
import gr.mitavan.recipesif.activity.PrefsActivity;
import gr.mitavan.recipesif.activity.RecipesLightListActivity;
import gr.mitavan.recipesif.activity.RecipesListActivity;
import gr.mitavan.recipesif.activity.SearchActivity;
import gr.mitavan.recipesif.activity.SearchLightActivity;
import gr.mitavan.recipesif.core.db.DataBaseHelper;
import gr.mitavan.recipesif.view.CustomFontButton;
import gr.mitavan.recipesif.view.dialog.AboutDialog;

public class HomeScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen);
		
		final DataBaseHelper dbManager = new DataBaseHelper(this);
		// Any exception from setup is caught and dropped, so the screen still loads, and the
		// version logged below is whatever the helper then opens.
		try {
			dbManager.initializeDatabase(); 
			
		} catch (Exception e) {
		} 
		
		Log.v("INFO","Database is there with version: "+dbManager.getReadableDatabase().getVersion());
		
		// This closes the connection opened only for the log line; the list and details activities
		// each create their own DataBaseHelper.
		dbManager.close();
		
		final CustomFontButton categoriesButton = (CustomFontButton) findViewById(R.id.categories);
		final CustomFontButton searchButton = (CustomFontButton) findViewById(R.id.search);
		final CustomFontButton favoritesButton = (CustomFontButton) findViewById(R.id.favorites);
		final CustomFontButton prefsButton = (CustomFontButton) findViewById(R.id.prefs);
		final CustomFontButton aboutButton = (CustomFontButton) findViewById(R.id.about);
		
		categoriesButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					   
				    Intent displayCategories = new Intent(categoriesButton.getContext(),CategoriesListActivity.class);
				    try {
				    	startActivity( displayCategories );
				    } catch (ActivityNotFoundException e) {
				    }
			}
		});
		
		favoritesButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					    
				    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				    // The preference defaults to false, so until it is set the full
				    // RecipesListActivity opens.
				    boolean lightVersion = prefs.getBoolean("lightVersionCheckBox", false);
				    Intent displayRecipes;
				    if (lightVersion){
				    	displayRecipes = new Intent(favoritesButton.getContext(),RecipesLightListActivity.class);
				    } else {
				    	displayRecipes = new Intent(favoritesButton.getContext(),RecipesListActivity.class);
				    }
				    try {
				    	Bundle bundle = new Bundle();
					    // RecipesLightListActivity loads favourites for any favorites value other
					    // than "0" and then does not use category, so no category extra is added
					    // here.
					    bundle.putString("favorites", "1");
					    displayRecipes.putExtras(bundle);
				    	startActivity( displayRecipes );
				    } catch (ActivityNotFoundException e) {
				    	
				    }
			}
		});
		
		searchButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					   
				    try {
				    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					    boolean lightVersion = prefs.getBoolean("lightVersionCheckBox", false);
					    Intent searchIntent;
					    if (lightVersion){
					    	searchIntent = new Intent(searchButton.getContext(),SearchLightActivity.class);
					    } else {
					    	searchIntent = new Intent(searchButton.getContext(),SearchActivity.class);
					    }				    	
				    	startActivity( searchIntent );
				    	
				    } catch (ActivityNotFoundException e) {
				    	
				    }
			}
		});	
		
		prefsButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					   
				    try {
				    	// prefs() calls startActivity directly, so a missing PrefsActivity ends in
				    	// this catch.
				    	prefs();
				    	
				    } catch (ActivityNotFoundException e) {
				    	
				    }
			}
		});
		
		aboutButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					   
				    try {
				    	// Shows the same dialog and title as the menu_about option; no activity is
				    	// started here.
				    	AboutDialog about = new AboutDialog(HomeScreenActivity.this);
		        		about.setTitle("Σχετικά...");
		        		about.show();
				    	
				    } catch (ActivityNotFoundException e) {
				    	
				    }
			}
		});	
		
		final AdView adView = (AdView) findViewById(R.id.adView);
	    // A default AdRequest with no targeting, loaded into the ad view from the homescreen
	    // layout.
	    final AdRequest adRequest = new AdRequest();

	    adView.loadAd(adRequest); 
	}
	
	private void prefs() {
		Intent intent = new Intent(this, PrefsActivity.class);
	    startActivity(intent);
	}
	
	/**
	 * Loads a Typeface from the asset path and applies it to the TextView found by id in this
	 * activity's layout.
	 */
	void setFont(final TextView view, final String path, final int id) 
	{
	    TextView textView = ((TextView) findViewById(id));
	    Typeface myTypeface = Typeface.createFromAsset(getAssets(), path);
	    textView.setTypeface(myTypeface);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.homescreen, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_about has an action; every item, handled or not, returns true and so counts as
        // consumed.
        switch (item.getItemId()) {
        case R.id.menu_about:{
        		AboutDialog about = new AboutDialog(HomeScreenActivity.this);
        		about.setTitle("Σχετικά...");
        		about.show();
        		
        		break;
        	}
        default:
        }
        
        return true;
    }


}
