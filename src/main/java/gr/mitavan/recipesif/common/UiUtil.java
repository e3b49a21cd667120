/*
 * Holds the helper that the custom-font views call from their XML constructors to load a typeface
 * from the app's assets.
 */
package gr.mitavan.recipesif.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class UiUtil 
{
	
	/**
	 * Sets the font whose asset path the layout gives in the attribute at attributeIndex of
	 * styleable. A view with no such attribute keeps its font.
	 */
	public static void setCustomFont(TextView view, Context context, AttributeSet attrs,
			int[] styleable, int attributeIndex)
	{
		TypedArray a = context.obtainStyledAttributes(attrs, styleable);
		String font = a.getString(attributeIndex);
		// The string is taken out before recycle, because a TypedArray must not be read after it
		// goes back to the pool.
		a.recycle();
		if (font != null)
		{
			view.setTypeface(Typeface.createFromAsset(context.getAssets(), font));
		}
	}
}
