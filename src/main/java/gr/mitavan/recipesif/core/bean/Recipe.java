/*
 * Plain holder for one recipe's fields; no member checks or converts what it is given.
 */
package gr.mitavan.recipesif.core.bean;

/**
 * One row of RECIPE, as DataBaseHelper.getRecipeInfo reads it.
 */
public class Recipe 
{
	private String title;
	
	/**
	 * image has a setter but no getter, so nothing outside the class can read it back.
	 */
	private String image;
	
	private String ingredients;
	
	private String steps;
	
	private String url;
	
	/**
	 * Holds twice the star count and is 0 until set. BrowseTest sets 3.5 stars and reads 7 here,
	 * and favourites are ratings of 7 or more.
	 */
	private int rating;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getSteps() {
		return steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}
}
