/*
 * Checks under Robolectric that every constant in the nested classes of R names a resource of that
 * same type and entry and that the resource loads, then checks that each string-array's entries
 * start with the letter its name ends in.
 */
package com.NORROREL.iwannadestroythecube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdOfRResolvesToItsOwnResourceAndLoads() throws Exception {
		// getClasses gives the nested types such as R.string, whose simple name must equal the
		// resource type name, so R.drawable ids must report "drawable".
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				// Types with no case here get only the two name checks.
				switch (type.getSimpleName()) {
				case "string": assertFalse(field.getName(), resources.getString(id).isEmpty()); break;
				case "array": assertNotNull(resources.getStringArray(id)); break;
				case "drawable": assertNotNull(resources.getDrawable(id, null)); break;
				case "style":
					Resources.Theme theme = resources.newTheme();
					theme.applyStyle(id, true);
					TypedArray window = theme.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle});
					// The default false makes a style that sets neither attribute fail as well.
					assertTrue(window.getBoolean(0, false) && window.getBoolean(1, false));
					window.recycle();
				}
			}
		}
	}

	@Test
	public void eachCountryGroupHoldsNamesOfItsLetterWithDigitCodes() throws Exception {
		for (Field field : R.array.class.getFields()) {
			// The last character of the field name, upper-cased, so an array whose name ends in
			// "x" must hold entries starting with "X".
			String letter = field.getName().substring(field.getName().length() - 1).toUpperCase();
			for (String country : resources.getStringArray(field.getInt(null))) {
				// matches needs the whole string to fit: the letter, then at least one non-comma
				// character, a comma and digits only, so "Xyz,12" passes and "Xyz,+12" fails.
				assertTrue(country, country.matches(letter + "[^,]+,\\d+"));
			}
		}
	}
}
