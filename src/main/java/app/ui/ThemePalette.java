/*
 * Holds fixed AWT colors built per instance, plus a theme color derived from the background color
 * that UIComponentRenderer currently reports. getThemeColor caches that derived color and
 * recomputes it only when the background differs from the last one seen, unless the fixedTheme
 * setting is on. A static key is given a default when the class loads.
 */
package app.ui;

import com.ui.rendering.UIComponentRenderer;

import java.awt.Color;

/**
 * Color palette for the UI.
 */
public class ThemePalette
{
	private static String key;

	static
	{
		if (getKey() == null)
			setKey("y2Vh4");
	}

	public final Color skyBlue;
	public final Color orangeAccent;
	public final Color orangeFaint;
	public final Color orangeLight;

	/**
	 * tealDark is set inline and tealMid in the constructor, both to the same RGB value.
	 */
	public final Color tealDark = new Color(5, 134, 105), tealMid;

	public final Color overlayDark;
	public final Color darkTranslucent;

	public final Color nearBlack;
	public final Color darkGray;
	public final Color slate;
	public final Color graphite;
	public final Color navyGray;
	public final Color charcoal;
	public final Color charcoalLight;
	public final Color charcoalDeep;
	public final Color silverGray;
	public final Color lightGray;
	public final Color gray122;
	public final Color grayMid;
	public final Color gray89;
	public final Color gray115;

	public final Color whiteFaint;
	public final Color whiteSubtle;
	public final Color whiteFaintest;

	public final Color redAlert;
	public final Color coral;
	public final Color obsidian;
	public final Color ink;
	public final Color clear;
	public final Color peach;
	public final Color blueAccent;
	public final Color greenAccent;

	/**
	 * Cache for getThemeColor: the background last used and the color derived from it.
	 */
	private Color lastBackground, cachedThemeColor;

	/**
	 * Constructs a new ThemePalette and initializes its colors.
	 */
	public ThemePalette()
	{
		// Greens
		this.greenAccent = new Color(6, 161, 126);
		this.tealMid = new Color(5, 134, 105);

		// Reds
		this.redAlert = new Color(250, 50, 56);
		this.coral = new Color(255, 89, 94);

		// Blues
		this.blueAccent = new Color(47, 122, 229);
		this.skyBlue = new Color(80, 141, 229);

		// Oranges
		this.orangeAccent = new Color(236, 129, 44);
		// Alpha 51 of 255 makes this color about 20% opaque over what lies behind it.
		this.orangeFaint = new Color(236, 129, 44, 51);
		this.orangeLight = new Color(255, 160, 84);
		this.peach = new Color(236, 170, 118);

		// Grays
		this.gray122 = new Color(122, 122, 122);
		this.silverGray = new Color(209, 209, 209);
		this.darkGray = new Color(54, 53, 54);
		this.nearBlack = new Color(20, 20, 20);
		this.obsidian = new Color(26, 25, 26);
		this.ink = new Color(35, 34, 35);
		this.slate = new Color(37, 36, 38);
		this.graphite = new Color(31, 30, 31);
		this.charcoal = new Color(40, 39, 40);
		this.charcoalLight = new Color(49, 48, 49);
		this.charcoalDeep = new Color(54, 53, 54);
		this.lightGray = new Color(209, 209, 209);
		this.grayMid = new Color(163, 163, 163);
		this.gray89 = new Color(89, 88, 89);
		this.navyGray = new Color(45, 46, 47);
		this.gray115 = new Color(115, 113, 115);

		// Variants
		this.overlayDark = new Color(54, 53, 54, 128);
		// Alpha 255 means fully opaque, the same as leaving the alpha out.
		this.darkTranslucent = new Color(44, 43, 44, 255);

		this.clear = new Color(0, 0, 0, 0);
		this.whiteFaint = new Color(255, 255, 255, 5);
		this.whiteSubtle = new Color(255, 255, 255, 10);
		this.whiteFaintest = new Color(255, 255, 255, 15);

		// Seeding with white means that a first getThemeColor call on a white background returns
		// this value with no recomputation.
		lastBackground = Color.WHITE;
		cachedThemeColor = ColorUtils.adjust(lastBackground, 45, 240);
	}

	public static String getKey()
	{
		return key;
	}

	public static void setKey(String value)
	{
		key = value;
	}

	/**
	 * Returns a color derived from the current background, recomputed only when the background changes.
	 */
	public Color getThemeColor()
	{
		// This branch returns a new gray on each call and leaves the cache alone, so turning the
		// setting off resumes from the background cached before.
		if (Client.instance.getSettings().fixedTheme.isEnabled())
			return new Color(45,45,45);
		else if (getBackground().equals(lastBackground))
			return cachedThemeColor;
		else
		{
			// Reached only when the background's RGBA value differs; Color.equals compares values,
			// so a new but equal Color object would have hit the cache above.
			lastBackground = getBackground();
			cachedThemeColor = ColorUtils.adjust(lastBackground, 45, 240);
			return cachedThemeColor;
		}
	}

	public Color getBackground()
	{
		return UIComponentRenderer.instance.getColor();
	}

}
