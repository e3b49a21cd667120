/*
 * Shared URL pattern that fills a host and a path into an http address.
 */
package gr.mitavan.recipesif.common;

import java.text.MessageFormat;

public class ProgramConstants
{
	public static MessageFormat URL_FORMAT = 
		new MessageFormat("http://{0}/{1}");
	
}
