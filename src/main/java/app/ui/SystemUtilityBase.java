/*
 * Abstract subclass of SystemUtility that adds no members of its own.
 */
package app.ui;

import com.system.utils.SystemUtility;

public abstract class SystemUtilityBase extends SystemUtility {
}
