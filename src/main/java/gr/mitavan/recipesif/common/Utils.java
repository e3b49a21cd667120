package gr.mitavan.recipesif.common;

public class Utils 
{
		
	/**
	 * Maps lowercase Latin letters to lowercase Greek in a fixed order. Each output is Greek and
	 * no later pattern matches it, so results are not replaced twice. For example, "kota" becomes
	 * "κοτα". Uppercase letters and any characters not listed pass through unchanged, and "b"
	 * stays "b".
	 */
	public static String greeklish2Greek(String query)
	{
		return query.replaceAll("a", "\u03b1")
		.replaceAll("b", "b")
		.replaceAll("g", "\u03b3")
		.replaceAll("d", "\u03b4")
		.replaceAll("e", "\u03b5")
		.replaceAll("z", "\u03b6")
		.replaceAll("h", "\u03b7")
		.replaceAll("8", "\u03b8")
		.replaceAll("i", "\u03b9")
		.replaceAll("k", "\u03ba")
		.replaceAll("l", "\u03bb")
		.replaceAll("m", "\u03bc")
		.replaceAll("n", "\u03bd")
		.replaceAll("o", "\u03bf")
		.replaceAll("p", "\u03c0")
		.replaceAll("r", "\u03c1")
		.replaceAll("s", "\u03c3")
		.replaceAll("t", "\u03c4")
		.replaceAll("y", "\u03c5")
		.replaceAll("f", "\u03c6")
		.replaceAll("x", "\u03c7")
		.replaceAll("w", "\u03c9");
	}
	
	public static String removeSpecialChars(String query)
	{
		// Accents and final sigma are normalised first so that each letter then meets its plain
		// mapping. "ου" is rewritten before the single letters so it becomes "ou" rather than
		// "oy". For example, "σούπα" becomes "σουπα", then "σoupα", then "soupa".
		return query
		.replaceAll("ά", "α")
		.replaceAll("ό", "ο")
		.replaceAll("ί", "ι")
		.replaceAll("έ", "ε")
		.replaceAll("ύ", "υ")
		.replaceAll("ώ", "ω")
		.replaceAll("ή", "η")
		.replaceAll("ς", "σ")
		.replaceAll("ου", "ou")
		.replaceAll("α", "a")
		.replaceAll("β", "v")
		.replaceAll("γ", "g")
		.replaceAll("δ", "d")
		.replaceAll("ε", "e")
		.replaceAll("ζ", "z")
		.replaceAll("η", "h")
		.replaceAll("θ", "8")
		.replaceAll("ι", "i")
		.replaceAll("κ", "k")
		.replaceAll("λ", "l")
		.replaceAll("μ", "m")
		.replaceAll("ν", "n")
		.replaceAll("ξ", "ks")
		.replaceAll("ο", "o")
		.replaceAll("π", "p")
		.replaceAll("ρ", "r")
		.replaceAll("σ", "s")
		.replaceAll("τ", "t")
		.replaceAll("υ", "y")
		.replaceAll("φ", "f")
		.replaceAll("χ", "x")
		.replaceAll("ψ", "ps")
		.replaceAll("ω", "w");
	}
}
