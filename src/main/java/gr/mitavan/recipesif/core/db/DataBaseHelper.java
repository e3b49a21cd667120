package gr.mitavan.recipesif.core.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import gr.mitavan.recipesif.core.bean.Recipe;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ships a prebuilt database in the assets and copies it over the file SQLiteOpenHelper creates.
 * onCreate and onUpgrade only set flags; initializeDatabase does the copy.
 */
public class DataBaseHelper extends SQLiteOpenHelper{
	 
	//The folder where the context keeps this database, set in the constructor.
	private static String DB_PATH;
 
    /**
     * This name is used both as the asset file and as the database file on the device, so the two
     * must match.
     */
    private static String DB_NAME = "recipes.jpg";
 
    private SQLiteDatabase myDataBase; 
 
    private final Context myContext;
 
    private boolean mCreateDatabase = false;
    
    private boolean mUpgradeDatabase = false;
    
    /**
     * Raising this makes the next getWritableDatabase call onUpgrade, which replaces the database
     * with the bundled copy while keeping ratings.
     */
    private static final int DATABASE_VERSION = 120;
    
    public static final String ID = "_id";
	
	public static final String TITLE = "TITLE";
	
	public static final String NAME = "NAME";
	
	public static final String RATING = "RATING";
	
	/**
	 * Holds {ID, RATING} pairs read in onUpgrade from the old file and written back after the
	 * fresh copy.
	 */
	private List<Integer[]> savedRatings = new ArrayList<Integer[]>();
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DataBaseHelper(Context context) {
    	super(context, DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    } 
	
    /**
     * Returns true when the bundled file was copied in. The flags are set only as a side effect of
     * getWritableDatabase, so that call must come first.
     */
    public boolean initializeDatabase () 
    {
        this.getWritableDatabase();
        if ( this.mUpgradeDatabase )
        {
            // The old file is gone after this line, so ratings survive only through savedRatings.
            myContext.deleteDatabase(DB_PATH+DB_NAME);
        }
        if ( this.mCreateDatabase || this.mUpgradeDatabase )
        {
            try 
        	{
        		copyDatabase();
        		// Ratings are restored on a separate connection opened directly on the copied
        		// file.
        		if ( !savedRatings.isEmpty() )
        		{
	        		SQLiteDatabase favRatingsDb =
	                    SQLiteDatabase.openDatabase(DB_PATH+DB_NAME, null,
	                        SQLiteDatabase.OPEN_READWRITE);
	                favRatingsDb.beginTransaction();
	                try 
	                {
	            	    // All restored ratings commit together: any exception skips
	            	    // setTransactionSuccessful and rolls every one of them back.
	            	    for (Iterator<Integer[]> iterator = savedRatings.iterator(); iterator.hasNext();) 
	                	{
	            	    	Integer[] idAndRating = iterator.next();
	                    	String sqlCode = "UPDATE RECIPE SET RATING = " +
	                        idAndRating[1] + " WHERE ID = "+ idAndRating[0];
	            	    	favRatingsDb.execSQL(sqlCode);
	            	    }
	                    favRatingsDb.setTransactionSuccessful();
	                }
	                catch (Exception e) 
	                {
	                	e.printStackTrace();
	            	}
	                finally 
	                {
	            	    favRatingsDb.endTransaction();
	            	}
	                favRatingsDb.close();
	           	}
        	} 
            catch (IOException e) 
            {
        		// A failed copy is turned into an Error, which callers catching Exception will not
        		// catch.
        		throw new Error("Error copying database");
        	}
        }
        return (this.mCreateDatabase || this.mUpgradeDatabase);
    }
 
    /**
     * Copies the asset only when the file cannot be opened. getReadableDatabase first creates the
     * database folder and file, so the output stream has somewhere to write.
     */
    public void createDatabase() throws IOException
    {
    	boolean dbExist = checkDataBase();
    	if(!dbExist)
    	{
    		//By calling this method and empty database will be created into the default system path
            //of your application so we are going to be able to overwrite that database with our database.
        	this.getReadableDatabase().close();
        	try 
        	{
    			copyDatabase();
        	}
        	catch (IOException e) 
        	{
        		throw new Error("Error copying database");
        	}
    	}
    }
 
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase()
    {
    	// Any SQLiteException, including a corrupt file, counts as "does not exist".
    	SQLiteDatabase checkDB = null;
    	try
    	{
    		String myPath = DB_PATH + DB_NAME;
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    	}
    	catch(SQLiteException e){}
    	if(checkDB != null)
    	{checkDB.close();}
    	return checkDB != null;
    }
 
    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     * */
    private void copyDatabase() throws IOException
    {
    	//Open your local db as the input stream
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
    	// Path to the just created empty db
    	String outFileName = DB_PATH + DB_NAME;
    	//Open the empty db as the output stream
    	OutputStream myOutput = new FileOutputStream(outFileName);
    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[1024];
    	int length;
    	// read returns -1 at the end of the stream, which ends the loop.
    	while ((length = myInput.read(buffer))>0)
    	{
    		myOutput.write(buffer, 0, length);
    	}
    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
    }
 
    public void openDataBase() throws SQLException
    {
    	//Open the database
        String myPath = DB_PATH + DB_NAME;
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }
 
    @Override
	public synchronized void close() 
    {
    	    // Also closes the read-only handle opened by openDataBase, not just the helper's own
    	    // connection.
    	    if(myDataBase != null)
    	    	myDataBase.close();
    	    super.close();
	}
 
	@Override
	public void onCreate(SQLiteDatabase db) 
	{ 
		// the bundled database is copied later in initializeDatabase()
		this.mCreateDatabase = true;
            Log.v("INFO", "trying to create DB...");
        }
 
    /**
     * Runs while the old file is still in place, so ratings are read here before
     * initializeDatabase replaces it. Only ratings above 0 are kept.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
    {
        Log.v("INFO", "trying to upgrade DB...");
    	this.mUpgradeDatabase = true;
    	//store favorite ratings
    	Log.v("INFO", "Storing ratings...");
    	try 
    	{
    		String selectQuery = "SELECT ID,RATING FROM RECIPE " +
    		"WHERE RATING > 0 ";
    		Cursor cursor = db.rawQuery(selectQuery, null);
    		if (cursor.moveToFirst()) 
    		{
    		do 
    		{
    			Integer[] idAndRating = new Integer[2];
    			idAndRating[0] = cursor.getInt(0);
    			idAndRating[1] = cursor.getInt(1);
    			savedRatings.add(idAndRating);
    		} 
    		while (cursor.moveToNext());
    		}
    		cursor.close();
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
    }
 
    /**
     * Columns are read by position, so this depends on the column order of RECIPE.
     */
    public List<Recipe> getAllRecipes() 
    {
    	List<Recipe> list = new ArrayList<Recipe>();
    	// Select All Query
    	String selectQuery = "SELECT * FROM RECIPE";
     
    	SQLiteDatabase db = this.getWritableDatabase();
    	Cursor cursor = db.rawQuery(selectQuery, null);
     
    	// looping through all rows and adding to list
    	if (cursor.moveToFirst()) {
            do {
                Recipe rec = new Recipe();
                rec.setTitle(cursor.getString(1));
                rec.setImage(cursor.getString(2));
                // Adding recipe to list
                list.add(rec);
            } while (cursor.moveToNext());
        }
        cursor.close();
     
        // return recipe list
        return list;
    }
    
    /**
     * Returns an empty Recipe when no row matches; if several rows match, the last one wins. The
     * image name is column 0 plus ".jpg".
     */
    public Recipe getRecipeInfo(String recipeId) 
    {
    	Recipe recipe = new Recipe();
    	// Select a single Query
    	String selectQuery = "SELECT * FROM RECIPE " +
    	"WHERE ID = " + recipeId;
     
    	SQLiteDatabase db = this.getWritableDatabase();
    	Cursor cursor = db.rawQuery(selectQuery, null);
     
    	// reading the matching row
    	if (cursor.moveToFirst()) 
    	{
    		do 
    		{
    		recipe.setTitle(cursor.getString(1));
    		recipe.setIngredients(cursor.getString(3));
    		recipe.setSteps(cursor.getString(4));
    		recipe.setUrl(cursor.getString(5));
    		recipe.setImage(cursor.getString(0) + ".jpg");
    		recipe.setRating(cursor.getInt(8));
    		} 
    		while (cursor.moveToNext());
    	}
    	cursor.close();
     
        // return recipe
        return recipe;
    }
    
    public void updateRecipeRating(String id, int newRating)
    {
    	_updateRecipeRating(id, newRating);
    }
    
    /**
     * Closes the helper's database afterwards; the next getWritableDatabase call opens it again.
     */
    private void _updateRecipeRating(String id, int newRating)
	{
    	SQLiteDatabase db = this.getWritableDatabase();
    	String sqlCode = "UPDATE RECIPE " +
    	"SET RATING = " + newRating +
    	" WHERE ID = "+ id;
    	db.execSQL(sqlCode);
    	db.close();
	}
    
    /*
	 * Getter functions for all recipes
	 */
	public Cursor fetchAllRecipes () 
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// The alias gives ID the _id name that cursor adapters look up.
		String recipeSelect = "SELECT ID _ID"
					+ "," + "TITLE"
					+ "," + "IMG" 
					+ " from " + "RECIPE";
		Cursor mCursor = db.rawQuery(recipeSelect, null);
		// Callers receive the cursor already moved to its first row.
		if (mCursor != null)
			mCursor.moveToFirst();
		return mCursor;
	}
    
    /**
     * "98" and "99" are special codes. Any other value is matched as a substring, so "1" also
     * matches "12".
     */
    public Cursor fetchAllCategoryRecipes (String category, 
    		String ingredientsCount) 
    {
    	SQLiteDatabase db = this.getWritableDatabase();
    	Cursor mCursor;
    	// Select Query
    	if (category.equals("98"))
    	{//filter by number of ingredients
    		// Counts '#' characters in INGREDIENTS, so "a#b#c" counts 2 and passes for an
    		// ingredientsCount of 3 or more.
    		String recipeSelect = "SELECT ID AS " + DataBaseHelper.ID +
    		"," + "TITLE" + "," + "RATING" + " from RECIPE " +
    		"WHERE " + "LENGTH(INGREDIENTS)-" +
    		"LENGTH(REPLACE(INGREDIENTS,'#',''))" +
    		" < " + ingredientsCount + " ORDER BY " + DataBaseHelper.TITLE;
			mCursor = db.rawQuery(recipeSelect, null);
    	}
    	else if (category.equals("99"))
    	{//for keywords
    		String recipeSelect = "SELECT ID AS " + DataBaseHelper.ID +
    		"," + "TITLE" + "," + "RATING" + " from RECIPE " +
    		"WHERE " + "KEYWORDS" + " = " + "'1'" + " ORDER BY "
    		+ DataBaseHelper.TITLE;
			mCursor = db.rawQuery(recipeSelect, null);
    	}
    	else
    	{//for normal category sorting
    		String recipeSelect = "SELECT ID AS " + DataBaseHelper.ID +
    		"," + "TITLE" + "," + "RATING" + " from RECIPE " +
    		"WHERE " + "CATEGORY" + " LIKE ?"
    		+ " ORDER BY " + DataBaseHelper.TITLE;
			mCursor = db.rawQuery(recipeSelect, new String[] { "%" + category + "%" });
    	}
		if (mCursor != null)
			mCursor.moveToFirst();
		return mCursor;
    }

    /**
     * A recipe counts as a favourite only when its rating is 7 or higher.
     */
    public Cursor fetchAllFavoriteRecipes () 
	{
    	SQLiteDatabase db = this.getWritableDatabase();
		String recipeSelect = "SELECT ID " + DataBaseHelper.ID 
			+ "," + DataBaseHelper.TITLE 
			+ "," + "RATING" 
			+ " from " + "RECIPE" 
			+ " WHERE " + DataBaseHelper.RATING + " >= 7"
			+ " ORDER BY " + DataBaseHelper.TITLE;
		Cursor mCursor = db.rawQuery(recipeSelect, null);
		if (mCursor != null) 
			mCursor.moveToFirst();
		return mCursor;
    }
    
	/*
	 * Getter functions for recipes from search
	 */
	public Cursor fetchRecipesFromSearch (String title) 
	{
    	SQLiteDatabase db = this.getWritableDatabase();
    	String recipeSelect = "SELECT ID " + DataBaseHelper.ID 
    				+ "," + DataBaseHelper.TITLE 
    				+ "," + "RATING" + " from " + "RECIPE" + " WHERE " 
    				+ "LOWER(TITLE_LATIN) LIKE ?" + " ORDER BY " 
    				+ DataBaseHelper.TITLE;
    	Cursor mCursor = db.rawQuery(recipeSelect,
    			new String[] { "%" + title.replaceAll(" ", "%") + "%" });
    	if (mCursor != null) 
    		mCursor.moveToFirst();
    	return mCursor;
    }

    public Cursor fetchAllCategories() 
    {
    	SQLiteDatabase db = this.getWritableDatabase();
    	String recipeSelect = "SELECT ID " + DataBaseHelper.ID 
    				+ "," + DataBaseHelper.NAME 
    				+ " FROM " + "CATEGORY";
    	Cursor mCursor = db.rawQuery(recipeSelect, null);
    	if (mCursor != null)
    		mCursor.moveToFirst();
    	return mCursor;
    }
}
